/*
 * Pairs an optional PageName (field 1) with an optional PageWindow (field 2), each written and
 * counted only when non-null. Parsing creates each nested message on its first tag and reads later
 * occurrences of the same tag into that same instance.
 */
package unnamed;

public final class PageBinding extends anq {
	private PageName first = null;
	private PageWindow second = null;

	public PageBinding() {
		this.n = null;
		this.o = -1;
	}

	@Override
	public final void a(ano output) throws anp {
		if (this.first != null) {
			output.a(1, this.first);
		}
		if (this.second != null) {
			output.a(2, this.second);
		}
		super.a(output);
	}

	@Override
	protected final int a() {
		int size = super.a();
		if (this.first != null) {
			size += ano.b(1, this.first);
		}
		if (this.second != null) {
			size += ano.b(2, this.second);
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
				if (this.first == null) {
					this.first = new PageName();
				}
				input.a(this.first);
				break;
			// Tag 18 is field 2 with wire type 2 (2 times 8 plus 2).
			case 18:
				if (this.second == null) {
					this.second = new PageWindow();
				}
				input.a(this.second);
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
