/*
 * Holds one public string, field 1, written and counted only when private bit 1 is set, which only
 * parsing does; assigning value directly therefore never puts it in the output.
 */
package unnamed;

public final class Label extends ExtendableProto {
	private int presenceBits = 0;
	public String value = "";

	public Label() {
		unknownFields = null;
		cachedSize = -1;
	}

	@Override
	public final void writeTo(ProtoWriter output) throws ProtoWriteException {
		if ((presenceBits & 1) != 0) {
			output.writeString(1, value);
		}
		super.writeTo(output);
	}

	@Override
	protected final int computeSerializedSize() {
		int size = super.computeSerializedSize();
		if ((presenceBits & 1) != 0) {
			size += ProtoWriter.computeStringSize(1, value);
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
				this.value = input.readString();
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
