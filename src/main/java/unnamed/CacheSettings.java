/*
 * Encodes and decodes three optional fields in protocol buffer wire form: a nested Revision (field
 * 1), a boolean (field 3) and a nested ExtraData (field 27). The size method must test exactly the
 * conditions the write method tests, or the computed length will not match the bytes written.
 */
package unnamed;

public final class CacheSettings extends ExtendableProto {
	private int presenceBits = 0;
	private Revision index = null;
	private ExtraData extras = null;
	private boolean enabled = false;

	public CacheSettings() {
		unknownFields = null;
		cachedSize = -1;
	}

	@Override
	public final void writeTo(ProtoWriter output) throws ProtoWriteException {
		if (index != null) {
			output.writeMessage(1, index);
		}
		if ((presenceBits & 1) != 0) {
			output.writeBool(3, enabled);
		}
		if(extras != null) {
			output.writeMessage(27, extras);
		}
		super.writeTo(output);
	}

	@Override
	protected final int computeSerializedSize() {
		int size = super.computeSerializedSize();
		if (index != null) {
			size += ProtoWriter.computeMessageSize(1, index);
		}
		if ((presenceBits & 1) != 0) {
			// bool: tag plus one byte
			size += ProtoWriter.computeTagSize(3) + 1;
		}
		if(extras != null) {
			size += ProtoWriter.computeMessageSize(27, extras);
		}
		return size;
	}

	@Override
	public final ProtoMessage mergeFrom(ProtoReader input) {
		int tag;
		while (true) {
			tag = input.readTag();
			switch (tag) {
			case 0:
				return this;
			case 10:
				if (index == null) {
					this.index = new Revision();
				}
				input.readMessage(this.index);
				break;
			case 24:
				enabled = input.readBool();
				this.presenceBits |= 1;
				break;
			// Tag 218 is field 27 with wire type 2: 27 times 8 is 216, plus 2.
			case 218:
				if(extras == null) {
					extras = new ExtraData();
				}
				input.readMessage(extras);
				break;
			default:
				if (!super.parseUnknownField(input, tag)) {
					return this;
				} else {
					break;
				}
			}
		}
	}
}
