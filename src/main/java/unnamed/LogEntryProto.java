/*
 * Protocol-buffer message for one usage-log entry: a type as field 1, written only under
 * presentFields bit 1, and a UiSessionProto as field 2, written when non-null.
 */
package unnamed;

public final class LogEntryProto extends ExtendableProto {
    /**
     * Bit 1: type.
     */
    public int presentFields = 0;
    /**
     * writeTo and computeSerializedSize include type only when bit 1 of presentFields is set;
     * assigning type directly without that bit leaves it out of the output.
     */
    public int type = 0;
    public UiSessionProto session = null;

    @Override
    public final ProtoMessage mergeFrom(ProtoReader reader) {
        while(true) {
            int tag = reader.readTag();
            switch(tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 with the varint wire type (1 << 3 | 0).
                case 8:
                    this.type = reader.readInt32();
                    this.presentFields |= 1;
                    break;
                // Tag 18 is field 2, length-delimited (2 << 3 | 2). An existing session is reused,
                // so a second field 2 merges into the same object.
                case 18:
                    if(this.session == null) {
                        this.session = new UiSessionProto();
                    }

                    reader.readMessage(this.session);
                    break;
                default:
                    // The superclass keeps the field as unknown; a false result stops the merge.
                    if(!super.parseUnknownField(reader, tag)) {
                        return this;
                    }
            }
        }
    }

    public LogEntryProto() {
        this.unknownFields = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(ProtoWriter writer) throws ProtoWriteException {
        if((this.presentFields & 1) != 0) {
            writer.writeInt32(1, this.type);
        }

        if(this.session != null) {
            writer.writeMessage(2, this.session);
        }

        // Unknown fields are written after the known fields.
        super.writeTo(writer);
    }

    @Override
    protected final int computeSerializedSize() {
        // Uses the same conditions as writeTo, so the size matches the bytes writeTo produces.
        int size = super.computeSerializedSize();
        if((this.presentFields & 1) != 0) {
            size += ProtoWriter.computeInt32Size(1, this.type);
        }

        if(this.session != null) {
            size += ProtoWriter.computeMessageSize(2, this.session);
        }

        return size;
    }
}
