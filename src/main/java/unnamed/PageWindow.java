/*
 * Encodes and decodes nine fields: three ints, a nested Dimensions, two enumerated ints, a fixed
 * 64-bit timestamp and two booleans. Each scalar has its own presence bit, set by parsing, and the
 * write and size methods test the same bit per field. Out-of-range mode and kind values are
 * rejected and leave their field and bit untouched.
 */
package unnamed;

public final class PageWindow extends ExtendableProto {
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
		unknownFields = null;
		cachedSize = -1;
	}

	@Override
	public final void writeTo(ProtoWriter output) throws ProtoWriteException {
		if ((presenceBits & 1) != 0) {
			output.writeInt32(1, start);
		}
		if ((presenceBits & 2) != 0) {
			output.writeInt32(2, end);
		}
		if ((presenceBits & 4) != 0) {
			output.writeInt32(3, step);
		}
		if (window != null) {
			output.writeMessage(4, window);
		}
		if ((presenceBits & 8) != 0) {
			output.writeInt32(5, mode);
		}
		if ((presenceBits & 16) != 0) {
			output.writeInt32(6, kind);
		}
		if ((presenceBits & 32) != 0) {
			// Field 7 uses a different write call to match its tag 57, which is 7 times 8 plus
			// wire type 1, and the eight-byte size counted below.
			output.writeFixed64(7, timestamp);
		}
		if ((presenceBits & 64) != 0) {
			output.writeBool(8, active);
		}
		if ((presenceBits & 128) != 0) {
			output.writeBool(9, locked);
		}
		super.writeTo(output);
	}

	@Override
	protected final int computeSerializedSize() {
		int size = super.computeSerializedSize();
		if ((presenceBits & 1) != 0) {
			size += ProtoWriter.computeInt32Size(1, this.start);
		}
		if ((presenceBits & 2) != 0) {
			size += ProtoWriter.computeInt32Size(2, this.end);
		}
		if ((presenceBits & 4) != 0) {
			size += ProtoWriter.computeInt32Size(3, this.step);
		}
		if (window != null) {
			size += ProtoWriter.computeMessageSize(4, window);
		}
		if ((presenceBits & 8) != 0) {
			size += ProtoWriter.computeInt32Size(5, this.mode);
		}
		if ((presenceBits & 16) != 0) {
			size += ProtoWriter.computeInt32Size(6, this.kind);
		}
		if ((presenceBits & 32) != 0) {
			long timestamp = this.timestamp;
			// fixed64: tag plus eight bytes
			size += ProtoWriter.computeTagSize(7) + 8;
		}
		if ((presenceBits & 64) != 0) {
			boolean active = this.active;
			size += ProtoWriter.computeTagSize(8) + 1;
		}
		if ((presenceBits & 128) != 0) {
			boolean locked = this.locked;
			size += ProtoWriter.computeTagSize(9) + 1;
		}
		return size;
	}

	@Override
	public final ProtoMessage mergeFrom(ProtoReader input) {
		while (true) {
			int tag = input.readTag();
			switch (tag) {
			case 0:
				return this;
			case 8:
				start = input.readInt32();
				presenceBits |= 1;
				break;
			case 16:
				end = input.readInt32();
				presenceBits |= 2;
				break;
			case 24:
				step = input.readInt32();
				presenceBits |= 4;
				break;
			case 34:
				if (window == null) {
					window = new Dimensions();
				}
				input.readMessage(window);
				break;
			case 40: {
				// values outside the known range are ignored
				int modeValue = input.readInt32();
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
				int kindValue = input.readInt32();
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
				timestamp = input.readFixed64();
				presenceBits |= 32;
				break;
			case 64:
				active = input.readBool();
				presenceBits |= 64;
				break;
			case 72:
				locked = input.readBool();
				presenceBits |= 128;
				break;
			default:
				if (!super.parseUnknownField(input, tag)) {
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
