/*
 * Protocol-buffer message for one UI event: source (field 1), action (field 2) and a wall-clock
 * timestamp in milliseconds (field 5, int64). Each is written only under its presentFields bit,
 * which parsing sets too.
 */
package unnamed;

/**
 * Each presentFields bit guards one field in both writeTo and computeSerializedSize, so setting a
 * field value without also setting its bit leaves that field out of the encoded bytes.
 */
public final class UiEventProto extends ExtendableProto {
    /**
     * Bits: 1 source, 2 action, 16 timestamp.
     */
    public int presentFields = 0;
    public int source = 0;
    public int action = 0;
    public long timestamp = 0L;

    @Override
    public final ProtoMessage mergeFrom(ProtoReader reader) {
        while(true) {
            // Each tag is the field number shifted left by three, ORed with the wire type. Varint
            // fields 1, 2 and 5 therefore arrive as 8, 16 and 40 (for example, 5 << 3 = 40).
            int tag = reader.readTag();
            switch(tag) {
                case 0:
                    return this;
                case 8:
                    this.source = reader.readInt32();
                    this.presentFields |= 1;
                    break;
                case 16:
                    this.action = reader.readInt32();
                    this.presentFields |= 2;
                    break;
                case 40:
                    this.timestamp = reader.readInt64();
                    this.presentFields |= 16;
                    break;
                default:
                    // Every other tag is stored by the superclass so that it can be written back
                    // later. A false result, as in Schema, stops the merge.
                    if(!super.parseUnknownField(reader, tag)) {
                        return this;
                    }
            }
        }
    }

    public UiEventProto() {
        this.unknownFields = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(ProtoWriter writer) throws ProtoWriteException {
        // Known fields go out in field-number order, and the superclass's unknown fields follow
        // them.
        if((this.presentFields & 1) != 0) {
            writer.writeInt32(1, this.source);
        }

        if((this.presentFields & 2) != 0) {
            writer.writeInt32(2, this.action);
        }

        if((this.presentFields & 16) != 0) {
            writer.writeInt64(5, this.timestamp);
        }

        super.writeTo(writer);
    }

    @Override
    protected final int computeSerializedSize() {
        // The size adds the same fields under the same bits as writeTo does. If the two methods
        // drift apart, the byte count that getSerializedSize reports no longer matches what is
        // written.
        int size = super.computeSerializedSize();
        if((this.presentFields & 1) != 0) {
            size += ProtoWriter.computeInt32Size(1, this.source);
        }

        if((this.presentFields & 2) != 0) {
            size += ProtoWriter.computeInt32Size(2, this.action);
        }

        if((this.presentFields & 16) != 0) {
            size += ProtoWriter.computeInt64Size(5, this.timestamp);
        }

        return size;
    }
}
