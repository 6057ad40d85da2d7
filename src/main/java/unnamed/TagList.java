/*
 * Encodes and decodes two optional strings, key (field 1) and value (field 2), plus a repeated
 * string field 3. Writing emits one field-3 entry per non-null element, the size method counts the
 * same elements, and parsing appends each run of field-3 entries to the existing array.
 */
package unnamed;

public final class TagList extends ExtendableProto {
	/**
	 * Bit 1 guards key and bit 2 guards value; assigning the public value without setting bit 2
	 * leaves it out of the output.
	 */
	public int presenceBits = 0;
	private String key = "";
	private String[] values = ProtoWire.EMPTY_STRING_ARRAY;
	public String value = "";

	public TagList() {
		unknownFields = null;
		cachedSize = -1;
	}

	@Override
	public final void writeTo(ProtoWriter output) throws ProtoWriteException {
		if ((presenceBits & 1) != 0) {
			output.writeString(1, key);
		}
		if ((presenceBits & 2) != 0) {
			output.writeString(2, value);
		}
		int iterations;
		String iteration;
		if (values != null && values.length > 0) {
			iterations = 0;
			while (iterations < values.length) {
				iteration = values[iterations];
				if (iteration != null) {
					output.writeString(3, iteration);
				}
				++iterations;
			}
		}
		super.writeTo(output);
	}

	@Override
	protected final int computeSerializedSize() {
		int size = super.computeSerializedSize();
		int iterations;
		if ((presenceBits & 1) != 0) {
			size += ProtoWriter.computeStringSize(1, key);
		}
		if ((presenceBits & 2) != 0) {
			size += ProtoWriter.computeStringSize(2, value);
		}
		if (values != null && values.length > 0) {
			iterations = 0;
			int i = 0;
			for (int index = 0; index < values.length; index++) {
				String nextItem = values[index];
				if (nextItem != null) {
					i++;
					iterations += ProtoWriter.computeStringSizeNoTag(nextItem);
				}
			}
			// one tag byte per non-null element
			size = size + iterations + i * 1;
		}
		return size;
	}

	@Override
	public final ProtoMessage mergeFrom(ProtoReader input) {
		int repeatedFieldArrayLength;
		String[] newArray;
		int tag;
		while (true) {
			tag = input.readTag();
			switch (tag) {
			case 0:
				return this;
			case 10:
				this.key = input.readString();
				this.presenceBits |= 1;
				break;
			case 18:
				this.value = input.readString();
				this.presenceBits |= 2;
				break;
			case 26:
				// append the run of consecutive field-3 entries to the existing array
				repeatedFieldArrayLength = ProtoWire.getRepeatedFieldArrayLength(input, 26);
				newArray = new String[repeatedFieldArrayLength + (this.values == null ? 0 : this.values.length)];
				if (this.values != null) {
					System.arraycopy(this.values, 0, newArray, 0, this.values.length);
				}
				// The last slot is read outside the loop so the tag after the run is left for the
				// main loop: with two stored values and a run of three, newArray has five slots,
				// slots 2 and 3 are each read and followed by consuming the next tag 26, and slot
				// 4 is read last.
				repeatedFieldArrayLength = newArray.length - 1;
				tag = this.values == null ? 0 : this.values.length;
				while (tag < repeatedFieldArrayLength) {
					newArray[tag] = input.readString();
					input.readTag();
					tag++;
				}
				newArray[tag] = input.readString();
				this.values = newArray;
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
