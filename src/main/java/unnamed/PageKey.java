/*
 * Encodes and decodes a string name (field 1), a nested Header (field 2) and a nested ListInfo
 * (field 4). The name is written only once parsing has set its presence bit, while the nested
 * messages are written whenever they are non-null.
 */
package unnamed;

public final class PageKey extends anq {
	private int presenceBits = 0;
	private String name = "";
	private ListInfo extra = null;
	private Header meta = null;

	public PageKey() {
		n = null;
		o = -1;
	}

	@Override
	public final void a(ano output) throws anp {
		if ((presenceBits & 1) != 0) {
			output.a(1, name);
		}
		if (meta != null) {
			output.a(2, meta);
		}
		if (extra != null) {
			output.a(4, extra);
		}
		super.a(output);
	}

	@Override
	protected final int a() {
		int size = super.a();
		if ((presenceBits & 1) != 0) {
			size += ano.b(1, name);
		}
		if (meta != null) {
			size += ano.b(2, meta);
		}
		if (extra != null) {
			size += ano.b(4, extra);
		}
		return size;
	}

	@Override
	public final anx a(ann input) {
		while (true) {
			int tag = input.a();
			switch (tag) {
			case 0:
				return this;
			case 10:
				this.name = input.c();
				this.presenceBits |= 1;
				break;
			// Cases match by tag value, so listing tag 34 (field 4) before tag 18 (field 2)
			// changes nothing; output still goes in field order.
			case 34:
				if (extra == null) {
					extra = new ListInfo();
				}
				input.a(extra);
				break;
			case 18:
				if (meta == null) {
					meta = new Header();
				}
				input.a(meta);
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
