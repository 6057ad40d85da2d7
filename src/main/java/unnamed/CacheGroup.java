/*
 * Encodes and decodes a nested Schema (field 1), a string label (field 2) and a nested PageRef
 * (field 3), writing them in field order before the base class output. Nested messages are written
 * when non-null, and label only when bit 1 is set.
 */
package unnamed;

public final class CacheGroup extends ExtendableProto {
	/**
	 * Parsing sets bit 1 for label; assigning the public label directly without the bit leaves it
	 * unwritten.
	 */
	public int presenceBits = 0;
	private Schema info = null;
	public String label = "";
	private PageRef spec = null;

	public CacheGroup() {
		unknownFields = null;
		cachedSize = -1;
	}

	@Override
	public final void writeTo(ProtoWriter output) throws ProtoWriteException {
		if (info != null) {
			output.writeMessage(1, info);
		}
		if ((presenceBits & 1) != 0) {
			output.writeString(2, label);
		}
		if (spec != null) {
			output.writeMessage(3, spec);
		}
		super.writeTo(output);
	}

	@Override
	protected final int computeSerializedSize() {
		int size = super.computeSerializedSize();
		if (info != null) {
			size += ProtoWriter.computeMessageSize(1, info);
		}
		if ((presenceBits & 1) != 0) {
			size += ProtoWriter.computeStringSize(2, label);
		}
		if (spec != null) {
			size += ProtoWriter.computeMessageSize(3, spec);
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
				if (info == null) {
					info = new Schema();
				}
				input.readMessage(info);
				break;
			case 18:
				label = input.readString();
				this.presenceBits |= 1;
				break;
			case 26:
				if (spec == null) {
					spec = new PageRef();
				}
				input.readMessage(spec);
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
