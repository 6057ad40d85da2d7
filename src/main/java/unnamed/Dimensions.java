/*
 * Holds three int fields that carry no presence bits: all three are always written and counted,
 * even when zero. Parsing overwrites each on tags 8, 16 and 24, which are fields 1 to 3 with the
 * varint wire type.
 */
package unnamed;

public final class Dimensions extends ExtendableProto {
	public int width = 0;
	public int height = 0;
	private int depth = 0;

	public Dimensions() {
		unknownFields = null;
		cachedSize = -1;
	}

	@Override
	public final void writeTo(ProtoWriter output) throws ProtoWriteException {
		output.writeInt32(1, this.width);
		output.writeInt32(2, this.height);
		output.writeInt32(3, this.depth);
		super.writeTo(output);
	}

	@Override
	protected final int computeSerializedSize() {
		return super.computeSerializedSize() + ProtoWriter.computeInt32Size(1, this.width)
				+ ProtoWriter.computeInt32Size(2, this.height) + ProtoWriter.computeInt32Size(3, this.depth);
	}

	@Override
	public final ProtoMessage mergeFrom(ProtoReader input) {
		while (true) {
			int tag = input.readTag();
			switch (tag) {
			case 0:
				return this;
			case 8:
				this.width = input.readInt32();
				break;
			case 16:
				this.height = input.readInt32();
				break;
			case 24:
				this.depth = input.readInt32();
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
