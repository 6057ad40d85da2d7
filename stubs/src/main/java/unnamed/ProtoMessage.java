/*
 * Stand-in for the protocol-buffer runtime the app was built against: small own code, written
 * from its callers. Base of every message: cached size, writing into and parsing from byte arrays.
 */
package unnamed;

public abstract class ProtoMessage {
    protected volatile int cachedSize = -1;

    /** Size of the last computation; computes it if none has been made. */
    public int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    /** Computes the size, caches it and returns it. */
    public int getSerializedSize() {
        int size = computeSerializedSize();
        cachedSize = size;
        return size;
    }

    protected int computeSerializedSize() {
        return 0;
    }

    public void writeTo(ProtoWriter writer) throws ProtoWriteException {
    }

    /** Reads fields until the input (or the current limit) ends. Errors are unchecked. */
    public abstract ProtoMessage mergeFrom(ProtoReader reader);

    public static byte[] toByteArray(ProtoMessage msg) {
        byte[] data = new byte[msg.getSerializedSize()];
        toByteArray(msg, data, 0, data.length);
        return data;
    }

    /** Writes exactly length bytes; the message's size must equal length. */
    public static void toByteArray(ProtoMessage msg, byte[] data, int offset, int length) {
        int size = msg.getSerializedSize();
        if (size != length) {
            throw new IllegalStateException("message size " + size + " != length " + length);
        }
        ProtoWriter writer = new ProtoWriter(data, offset, length);
        try {
            msg.writeTo(writer);
        } catch (ProtoWriteException e) {
            throw new IllegalStateException("message wrote more than its size", e);
        }
        if (writer.spaceLeft() != 0) {
            throw new IllegalStateException("message wrote " + writer.spaceLeft() + " bytes less than its size");
        }
    }

    /** Parses data into msg; the whole input must be consumed. */
    public static <T extends ProtoMessage> T mergeFrom(T msg, byte[] data) {
        ProtoReader reader = new ProtoReader(data, 0, data.length);
        msg.mergeFrom(reader);
        reader.checkLastTagWas(0);
        return msg;
    }
}
