/*
 * Holds three int fields that carry no presence bits: all three are always written and counted,
 * even when zero. Parsing overwrites each on tags 8, 16 and 24, which are fields 1 to 3 with the
 * varint wire type.
 */
package unnamed;

public final class Dimensions extends anq {
	public int width = 0;
	public int height = 0;
	private int depth = 0;

	public Dimensions() {
		n = null;
		o = -1;
	}

	@Override
	public final void a(ano output) throws anp {
		output.a(1, this.width);
		output.a(2, this.height);
		output.a(3, this.depth);
		super.a(output);
	}

	@Override
	protected final int a() {
		return super.a() + ano.c(1, this.width)
				+ ano.c(2, this.height) + ano.c(3, this.depth);
	}

	@Override
	public final anx a(ann input) {
		while (true) {
			int tag = input.a();
			switch (tag) {
			case 0:
				return this;
			case 8:
				this.width = input.e();
				break;
			case 16:
				this.height = input.e();
				break;
			case 24:
				this.depth = input.e();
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
