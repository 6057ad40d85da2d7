/*
 * Encodes and decodes ten fields: two doubles, a title, a count, a priority, a nested Range, a
 * caption, a nested Label, a nested ReminderDetails and a hint. Scalars and strings are written
 * only when their presence bit is set, nested messages whenever non-null, all in field-number
 * order, and the size method mirrors each test.
 */
package unnamed;

public final class PageRecord extends ExtendableProto {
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
		unknownFields = null;
		cachedSize = -1;
	}

	@Override
	public final void writeTo(ProtoWriter output) throws ProtoWriteException {
		if ((presenceBits & 1) != 0) {
			output.writeDouble(1, scale);
		}
		if ((presenceBits & 2) != 0) {
			output.writeDouble(2, offset);
		}
		if ((presenceBits & 4) != 0) {
			output.writeString(3, title);
		}
		if ((presenceBits & 8) != 0) {
			output.writeInt32(4, count);
		}
		if ((presenceBits & 16) != 0) {
			output.writeInt32(5, priority);
		}
		if (bounds != null) {
			output.writeMessage(6, bounds);
		}
		if ((presenceBits & 32) != 0) {
			output.writeString(7, caption);
		}
		// source is field 8 and detail field 9, so source goes first to keep output in field
		// order.
		if (source != null) {
			output.writeMessage(8, source);
		}
		if(detail != null) {
			output.writeMessage(9, detail);
		}
		if ((presenceBits & 64) != 0) {
			output.writeString(10, hint);
		}
		super.writeTo(output);
	}

	@Override
	protected final int computeSerializedSize() {
		int size = super.computeSerializedSize();
		if ((presenceBits & 1) != 0) {
			double scale = this.scale;
			// double: tag plus eight bytes
			size += ProtoWriter.computeTagSize(1) + 8;
		}
		if ((presenceBits & 2) != 0) {
			double offset = this.offset;
			size += ProtoWriter.computeTagSize(2) + 8;
		}
		if ((presenceBits & 4) != 0) {
			size += ProtoWriter.computeStringSize(3, title);
		}
		if ((presenceBits & 8) != 0) {
			size += ProtoWriter.computeInt32Size(4, this.count);
		}
		if ((presenceBits & 16) != 0) {
			size += ProtoWriter.computeInt32Size(5, priority);
		}
		if (bounds != null) {
			size += ProtoWriter.computeMessageSize(6, bounds);
		}
		if ((presenceBits & 32) != 0) {
			size += ProtoWriter.computeStringSize(7, caption);
		}
		if (source != null) {
			size += ProtoWriter.computeMessageSize(8, source);
		}
		if(detail != null) {
			size += ProtoWriter.computeMessageSize(9, detail);
		}
		if ((presenceBits & 64) != 0) {
			size += ProtoWriter.computeStringSize(10, hint);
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
			// Tags 9 and 17 are fields 1 and 2 with wire type 1; the 64 bits read are
			// reinterpreted as a double.
			case 9:
				scale = Double.longBitsToDouble(input.readFixed64());
				this.presenceBits |= 1;
				break;
			case 17:
				offset = Double.longBitsToDouble(input.readFixed64());
				presenceBits |= 2;
				break;
			case 26:
				this.title = input.readString();
				presenceBits |= 4;
				break;
			case 32:
				count = input.readInt32();
				presenceBits |= 8;
				break;
			// Priorities 1 to 3 are kept; a 4 is dropped, leaving priority at its previous value,
			// 1 by default, with bit 16 unchanged.
			case 40:
				int i = input.readInt32();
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
				input.readMessage(this.bounds);
				break;
			case 58:
				this.caption = input.readString();
				presenceBits |= 32;
				break;
			case 66:
				if(this.source == null) {
					this.source = new Label();
				}
				input.readMessage(this.source);
				break;
			case 74:
				if(detail == null) {
					detail = new ReminderDetails();
				}
				input.readMessage(detail);
				break;
			case 82:
				hint = input.readString();
				presenceBits |= 64;
				break;
			default:
				if (!super.parseUnknownField(input, tag)) {
					return this;
				}
				break;
			}
		}
	}
}
