/*
 * Holds a single int revision as field 1 (tag 8, wire type 0), written and counted only after
 * parsing has set presence bit 1; a later tag 8 overwrites the earlier value and keeps the bit
 * set.
 */
package unnamed;

public final class Revision extends ExtendableProto {
	private int presenceBits = 0;
	private int revision = 0;

	public Revision() {
		unknownFields = null;
		cachedSize = -1;
	}

	@Override
	public final void writeTo(ProtoWriter output) throws ProtoWriteException {
		if ((presenceBits & 1) != 0) {
			output.writeInt32(1, revision);
		}
		super.writeTo(output);
	}

	@Override
	protected final int computeSerializedSize() {
		int size = super.computeSerializedSize();
		if ((presenceBits & 1) != 0) {
			size += ProtoWriter.computeInt32Size(1, revision);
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
				this.revision = input.readInt32();
				this.presenceBits |= 1;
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
