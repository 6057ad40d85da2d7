/*
 * Protocol-buffer message for a new-style reminder: a nested Info with the reminder id (field 1),
 * a title (2), the done, archived and snoozed flags (3 to 5), a due time in milliseconds since the
 * epoch (6, int64, 0 for none) and a location (7). Each field is written only when it differs from
 * its default: a non-null message, a non-empty string, true, a non-zero time.
 */
package unnamed;

public final class ReminderProto extends ExtendableProto {
    /**
     * Zero length, so one shared instance can serve as every empty result.
     */
    public static final ReminderProto[] EMPTY_ARRAY = new ReminderProto[0];

    /**
     * When info is null, field 1 is skipped. An Info whose id is empty is still written as field
     * 1, with a body holding only its unknown fields.
     */
    public Info info = null;
    public String title = "";
    /**
     * Only true is written for each flag, so a missing flag and a false one read back the same.
     */
    public boolean done = false;
    public boolean archived = false;
    public boolean snoozed = false;
    public long dueTime = 0L;
    public String location = "";

    @Override
    public final ProtoMessage mergeFrom(ProtoReader reader) {
        while(true) {
            int tag = reader.readTag();
            switch(tag) {
                case 0:
                    return this;
                case 10:
                    // An existing Info is reused, so a repeated field 1 merges into it, and the
                    // later id wins.
                    if(this.info == null) {
                        this.info = new Info();
                    }

                    reader.readMessage(this.info);
                    break;
                // Tag 18 is field 2, length-delimited (2 << 3 | 2).
                case 18:
                    this.title = reader.readString();
                    break;
                // Tags 24, 32 and 40 are fields 3, 4 and 5 as varints (for example 4 << 3 = 32).
                case 24:
                    this.done = reader.readBool();
                    break;
                case 32:
                    this.archived = reader.readBool();
                    break;
                case 40:
                    this.snoozed = reader.readBool();
                    break;
                // Tag 48 is field 6 (6 << 3), read as int64 so millisecond times fit.
                case 48:
                    this.dueTime = reader.readInt64();
                    break;
                // Tag 58 is field 7, length-delimited (7 << 3 | 2).
                case 58:
                    this.location = reader.readString();
                    break;
                default:
                    // A false result from the superclass ends the merge; any other unmatched tag
                    // is kept as an unknown field.
                    if(!super.parseUnknownField(reader, tag)) {
                        return this;
                    }
            }
        }
    }

    public ReminderProto() {
        this.unknownFields = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(ProtoWriter writer) throws ProtoWriteException {
        if(this.info != null) {
            writer.writeMessage(1, this.info);
        }

        if(!this.title.isEmpty()) {
            writer.writeString(2, this.title);
        }

        if(this.done) {
            // This line is reached only when done is true, so the constant true is the field's
            // value.
            writer.writeBool(3, true);
        }

        if(this.archived) {
            writer.writeBool(4, true);
        }

        if(this.snoozed) {
            writer.writeBool(5, true);
        }

        // A due time of 0 means none, and it is not written.
        if(this.dueTime != 0L) {
            writer.writeInt64(6, this.dueTime);
        }

        if(!this.location.isEmpty()) {
            writer.writeString(7, this.location);
        }

        // Unknown fields are written after the known ones.
        super.writeTo(writer);
    }

    @Override
    protected final int computeSerializedSize() {
        // Tests the same conditions as writeTo.
        int size = super.computeSerializedSize();
        // The same tests as writeTo, so the size matches the bytes written.
        if(this.info != null) {
            size += ProtoWriter.computeMessageSize(1, this.info);
        }

        if(!this.title.isEmpty()) {
            size += ProtoWriter.computeStringSize(2, this.title);
        }

        if(this.done) {
            // For example, a true flag costs 2 bytes: 1 for the tag and 1 for the varint value.
            size += ProtoWriter.computeBoolSize(3, true);
        }

        if(this.archived) {
            size += ProtoWriter.computeBoolSize(4, true);
        }

        if(this.snoozed) {
            size += ProtoWriter.computeBoolSize(5, true);
        }

        if(this.dueTime != 0L) {
            size += ProtoWriter.computeInt64Size(6, this.dueTime);
        }

        if(!this.location.isEmpty()) {
            size += ProtoWriter.computeStringSize(7, this.location);
        }

        return size;
    }

    /**
     * The reminder's identity: its id as string field 1, written when non-empty.
     */
    public static final class Info extends ExtendableProto {
        /**
         * Empty by default, and an empty id is not written.
         */
        public String id = "";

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
                    default:
                        // Unmatched tags are kept by the superclass; a false result ends the
                        // merge.
                        if(!super.parseUnknownField(reader, tag)) {
                            return this;
                        }
                }
            }
        }

        public Info() {
            this.unknownFields = null;
            this.cachedSize = -1;
        }

        @Override
        public final void writeTo(ProtoWriter writer) throws ProtoWriteException {
            if(!this.id.isEmpty()) {
                writer.writeString(1, this.id);
            }

            super.writeTo(writer);
        }

        @Override
        protected final int computeSerializedSize() {
            // Checks the same empty test as writeTo, so the size matches the bytes written.
            int size = super.computeSerializedSize();
            if(!this.id.isEmpty()) {
                size += ProtoWriter.computeStringSize(1, this.id);
            }

            return size;
        }
    }
}
