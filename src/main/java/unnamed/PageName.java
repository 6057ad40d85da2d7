/*
 * Holds one string, field 1, written and counted only after parsing has set presence bit 1; since
 * the field is private and parsing is the only setter, a freshly built instance encodes to the
 * base class output alone.
 */
package unnamed;

public final class PageName extends anq {
	private int presenceBits = 0;
	private String text = "";

	public PageName() {
		n = null;
		o = -1;
	}

	@Override
	public final void a(ano output) throws anp {
		if ((presenceBits & 1) != 0) {
			output.a(1, text);
		}
		super.a(output);
	}

	@Override
	protected final int a() {
		int size = super.a();
		if ((presenceBits & 1) != 0) {
			size += ano.b(1, text);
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
				this.text = input.c();
				this.presenceBits |= 1;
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
