/*
 * Encodes and decodes nine fields: three ints, a nested Dimensions, two enumerated ints, a fixed
 * 64-bit timestamp and two booleans. Each scalar has its own presence bit, set by parsing, and the
 * write and size methods test the same bit per field. Out-of-range mode and kind values are
 * rejected and leave their field and bit untouched.
 */
package unnamed;

public final class PageWindow extends anq {
	/**
	 * Bits 1, 2 and 4 mark start, end and step; 8 mode, 16 kind, 32 timestamp, 64 active, 128
	 * locked; window uses null instead of a bit.
	 */
	public int presenceBits = 0;
	public int start = 0;
	public int end = 0;
	public int step = 0;
	public Dimensions window = null;
	public int mode = 1;
	private int kind = 1;
	public long timestamp = 0L;
	public boolean active = false;
	public boolean locked = false;

	public PageWindow() {
		n = null;
		o = -1;
	}

	@Override
	public final void a(ano output) throws anp {
		if ((presenceBits & 1) != 0) {
			output.a(1, start);
		}
		if ((presenceBits & 2) != 0) {
			output.a(2, end);
		}
		if ((presenceBits & 4) != 0) {
			output.a(3, step);
		}
		if (window != null) {
			output.a(4, window);
		}
		if ((presenceBits & 8) != 0) {
			output.a(5, mode);
		}
		if ((presenceBits & 16) != 0) {
			output.a(6, kind);
		}
		if ((presenceBits & 32) != 0) {
			// Field 7 uses a different write call to match its tag 57, which is 7 times 8 plus
			// wire type 1, and the eight-byte size counted below.
			output.b(7, timestamp);
		}
		if ((presenceBits & 64) != 0) {
			output.a(8, active);
		}
		if ((presenceBits & 128) != 0) {
			output.a(9, locked);
		}
		super.a(output);
	}

	@Override
	protected final int a() {
		int size = super.a();
		if ((presenceBits & 1) != 0) {
			size += ano.c(1, this.start);
		}
		if ((presenceBits & 2) != 0) {
			size += ano.c(2, this.end);
		}
		if ((presenceBits & 4) != 0) {
			size += ano.c(3, this.step);
		}
		if (window != null) {
			size += ano.b(4, window);
		}
		if ((presenceBits & 8) != 0) {
			size += ano.c(5, this.mode);
		}
		if ((presenceBits & 16) != 0) {
			size += ano.c(6, this.kind);
		}
		if ((presenceBits & 32) != 0) {
			long timestamp = this.timestamp;
			// fixed64: tag plus eight bytes
			size += ano.d(7) + 8;
		}
		if ((presenceBits & 64) != 0) {
			boolean active = this.active;
			size += ano.d(8) + 1;
		}
		if ((presenceBits & 128) != 0) {
			boolean locked = this.locked;
			size += ano.d(9) + 1;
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
				start = input.e();
				presenceBits |= 1;
				break;
			case 16:
				end = input.e();
				presenceBits |= 2;
				break;
			case 24:
				step = input.e();
				presenceBits |= 4;
				break;
			case 34:
				if (window == null) {
					window = new Dimensions();
				}
				input.a(window);
				break;
			case 40: {
				// values outside the known range are ignored
				int modeValue = input.e();
				switch (modeValue) {
				case 1:
				case 2:
				case 3:
				case 4:
					mode = modeValue;
					presenceBits |= 8;
					break;
				default:
					break;
				}
				break;
			}
			// Only 1 is accepted for kind; a 2 is dropped, bit 16 stays clear and kind is not
			// written.
			case 48: {
				int kindValue = input.e();
				switch (kindValue) {
				case 1:
					kind = kindValue;
					presenceBits |= 16;
					break;
				default:
					break;
				}
				break;
			}
			case 57:
				timestamp = input.h();
				presenceBits |= 32;
				break;
			case 64:
				active = input.b();
				presenceBits |= 64;
				break;
			case 72:
				locked = input.b();
				presenceBits |= 128;
				break;
			default:
				if (!super.a(input, tag)) {
					return this;
				}
				break;
			}
		}
	}

	/**
	 * A mode left at its default of 1 reports false; only a parsed mode from 1 to 4 sets the bit.
	 */
	public final boolean hasMode() {
		return (presenceBits & 8) != 0;
	}
}
