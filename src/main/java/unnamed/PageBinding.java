/*
 * Pairs an optional PageName (field 1) with an optional PageWindow (field 2), each written and
 * counted only when non-null. Parsing creates each nested message on its first tag and reads later
 * occurrences of the same tag into that same instance.
 */
package unnamed;

public final class PageBinding extends ExtendableProto {
	private PageName first = null;
	private PageWindow second = null;

	public PageBinding() {
		this.unknownFields = null;
		this.cachedSize = -1;
	}

	@Override
	public final void writeTo(ProtoWriter output) throws ProtoWriteException {
		if (this.first != null) {
			output.writeMessage(1, this.first);
		}
		if (this.second != null) {
			output.writeMessage(2, this.second);
		}
		super.writeTo(output);
	}

	@Override
	protected final int computeSerializedSize() {
		int size = super.computeSerializedSize();
		if (this.first != null) {
			size += ProtoWriter.computeMessageSize(1, this.first);
		}
		if (this.second != null) {
			size += ProtoWriter.computeMessageSize(2, this.second);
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
				if (this.first == null) {
					this.first = new PageName();
				}
				input.readMessage(this.first);
				break;
			// Tag 18 is field 2 with wire type 2 (2 times 8 plus 2).
			case 18:
				if (this.second == null) {
					this.second = new PageWindow();
				}
				input.readMessage(this.second);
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
