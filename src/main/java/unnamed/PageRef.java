/*
 * Carries one optional nested Range as field 1 (tag 10: field 1 times 8 plus wire type 2). A null
 * Range is neither written nor counted, and a repeated field 1 is read into the existing Range
 * rather than a new one.
 */
package unnamed;

public final class PageRef extends ExtendableProto {
	private Range ref = null;

	public PageRef() {
		unknownFields = null;
		cachedSize = -1;
	}

	@Override
	public final void writeTo(ProtoWriter output) throws ProtoWriteException {
		if (ref != null) {
			output.writeMessage(1, ref);
		}
		super.writeTo(output);
	}

	@Override
	protected final int computeSerializedSize() {
		int size = super.computeSerializedSize();
		if (this.ref != null) {
			size += ProtoWriter.computeMessageSize(1, this.ref);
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
				if (this.ref == null) {
					this.ref = new Range();
				}
				input.readMessage(this.ref);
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
