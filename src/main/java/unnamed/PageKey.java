/*
 * Encodes and decodes a string name (field 1), a nested Header (field 2) and a nested ListInfo
 * (field 4). The name is written only once parsing has set its presence bit, while the nested
 * messages are written whenever they are non-null.
 */
package unnamed;

public final class PageKey extends ExtendableProto {
	private int presenceBits = 0;
	private String name = "";
	private ListInfo extra = null;
	private Header meta = null;

	public PageKey() {
		unknownFields = null;
		cachedSize = -1;
	}

	@Override
	public final void writeTo(ProtoWriter output) throws ProtoWriteException {
		if ((presenceBits & 1) != 0) {
			output.writeString(1, name);
		}
		if (meta != null) {
			output.writeMessage(2, meta);
		}
		if (extra != null) {
			output.writeMessage(4, extra);
		}
		super.writeTo(output);
	}

	@Override
	protected final int computeSerializedSize() {
		int size = super.computeSerializedSize();
		if ((presenceBits & 1) != 0) {
			size += ProtoWriter.computeStringSize(1, name);
		}
		if (meta != null) {
			size += ProtoWriter.computeMessageSize(2, meta);
		}
		if (extra != null) {
			size += ProtoWriter.computeMessageSize(4, extra);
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
			case 10:
				this.name = input.readString();
				this.presenceBits |= 1;
				break;
			// Cases match by tag value, so listing tag 34 (field 4) before tag 18 (field 2)
			// changes nothing; output still goes in field order.
			case 34:
				if (extra == null) {
					extra = new ListInfo();
				}
				input.readMessage(extra);
				break;
			case 18:
				if (meta == null) {
					meta = new Header();
				}
				input.readMessage(meta);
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
