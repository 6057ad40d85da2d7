/*
 * Encodes and decodes ten fields: two doubles, a title, a count, a priority, a nested Range, a
 * caption, a nested Label, a nested ReminderDetails and a hint. Scalars and strings are written
 * only when their presence bit is set, nested messages whenever non-null, all in field-number
 * order, and the size method mirrors each test.
 */
package unnamed;

public final class PageRecord extends anq {
	/**
	 * Bits 1 to 64 mark scale, offset, title, count, priority, caption and hint in that order; the
	 * public presenceBits must be set alongside title or priority for either to be written.
	 */
	public int presenceBits = 0;
	private double scale = 0.0;
	private double offset = 0.0;
	public String title = "";
	private int count = 0;
	public int priority = 1;
	private Range bounds = null;
	private String caption = "";
	private ReminderDetails detail = null;
	public Label source = null;
	private String hint = "";

	public PageRecord() {
		n = null;
		o = -1;
	}

	@Override
	public final void a(ano output) throws anp {
		if ((presenceBits & 1) != 0) {
			output.a(1, scale);
		}
		if ((presenceBits & 2) != 0) {
			output.a(2, offset);
		}
		if ((presenceBits & 4) != 0) {
			output.a(3, title);
		}
		if ((presenceBits & 8) != 0) {
			output.a(4, count);
		}
		if ((presenceBits & 16) != 0) {
			output.a(5, priority);
		}
		if (bounds != null) {
			output.a(6, bounds);
		}
		if ((presenceBits & 32) != 0) {
			output.a(7, caption);
		}
		// source is field 8 and detail field 9, so source goes first to keep output in field
		// order.
		if (source != null) {
			output.a(8, source);
		}
		if(detail != null) {
			output.a(9, detail);
		}
		if ((presenceBits & 64) != 0) {
			output.a(10, hint);
		}
		super.a(output);
	}

	@Override
	protected final int a() {
		int size = super.a();
		if ((presenceBits & 1) != 0) {
			double scale = this.scale;
			// double: tag plus eight bytes
			size += ano.d(1) + 8;
		}
		if ((presenceBits & 2) != 0) {
			double offset = this.offset;
			size += ano.d(2) + 8;
		}
		if ((presenceBits & 4) != 0) {
			size += ano.b(3, title);
		}
		if ((presenceBits & 8) != 0) {
			size += ano.c(4, this.count);
		}
		if ((presenceBits & 16) != 0) {
			size += ano.c(5, priority);
		}
		if (bounds != null) {
			size += ano.b(6, bounds);
		}
		if ((presenceBits & 32) != 0) {
			size += ano.b(7, caption);
		}
		if (source != null) {
			size += ano.b(8, source);
		}
		if(detail != null) {
			size += ano.b(9, detail);
		}
		if ((presenceBits & 64) != 0) {
			size += ano.b(10, hint);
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
			// Tags 9 and 17 are fields 1 and 2 with wire type 1; the 64 bits read are
			// reinterpreted as a double.
			case 9:
				scale = Double.longBitsToDouble(input.h());
				this.presenceBits |= 1;
				break;
			case 17:
				offset = Double.longBitsToDouble(input.h());
				presenceBits |= 2;
				break;
			case 26:
				this.title = input.c();
				presenceBits |= 4;
				break;
			case 32:
				count = input.e();
				presenceBits |= 8;
				break;
			// Priorities 1 to 3 are kept; a 4 is dropped, leaving priority at its previous value,
			// 1 by default, with bit 16 unchanged.
			case 40:
				int i = input.e();
				switch (i) {
				case 1:
				case 2:
				case 3:
					this.priority = i;
					presenceBits |= 16;
					break;
				default:
					break;
				}
				break;
			case 50:
				if(this.bounds == null) {
					this.bounds = new Range();
				}
				input.a(this.bounds);
				break;
			case 58:
				this.caption = input.c();
				presenceBits |= 32;
				break;
			case 66:
				if(this.source == null) {
					this.source = new Label();
				}
				input.a(this.source);
				break;
			case 74:
				if(detail == null) {
					detail = new ReminderDetails();
				}
				input.a(detail);
				break;
			case 82:
				hint = input.c();
				presenceBits |= 64;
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
