/*
 * Holds one public string, field 1, written and counted only when private bit 1 is set, which only
 * parsing does; assigning value directly therefore never puts it in the output.
 */
package unnamed;

public final class Label extends anq {
	private int presenceBits = 0;
	public String value = "";

	public Label() {
		n = null;
		o = -1;
	}

	@Override
	public final void a(ano output) throws anp {
		if ((presenceBits & 1) != 0) {
			output.a(1, value);
		}
		super.a(output);
	}

	@Override
	protected final int a() {
		int size = super.a();
		if ((presenceBits & 1) != 0) {
			size += ano.b(1, value);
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
				this.value = input.c();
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
