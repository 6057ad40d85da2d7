/*
 * Stand-in for the protocol-buffer runtime the app was built against: small own code, written
 * from its callers. A message that keeps the fields it does not know, as raw bytes, and writes
 * them back after its own.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class ExtendableProto extends ProtoMessage {
    /** Each element is one unknown field as read: its tag followed by its payload. */
    protected List<byte[]> unknownFields;

    @Override
    protected int computeSerializedSize() {
        int size = 0;
        if (unknownFields != null) {
            for (byte[] field : unknownFields) {
                size += field.length;
            }
        }
        return size;
    }

    @Override
    public void writeTo(ProtoWriter writer) throws ProtoWriteException {
        if (unknownFields != null) {
            for (byte[] field : unknownFields) {
                writer.writeRawBytes(field);
            }
        }
    }

    /**
     * Stores the field whose tag was just read. Returns false for an end-group tag, so the caller
     * stops.
     */
    protected boolean parseUnknownField(ProtoReader reader, int tag) {
        int start = reader.getPosition();
        if (!reader.skipField(tag)) {
            return false;
        }
        int payload = reader.getPosition() - start;
        int tagSize = ProtoWriter.computeRawVarint32Size(tag);
        byte[] field = new byte[tagSize + payload];
        ProtoWriter writer = new ProtoWriter(field, 0, tagSize);
        try {
            writer.writeRawVarint32(tag);
        } catch (ProtoWriteException e) {
            throw new IllegalStateException(e);
        }
        reader.copyBytes(start, field, tagSize, payload);
        if (unknownFields == null) {
            unknownFields = new ArrayList<byte[]>();
        }
        unknownFields.add(field);
        return true;
    }
}
