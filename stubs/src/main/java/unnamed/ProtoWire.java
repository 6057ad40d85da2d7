/*
 * Stand-in for the protocol-buffer runtime the app was built against: small own code, written
 * from its callers. Wire types, tag helpers and the counting of a run of repeated fields.
 */
package unnamed;

public final class ProtoWire {
    public static final int WIRETYPE_VARINT = 0;
    public static final int WIRETYPE_FIXED64 = 1;
    public static final int WIRETYPE_LENGTH_DELIMITED = 2;
    public static final int WIRETYPE_START_GROUP = 3;
    public static final int WIRETYPE_END_GROUP = 4;
    public static final int WIRETYPE_FIXED32 = 5;

    public static final String[] EMPTY_STRING_ARRAY = new String[0];

    private ProtoWire() {
    }

    public static int makeTag(int fieldNumber, int wireType) {
        return (fieldNumber << 3) | wireType;
    }

    public static int getTagWireType(int tag) {
        return tag & 7;
    }

    public static int getTagFieldNumber(int tag) {
        return tag >>> 3;
    }

    /**
     * Counts the run of fields with this tag that starts at the reader's position. The caller
     * has already read the first tag, so the count starts at 1; each payload is skipped, and the
     * reader is rewound to where it started.
     */
    public static int getRepeatedFieldArrayLength(ProtoReader reader, int tag) {
        int start = reader.getPosition();
        int count = 1;
        reader.skipField(tag);
        while (reader.readTag() == tag) {
            reader.skipField(tag);
            count++;
        }
        reader.rewindToPosition(start);
        return count;
    }
}
