/*
 * Encodes and decodes a level and three strings, host, path and token, as fields 1 to 4, each
 * guarded by its own presence bit (1, 2, 4, 8) that only parsing sets. Write and size test the
 * same bits in the same order.
 */
package unnamed;

public final class StorageInfo extends anq {
	private int presenceBits = 0;
	private int level = 0;
	private String host = "";
	private String path = "";
	private String token = "";

	public StorageInfo() {
		n = null;
		o = -1;
	}

	@Override
	public final void a(ano output) throws anp {
		if ((presenceBits & 1) != 0) {
			output.a(1, level);
		}
		if ((presenceBits & 2) != 0) {
			output.a(2, host);
		}
		if ((presenceBits & 4) != 0) {
			output.a(3, path);
		}
		if ((presenceBits & 8) != 0) {
			output.a(4, token);
		}
		super.a(output);
	}

	@Override
	protected final int a() {
		int size = super.a();
		if ((presenceBits & 1) != 0) {
			size += ano.c(1, level);
		}
		if ((presenceBits & 2) != 0) {
			size += ano.b(2, host);
		}
		if ((presenceBits & 4) != 0) {
			size += ano.b(3, path);
		}
		if ((presenceBits & 8) != 0) {
			size += ano.b(4, token);
		}
		return size;
	}

	@Override
	public final anx a(ann input) {
		while (true) {
			int tag = input.a();
			int value;
			switch (tag) {
			case 0:
				return this;
			// Only levels 0 to 3 are kept; a parsed 5 is dropped, leaving level and bit 1 as they
			// were, so an earlier valid level survives.
			case 8:
				value = input.e();
				switch (value) {
				case 0:
				case 1:
				case 2:
				case 3:
					level = value;
					presenceBits |= 1;
					break;
				default:
					break;
				}
				break;
			case 18:
				host = input.c();
				this.presenceBits |= 2;
				break;
			case 26:
				this.path = input.c();
				presenceBits |= 4;
				break;
			case 34:
				this.token = input.c();
				presenceBits |= 8;
				break;
			default:
				if (!super.a(input, tag)) {
					return this;
				}
				break;
			}
		}
	}
}
