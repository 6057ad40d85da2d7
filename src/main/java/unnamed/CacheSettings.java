/*
 * Encodes and decodes three optional fields in protocol buffer wire form: a nested Revision (field
 * 1), a boolean (field 3) and a nested ExtraData (field 27). The size method must test exactly the
 * conditions the write method tests, or the computed length will not match the bytes written.
 */
package unnamed;

public final class CacheSettings extends anq {
	private int presenceBits = 0;
	private Revision index = null;
	private ExtraData extras = null;
	private boolean enabled = false;

	public CacheSettings() {
		n = null;
		o = -1;
	}

	@Override
	public final void a(ano output) throws anp {
		if (index != null) {
			output.a(1, index);
		}
		if ((presenceBits & 1) != 0) {
			output.a(3, enabled);
		}
		if(extras != null) {
			output.a(27, extras);
		}
		super.a(output);
	}

	@Override
	protected final int a() {
		int size = super.a();
		if (index != null) {
			size += ano.b(1, index);
		}
		if ((presenceBits & 1) != 0) {
			// bool: tag plus one byte
			size += ano.d(3) + 1;
		}
		if(extras != null) {
			size += ano.b(27, extras);
		}
		return size;
	}

	@Override
	public final anx a(ann input) {
		int tag;
		while (true) {
			tag = input.a();
			switch (tag) {
			case 0:
				return this;
			case 10:
				if (index == null) {
					this.index = new Revision();
				}
				input.a(this.index);
				break;
			case 24:
				enabled = input.b();
				this.presenceBits |= 1;
				break;
			// Tag 218 is field 27 with wire type 2: 27 times 8 is 216, plus 2.
			case 218:
				if(extras == null) {
					extras = new ExtraData();
				}
				input.a(extras);
				break;
			default:
				if (!super.a(input, tag)) {
					return this;
				} else {
					break;
				}
			}
		}
	}
}
