/*
 * Encodes and decodes a name (field 1), an order (field 2), a nested CacheGroup (field 4) and a
 * nested TagList (field 5). name and order are written only under presence bits 1 and 2; the
 * public nested messages are written whenever non-null, so assigning them directly is enough to
 * include them.
 */
package unnamed;

public final class PageSpec extends ExtendableProto {
	private int presenceBits = 0;
	private String name = "";
	private int order = 1;
	public CacheGroup meta = null;
	public TagList items = null;

	public PageSpec() {
		unknownFields = null;
		cachedSize = -1;
	}

	@Override
	public final void writeTo(ProtoWriter output) throws ProtoWriteException {
		if ((presenceBits & 1) != 0) {
			output.writeString(1, name);
		}
		if ((presenceBits & 2) != 0) {
			output.writeInt32(2, order);
		}
		if (meta != null) {
			output.writeMessage(4, meta);
		}
		if (items != null) {
			output.writeMessage(5, items);
		}
		super.writeTo(output);
	}

	@Override
	protected final int computeSerializedSize() {
		int size = super.computeSerializedSize();
		if ((presenceBits & 1) != 0) {
			size += ProtoWriter.computeStringSize(1, name);
		}
		if ((presenceBits & 2) != 0) {
			size += ProtoWriter.computeInt32Size(2, order);
		}
		if (meta != null) {
			size += ProtoWriter.computeMessageSize(4, meta);
		}
		if (items != null) {
			size += ProtoWriter.computeMessageSize(5, items);
		}
		return size;
	}

	@Override
	public final ProtoMessage mergeFrom(ProtoReader input) {
		while (true) {
			int tag = input.readTag();
			int i = 0;
			switch (tag) {
			case 0:
				return this;
			case 10:
				name = input.readString();
				presenceBits |= 1;
				break;
			// Only orders 1 and 2 are kept; any other value is dropped and order keeps its
			// previous value, 1 by default.
			case 16:
				i = input.readInt32();
				switch (i) {
				case 1:
				case 2:
					order = i;
					presenceBits |= 2;
					break;
				default:
					break;
				}
				break;
			case 34:
				if (meta == null) {
					meta = new CacheGroup();
				}
				input.readMessage(meta);
				break;
			case 42:
				if (items == null) {
					items = new TagList();
				}
				input.readMessage(items);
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
