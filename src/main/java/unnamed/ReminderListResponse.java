/*
 * Protocol-buffer message with two repeated sub-messages, reminders as field 1 and reminder lists
 * as field 2, plus unknown fields kept by the superclass. mergeFrom appends incoming elements to
 * any arrays already set. writeTo emits each non-null element in array order.
 * computeSerializedSize adds up the same elements, so the size it reports matches what writeTo
 * writes.
 */
package unnamed;

public final class ReminderListResponse extends ExtendableProto {
    public ReminderProto[] reminders = ReminderProto.EMPTY_ARRAY;
    public ReminderListProto[] reminderLists = ReminderListProto.emptyArray();

    @Override
    public final ProtoMessage mergeFrom(ProtoReader reader) {
        int tag;
        while(true) {
            tag = reader.readTag();
            switch(tag) {
                // Tag 0 means the input is exhausted, so the message is returned as merged so far.
                case 0:
                    return this;
                // Tag 10 is field 1 with the length-delimited wire type (1 × 8 + 2), and 18 below
                // is field 2 in the same way.
                case 10:
                    int added = ProtoWire.getRepeatedFieldArrayLength(reader, 10);
                    int index;
                    // A null array counts as empty, so new elements start at index 0.
                    if(this.reminders == null) {
                        index = 0;
                    } else {
                        index = this.reminders.length;
                    }

                    ReminderProto[] merged = new ReminderProto[added + index];
                    if(index != 0) {
                        System.arraycopy(this.reminders, 0, merged, 0, index);
                    }

                    // Each message but the last is followed by readTag, which consumes the next
                    // entry's tag. The last message is read without a tag, so the outer loop's
                    // readTag picks up the next field. With 2 existing and 3 added, the length is
                    // 5: indexes 2 and 3 are read in the loop and index 4 after it.
                    while(index < merged.length - 1) {
                        merged[index] = new ReminderProto();
                        reader.readMessage(merged[index]);
                        reader.readTag();
                        ++index;
                    }

                    merged[index] = new ReminderProto();
                    reader.readMessage(merged[index]);
                    this.reminders = merged;
                    break;
                case 18:
                    int addedLists = ProtoWire.getRepeatedFieldArrayLength(reader, 18);
                    int listIndex;
                    if(this.reminderLists == null) {
                        listIndex = 0;
                    } else {
                        listIndex = this.reminderLists.length;
                    }

                    ReminderListProto[] mergedLists = new ReminderListProto[addedLists + listIndex];
                    if(listIndex != 0) {
                        System.arraycopy(this.reminderLists, 0, mergedLists, 0, listIndex);
                    }

                    while(listIndex < mergedLists.length - 1) {
                        mergedLists[listIndex] = new ReminderListProto();
                        reader.readMessage(mergedLists[listIndex]);
                        reader.readTag();
                        ++listIndex;
                    }

                    mergedLists[listIndex] = new ReminderListProto();
                    reader.readMessage(mergedLists[listIndex]);
                    this.reminderLists = mergedLists;
                    break;
                default:
                    // The superclass handles unknown tags. A false result ends the merge and
                    // returns the message as parsed so far.
                    if(!super.parseUnknownField(reader, tag)) {
                        return this;
                    }
            }
        }
    }

    public ReminderListResponse() {
        this.unknownFields = null;
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(ProtoWriter writer) throws ProtoWriteException {
        // Null elements are skipped. computeSerializedSize skips the same ones, which keeps both
        // in step.
        if(this.reminders != null && this.reminders.length > 0) {
            for(int index = 0; index < this.reminders.length; ++index) {
                ReminderProto reminder = this.reminders[index];
                if(reminder != null) {
                    writer.writeMessage(1, reminder);
                }
            }
        }

        if(this.reminderLists != null && this.reminderLists.length > 0) {
            ReminderListProto[] lists = this.reminderLists;
            int count = lists.length;

            for(int index = 0; index < count; ++index) {
                ReminderListProto list = lists[index];
                if(list != null) {
                    writer.writeMessage(2, list);
                }
            }
        }

        super.writeTo(writer);
    }

    @Override
    protected final int computeSerializedSize() {
        // The superclass size covers stored unknown fields; each element adds its tagged,
        // length-prefixed size.
        int size = super.computeSerializedSize();
        int index;
        if(this.reminders != null && this.reminders.length > 0) {
            for(index = 0; index < this.reminders.length; ++index) {
                ReminderProto reminder = this.reminders[index];
                if(reminder != null) {
                    size += ProtoWriter.computeMessageSize(1, reminder);
                }
            }
        }

        if(this.reminderLists != null && this.reminderLists.length > 0) {
            ReminderListProto[] lists = this.reminderLists;
            int count = lists.length;

            for(index = 0; index < count; ++index) {
                ReminderListProto list = lists[index];
                if(list != null) {
                    size += ProtoWriter.computeMessageSize(2, list);
                }
            }
        }

        return size;
    }
}
