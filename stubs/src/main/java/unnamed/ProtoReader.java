/*
 * Stand-in for the protocol-buffer runtime the app was built against: small own code, written
 * from its callers. Reads fields from a byte array. Malformed or truncated input throws
 * IllegalArgumentException; nested messages and groups are limited in depth.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

public final class ProtoReader {
    public static final int MAX_DEPTH = 64;

    private final byte[] buffer;
    private final int start;
    /** Absolute index where reading must stop: the input's end or the current message's end. */
    private int limit;
    private int position;
    private int lastTag;
    private int depth;

    public ProtoReader(byte[] data, int offset, int length) {
        if (offset < 0 || length < 0 || length > data.length - offset) {
            throw new IndexOutOfBoundsException("offset " + offset + ", length " + length);
        }
        this.buffer = data;
        this.start = offset;
        this.position = offset;
        this.limit = offset + length;
    }

    /** Position relative to the start of the input. */
    public int getPosition() {
        return position - start;
    }

    public void rewindToPosition(int newPosition) {
        if (newPosition < 0 || start + newPosition > limit) {
            throw new IllegalArgumentException("bad position " + newPosition);
        }
        position = start + newPosition;
    }

    /** Copies length bytes from a position relative to the start of the input. */
    public void copyBytes(int from, byte[] dest, int destOffset, int length) {
        System.arraycopy(buffer, start + from, dest, destOffset, length);
    }

    /** Returns the next tag, or 0 at the end of the input or of the current message. */
    public int readTag() {
        if (position == limit) {
            lastTag = 0;
            return 0;
        }
        int tag = readRawVarint32();
        if (ProtoWire.getTagFieldNumber(tag) == 0) {
            throw new IllegalArgumentException("tag with field number 0");
        }
        lastTag = tag;
        return tag;
    }

    public void checkLastTagWas(int value) {
        if (lastTag != value) {
            throw new IllegalArgumentException("unexpected tag " + lastTag);
        }
    }

    /**
     * Skips the payload of a field whose tag was just read. Returns false for an end-group tag,
     * which has no payload and ends the enclosing message.
     */
    public boolean skipField(int tag) {
        switch (ProtoWire.getTagWireType(tag)) {
            case ProtoWire.WIRETYPE_VARINT:
                readRawVarint64();
                return true;
            case ProtoWire.WIRETYPE_FIXED64:
                skipRawBytes(8);
                return true;
            case ProtoWire.WIRETYPE_LENGTH_DELIMITED:
                skipRawBytes(readLength());
                return true;
            case ProtoWire.WIRETYPE_START_GROUP:
                enter();
                int inner;
                do {
                    inner = readTag();
                    if (inner == 0) {
                        throw new IllegalArgumentException("truncated group");
                    }
                } while (skipField(inner));
                if (inner != ProtoWire.makeTag(ProtoWire.getTagFieldNumber(tag), ProtoWire.WIRETYPE_END_GROUP)) {
                    throw new IllegalArgumentException("mismatched end-group tag");
                }
                depth--;
                return true;
            case ProtoWire.WIRETYPE_END_GROUP:
                return false;
            case ProtoWire.WIRETYPE_FIXED32:
                skipRawBytes(4);
                return true;
            default:
                throw new IllegalArgumentException("bad wire type in tag " + tag);
        }
    }

    public String readString() {
        int length = readLength();
        String value = new String(buffer, position, length, StandardCharsets.UTF_8);
        position += length;
        return value;
    }

    public int readInt32() {
        return (int) readRawVarint64();
    }

    public long readInt64() {
        return readRawVarint64();
    }

    public boolean readBool() {
        return readRawVarint64() != 0;
    }

    public long readFixed64() {
        long value = 0;
        for (int i = 0; i < 8; i++) {
            value |= (readRawByte() & 0xFFL) << (8 * i);
        }
        return value;
    }

    /** Reads a length-delimited message into msg, which must consume exactly that length. */
    public void readMessage(ProtoMessage msg) {
        int length = readLength();
        enter();
        int oldLimit = limit;
        limit = position + length;
        msg.mergeFrom(this);
        checkLastTagWas(0);
        if (position != limit) {
            throw new IllegalArgumentException("message did not consume its length");
        }
        limit = oldLimit;
        depth--;
    }

    public int readRawVarint32() {
        return (int) readRawVarint64();
    }

    public long readRawVarint64() {
        long value = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readRawByte();
            value |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
        throw new IllegalArgumentException("malformed varint");
    }

    public byte readRawByte() {
        if (position == limit) {
            throw new IllegalArgumentException("truncated input");
        }
        return buffer[position++];
    }

    public void skipRawBytes(int length) {
        if (length < 0 || length > limit - position) {
            throw new IllegalArgumentException("truncated input");
        }
        position += length;
    }

    /** Reads a length prefix and checks that many bytes remain. */
    private int readLength() {
        int length = readRawVarint32();
        if (length < 0 || length > limit - position) {
            throw new IllegalArgumentException("length " + length + " beyond input");
        }
        return length;
    }

    private void enter() {
        if (++depth > MAX_DEPTH) {
            throw new IllegalArgumentException("nesting deeper than " + MAX_DEPTH);
        }
    }
}
