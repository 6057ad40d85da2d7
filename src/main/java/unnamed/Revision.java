/*
 * Holds a single int revision as field 1 (tag 8, wire type 0), written and counted only after
 * parsing has set presence bit 1; a later tag 8 overwrites the earlier value and keeps the bit
 * set.
 */
package unnamed;

public final class Revision extends anq {
	private int presenceBits = 0;
	private int revision = 0;

	public Revision() {
		n = null;
		o = -1;
	}

	@Override
	public final void a(ano output) throws anp {
		if ((presenceBits & 1) != 0) {
			output.a(1, revision);
		}
		super.a(output);
	}

	@Override
	protected final int a() {
		int size = super.a();
		if ((presenceBits & 1) != 0) {
			size += ano.c(1, revision);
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
			case 8:
				this.revision = input.e();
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
