/*
 * Protocol-buffer message for one UI session: its events as repeated field 1 and a subsource as
 * field 2, written only under presentFields bit 1. mergeFrom appends each run of events to the
 * array already held; writeTo and computeSerializedSize skip null elements alike.
 */
package unnamed;

public final class UiSessionProto extends ExtendableProto {
    /**
     * The array starts empty, but mergeFrom, writeTo and computeSerializedSize also accept it
     * being null.
     */
    public UiEventProto[] events = new UiEventProto[0];
    public int subsource = 0;
    /**
     * Bit 1: subsource.
     */
    public int presentFields = 0;

    @Override
    public final ProtoMessage mergeFrom(ProtoReader reader) {
        while(true) {
            int tag = reader.readTag();
            switch(tag) {
                case 0:
                    return this;
                case 10:
                    // The count covers the element whose tag was just read, because that element
                    // is parsed before any further tag is read. With 2 events already held and a
                    // run of 3, merged gets length 5, and slots 2 to 4 are filled.
                    int added = ProtoWire.getRepeatedFieldArrayLength(reader, 10);
                    int index = this.events == null ? 0 : this.events.length;
                    UiEventProto[] merged = new UiEventProto[added + index];
                    if(index != 0) {
                        // Earlier runs keep their places at the front, so events from a later run
                        // are appended after them.
                        System.arraycopy(this.events, 0, merged, 0, index);
                    }

                    // As in ReminderListResponse: the tag after the last element is left for the
                    // loop above.
                    while(index < merged.length - 1) {
                        merged[index] = new UiEventProto();
                        reader.readMessage(merged[index]);
                        // This tag is the next element's tag, already counted in added, so it is
                        // consumed here rather than handled by the outer switch.
                        reader.readTag();
                        ++index;
                    }

                    // The last element is read without reading a tag after it. The outer loop's
                    // readTag then sees whatever field follows the run.
                    merged[index] = new UiEventProto();
                    reader.readMessage(merged[index]);
                    this.events = merged;
                    break;
                case 16:
                    this.subsource = reader.readInt32();
                    this.presentFields |= 1;
                    break;
                default:
                    if(!super.parseUnknownField(reader, tag)) {
                        return this;
                    }
            }
        }
    }

    public UiSessionProto() {
        this.unknownFields = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(ProtoWriter writer) throws ProtoWriteException {
        // Null elements, such as the trailing null that ProtoMessagesTest places in events, are
        // skipped here and in computeSerializedSize, so the written bytes and the computed size
        // stay equal.
        if(this.events != null) {
            for(int index = 0; index < this.events.length; ++index) {
                if(this.events[index] != null) {
                    writer.writeMessage(1, this.events[index]);
                }
            }
        }

        if((this.presentFields & 1) != 0) {
            writer.writeInt32(2, this.subsource);
        }

        super.writeTo(writer);
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if(this.events != null) {
            for(int index = 0; index < this.events.length; ++index) {
                if(this.events[index] != null) {
                    size += ProtoWriter.computeMessageSize(1, this.events[index]);
                }
            }
        }

        if((this.presentFields & 1) != 0) {
            size += ProtoWriter.computeInt32Size(2, this.subsource);
        }

        return size;
    }
}
