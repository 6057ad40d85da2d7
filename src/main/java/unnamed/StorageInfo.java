/*
 * Encodes and decodes a level and three strings, host, path and token, as fields 1 to 4, each
 * guarded by its own presence bit (1, 2, 4, 8) that only parsing sets. Write and size test the
 * same bits in the same order.
 */
package unnamed;

public final class StorageInfo extends ExtendableProto {
	private int presenceBits = 0;
	private int level = 0;
	private String host = "";
	private String path = "";
	private String token = "";

	public StorageInfo() {
		unknownFields = null;
		cachedSize = -1;
	}

	@Override
	public final void writeTo(ProtoWriter output) throws ProtoWriteException {
		if ((presenceBits & 1) != 0) {
			output.writeInt32(1, level);
		}
		if ((presenceBits & 2) != 0) {
			output.writeString(2, host);
		}
		if ((presenceBits & 4) != 0) {
			output.writeString(3, path);
		}
		if ((presenceBits & 8) != 0) {
			output.writeString(4, token);
		}
		super.writeTo(output);
	}

	@Override
	protected final int computeSerializedSize() {
		int size = super.computeSerializedSize();
		if ((presenceBits & 1) != 0) {
			size += ProtoWriter.computeInt32Size(1, level);
		}
		if ((presenceBits & 2) != 0) {
			size += ProtoWriter.computeStringSize(2, host);
		}
		if ((presenceBits & 4) != 0) {
			size += ProtoWriter.computeStringSize(3, path);
		}
		if ((presenceBits & 8) != 0) {
			size += ProtoWriter.computeStringSize(4, token);
		}
		return size;
	}

	@Override
	public final ProtoMessage mergeFrom(ProtoReader input) {
		while (true) {
			int tag = input.readTag();
			int value;
			switch (tag) {
			case 0:
				return this;
			// Only levels 0 to 3 are kept; a parsed 5 is dropped, leaving level and bit 1 as they
			// were, so an earlier valid level survives.
			case 8:
				value = input.readInt32();
				switch (value) {
				case 0:
				case 1:
				case 2:
				case 3:
					level = value;
					presenceBits |= 1;
					break;
				default:
					break;
				}
				break;
			case 18:
				host = input.readString();
				this.presenceBits |= 2;
				break;
			case 26:
				this.path = input.readString();
				presenceBits |= 4;
				break;
			case 34:
				this.token = input.readString();
				presenceBits |= 8;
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
