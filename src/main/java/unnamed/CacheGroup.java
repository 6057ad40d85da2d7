/*
 * Encodes and decodes a nested Schema (field 1), a string label (field 2) and a nested PageRef
 * (field 3), writing them in field order before the base class output. Nested messages are written
 * when non-null, and label only when bit 1 is set.
 */
package unnamed;

public final class CacheGroup extends anq {
	/**
	 * Parsing sets bit 1 for label; assigning the public label directly without the bit leaves it
	 * unwritten.
	 */
	public int presenceBits = 0;
	private Schema info = null;
	public String label = "";
	private PageRef spec = null;

	public CacheGroup() {
		n = null;
		o = -1;
	}

	@Override
	public final void a(ano output) throws anp {
		if (info != null) {
			output.a(1, info);
		}
		if ((presenceBits & 1) != 0) {
			output.a(2, label);
		}
		if (spec != null) {
			output.a(3, spec);
		}
		super.a(output);
	}

	@Override
	protected final int a() {
		int size = super.a();
		if (info != null) {
			size += ano.b(1, info);
		}
		if ((presenceBits & 1) != 0) {
			size += ano.b(2, label);
		}
		if (spec != null) {
			size += ano.b(3, spec);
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
				if (info == null) {
					info = new Schema();
				}
				input.a(info);
				break;
			case 18:
				label = input.c();
				this.presenceBits |= 1;
				break;
			case 26:
				if (spec == null) {
					spec = new PageRef();
				}
				input.a(spec);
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
