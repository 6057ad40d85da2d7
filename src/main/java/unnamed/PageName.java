/*
 * Holds one string, field 1, written and counted only after parsing has set presence bit 1; since
 * the field is private and parsing is the only setter, a freshly built instance encodes to the
 * base class output alone.
 */
package unnamed;

public final class PageName extends ExtendableProto {
	private int presenceBits = 0;
	private String text = "";

	public PageName() {
		unknownFields = null;
		cachedSize = -1;
	}

	@Override
	public final void writeTo(ProtoWriter output) throws ProtoWriteException {
		if ((presenceBits & 1) != 0) {
			output.writeString(1, text);
		}
		super.writeTo(output);
	}

	@Override
	protected final int computeSerializedSize() {
		int size = super.computeSerializedSize();
		if ((presenceBits & 1) != 0) {
			size += ProtoWriter.computeStringSize(1, text);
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
				this.text = input.readString();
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
