/*
 * Carries one optional nested Range as field 1 (tag 10: field 1 times 8 plus wire type 2). A null
 * Range is neither written nor counted, and a repeated field 1 is read into the existing Range
 * rather than a new one.
 */
package unnamed;

public final class PageRef extends anq {
	private Range ref = null;

	public PageRef() {
		n = null;
		o = -1;
	}

	@Override
	public final void a(ano output) throws anp {
		if (ref != null) {
			output.a(1, ref);
		}
		super.a(output);
	}

	@Override
	protected final int a() {
		int size = super.a();
		if (this.ref != null) {
			size += ano.b(1, this.ref);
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
				if (this.ref == null) {
					this.ref = new Range();
				}
				input.a(this.ref);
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
