/*
 * Protocol-buffer message for an old-style reminder: id (field 1), title (2), status (3, where 2
 * means done), a due time in milliseconds since the epoch (4, int64, 0 for none) and a location
 * (5). Each field is written only when it differs from its default: a non-empty string or a
 * non-zero number.
 */
package unnamed;

public final class ReminderListProto extends ExtendableProto {
    /**
     * A zero-length array holds nothing that can change, so this one instance is returned to every
     * caller.
     */
    private static final ReminderListProto[] EMPTY_ARRAY = new ReminderListProto[0];

    /**
     * The defaults are the values that writeTo leaves out, so a field left at its default reads
     * back the same as one that was never written.
     */
    public String id = "";
    public String title = "";
    public int status = 0;
    public long dueTime = 0L;
    public String location = "";

    public static ReminderListProto[] emptyArray() {
        return EMPTY_ARRAY;
    }

    @Override
    public final ProtoMessage mergeFrom(ProtoReader reader) {
        while(true) {
            int tag = reader.readTag();
            switch(tag) {
                case 0:
                    return this;
                // Tag 10 is field 1, length-delimited (1 << 3 | 2).
                case 10:
                    this.id = reader.readString();
                    break;
                case 18:
                    this.title = reader.readString();
                    break;
                // Tag 24 is field 3 as a varint (3 << 3).
                case 24:
                    this.status = reader.readInt32();
                    break;
                // Tag 32 is field 4 as a varint, read as int64 so a millisecond timestamp is not
                // truncated.
                case 32:
                    this.dueTime = reader.readInt64();
                    break;
                // Tag 42 is field 5, length-delimited (5 << 3 | 2).
                case 42:
                    this.location = reader.readString();
                    break;
                default:
                    // Other tags are kept as unknown fields; a false result ends the merge.
                    if(!super.parseUnknownField(reader, tag)) {
                        return this;
                    }
            }
        }
    }

    public ReminderListProto() {
        this.unknownFields = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(ProtoWriter writer) throws ProtoWriteException {
        // An empty id is not written; reading it back leaves the "" default, so the round trip is
        // the same.
        if(!this.id.isEmpty()) {
            writer.writeString(1, this.id);
        }

        if(!this.title.isEmpty()) {
            writer.writeString(2, this.title);
        }

        // A status of 0 is left out and reads back as 0.
        if(this.status != 0) {
            writer.writeInt32(3, this.status);
        }

        if(this.dueTime != 0L) {
            writer.writeInt64(4, this.dueTime);
        }

        if(!this.location.isEmpty()) {
            writer.writeString(5, this.location);
        }

        // Unknown fields follow the known ones.
        super.writeTo(writer);
    }

    @Override
    protected final int computeSerializedSize() {
        // Tests the same conditions as writeTo.
        int size = super.computeSerializedSize();
        if(!this.id.isEmpty()) {
            size += ProtoWriter.computeStringSize(1, this.id);
        }

        if(!this.title.isEmpty()) {
            size += ProtoWriter.computeStringSize(2, this.title);
        }

        if(this.status != 0) {
            size += ProtoWriter.computeInt32Size(3, this.status);
        }

        if(this.dueTime != 0L) {
            size += ProtoWriter.computeInt64Size(4, this.dueTime);
        }

        if(!this.location.isEmpty()) {
            size += ProtoWriter.computeStringSize(5, this.location);
        }

        return size;
    }
}
