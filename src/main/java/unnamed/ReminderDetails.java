/*
 * Protocol-buffer message of eight optional string fields: title, subtitle, reminder id, source
 * id, location, creation time, update time and notes. mergeFrom stores each field it reads and
 * sets that field's bit in presentFields. writeTo and computeSerializedSize then include only
 * fields whose bit is set. A field left at its empty-string default with its bit clear is
 * therefore never written.
 */
package unnamed;

public final class ReminderDetails extends ExtendableProto {
    private String title = "";
    private String subtitle = "";
    private String reminderId = "";
    private String sourceId = "";
    private String creationTime = "";
    private String updateTime = "";
    private String location = "";
    private String notes = "";
    /**
     * Bits: 1 title, 2 subtitle, 4 reminder id, 8 source id, 16 creation time, 32 update time, 64
     * location, 128 notes. The bit order differs from the field numbers, so location is field 5
     * but bit 64.
     */
    private int presentFields = 0;


    @Override
    public final ProtoMessage mergeFrom(ProtoReader reader) {
        while(true) {
            int tag = reader.readTag();
            // Each tag is the field number × 8 + 2 for a length-delimited string. For example, 42
            // is field 5 (location) and 66 is field 8 (notes).
            switch(tag) {
                case 0:
                    return this;
                case 10:
                    this.title = reader.readString();
                    this.presentFields |= 1;
                    break;
                case 18:
                    this.subtitle = reader.readString();
                    this.presentFields |= 2;
                    break;
                case 26:
                    this.reminderId = reader.readString();
                    this.presentFields |= 4;
                    break;
                case 34:
                    this.sourceId = reader.readString();
                    this.presentFields |= 8;
                    break;
                case 42:
                    this.location = reader.readString();
                    this.presentFields |= 64;
                    break;
                case 50:
                    this.creationTime = reader.readString();
                    this.presentFields |= 16;
                    break;
                case 58:
                    this.updateTime = reader.readString();
                    this.presentFields |= 32;
                    break;
                case 66:
                    this.notes = reader.readString();
                    this.presentFields |= 128;
                    break;
                default:
                    // The superclass stores tags it does not recognize. A false result ends the
                    // merge early.
                    if(!super.parseUnknownField(reader, tag)) {
                        return this;
                    }
            }
        }
    }

    public ReminderDetails() {
        this.unknownFields = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(ProtoWriter writer) throws ProtoWriteException {
        // Fields are written in field-number order, 1 to 8, so location (field 5) comes before the
        // two times even though its bit is higher.
        if((this.presentFields & 1) != 0) {
            writer.writeString(1, this.title);
        }

        if((this.presentFields & 2) != 0) {
            writer.writeString(2, this.subtitle);
        }

        if((this.presentFields & 4) != 0) {
            writer.writeString(3, this.reminderId);
        }

        if((this.presentFields & 8) != 0) {
            writer.writeString(4, this.sourceId);
        }

        if((this.presentFields & 64) != 0) {
            writer.writeString(5, this.location);
        }

        if((this.presentFields & 16) != 0) {
            writer.writeString(6, this.creationTime);
        }

        if((this.presentFields & 32) != 0) {
            writer.writeString(7, this.updateTime);
        }

        if((this.presentFields & 128) != 0) {
            writer.writeString(8, this.notes);
        }

        super.writeTo(writer);
    }

    @Override
    protected final int computeSerializedSize() {
        // Tests the same bits as writeTo, field by field, so the computed size matches the bytes
        // written.
        int size = super.computeSerializedSize();
        if((this.presentFields & 1) != 0) {
            size += ProtoWriter.computeStringSize(1, this.title);
        }

        if((this.presentFields & 2) != 0) {
            size += ProtoWriter.computeStringSize(2, this.subtitle);
        }

        if((this.presentFields & 4) != 0) {
            size += ProtoWriter.computeStringSize(3, this.reminderId);
        }

        if((this.presentFields & 8) != 0) {
            size += ProtoWriter.computeStringSize(4, this.sourceId);
        }

        if((this.presentFields & 64) != 0) {
            size += ProtoWriter.computeStringSize(5, this.location);
        }

        if((this.presentFields & 16) != 0) {
            size += ProtoWriter.computeStringSize(6, this.creationTime);
        }

        if((this.presentFields & 32) != 0) {
            size += ProtoWriter.computeStringSize(7, this.updateTime);
        }

        if((this.presentFields & 128) != 0) {
            size += ProtoWriter.computeStringSize(8, this.notes);
        }

        return size;
    }
}
