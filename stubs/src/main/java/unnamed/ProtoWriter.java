/*
 * Stand-in for the protocol-buffer runtime the app was built against: small own code, written
 * from its callers. Writes fields into a byte array and computes their sizes ahead of writing.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Each write advances one position through the fixed range set at construction and throws
 * ProtoWriteException when a byte would pass its end, while the static compute methods give the
 * byte counts a message adds up in computeSerializedSize, so ProtoMessage.toByteArray can allocate
 * exactly that many bytes and check that writeTo filled them.
 */
public final class ProtoWriter {
    private final byte[] buffer;
    private final int limit;
    private int position;

    public ProtoWriter(byte[] buffer, int offset, int length) {
        if (offset < 0 || length < 0 || length > buffer.length - offset) {
            throw new IndexOutOfBoundsException("offset " + offset + ", length " + length);
        }
        this.buffer = buffer;
        this.position = offset;
        this.limit = offset + length;
    }

    public int spaceLeft() {
        return limit - position;
    }

    // Fields.

    public void writeString(int fieldNumber, String value) throws ProtoWriteException {
        writeTag(fieldNumber, ProtoWire.WIRETYPE_LENGTH_DELIMITED);
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeRawVarint32(bytes.length);
        writeRawBytes(bytes);
    }

    public void writeInt32(int fieldNumber, int value) throws ProtoWriteException {
        writeTag(fieldNumber, ProtoWire.WIRETYPE_VARINT);
        writeInt32NoTag(value);
    }

    public void writeInt64(int fieldNumber, long value) throws ProtoWriteException {
        writeTag(fieldNumber, ProtoWire.WIRETYPE_VARINT);
        writeRawVarint64(value);
    }

    public void writeBool(int fieldNumber, boolean value) throws ProtoWriteException {
        writeTag(fieldNumber, ProtoWire.WIRETYPE_VARINT);
        writeRawByte(value ? 1 : 0);
    }

    public void writeDouble(int fieldNumber, double value) throws ProtoWriteException {
        writeFixed64(fieldNumber, Double.doubleToLongBits(value));
    }

    public void writeFixed64(int fieldNumber, long value) throws ProtoWriteException {
        writeTag(fieldNumber, ProtoWire.WIRETYPE_FIXED64);
        writeRawLittleEndian64(value);
    }

    /** Writes the tag, the message's cached size and the message. */
    public void writeMessage(int fieldNumber, ProtoMessage value) throws ProtoWriteException {
        writeTag(fieldNumber, ProtoWire.WIRETYPE_LENGTH_DELIMITED);
        writeRawVarint32(value.getCachedSize());
        value.writeTo(this);
    }

    // Raw output.

    public void writeTag(int fieldNumber, int wireType) throws ProtoWriteException {
        writeRawVarint32(ProtoWire.makeTag(fieldNumber, wireType));
    }

    /** A negative int32 is written as a ten-byte varint, sign-extended to 64 bits. */
    public void writeInt32NoTag(int value) throws ProtoWriteException {
        if (value >= 0) {
            writeRawVarint32(value);
        } else {
            writeRawVarint64(value);
        }
    }

    public void writeRawByte(int value) throws ProtoWriteException {
        if (position == limit) {
            throw new ProtoWriteException("out of space at " + position);
        }
        buffer[position++] = (byte) value;
    }

    public void writeRawBytes(byte[] value) throws ProtoWriteException {
        if (value.length > limit - position) {
            throw new ProtoWriteException("out of space at " + position);
        }
        System.arraycopy(value, 0, buffer, position, value.length);
        position += value.length;
    }

    /** Writes value as an unsigned varint. */
    public void writeRawVarint32(int value) throws ProtoWriteException {
        while ((value & ~0x7F) != 0) {
            writeRawByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        writeRawByte(value);
    }

    public void writeRawVarint64(long value) throws ProtoWriteException {
        while ((value & ~0x7FL) != 0) {
            writeRawByte(((int) value & 0x7F) | 0x80);
            value >>>= 7;
        }
        writeRawByte((int) value);
    }

    public void writeRawLittleEndian64(long value) throws ProtoWriteException {
        for (int i = 0; i < 8; i++) {
            writeRawByte((int) (value >>> (8 * i)));
        }
    }

    // Sizes.

    public static int computeTagSize(int fieldNumber) {
        return computeRawVarint32Size(ProtoWire.makeTag(fieldNumber, 0));
    }

    public static int computeStringSize(int fieldNumber, String value) {
        return computeTagSize(fieldNumber) + computeStringSizeNoTag(value);
    }

    /** Length prefix plus UTF-8 bytes. */
    public static int computeStringSizeNoTag(String value) {
        int length = value.getBytes(StandardCharsets.UTF_8).length;
        return computeRawVarint32Size(length) + length;
    }

    public static int computeInt32Size(int fieldNumber, int value) {
        return computeTagSize(fieldNumber) + computeInt32SizeNoTag(value);
    }

    public static int computeInt32SizeNoTag(int value) {
        return value >= 0 ? computeRawVarint32Size(value) : 10;
    }

    public static int computeInt64Size(int fieldNumber, long value) {
        return computeTagSize(fieldNumber) + computeRawVarint64Size(value);
    }

    public static int computeBoolSize(int fieldNumber, boolean value) {
        return computeTagSize(fieldNumber) + 1;
    }

    /** Tag, length prefix and the message's freshly computed size. */
    public static int computeMessageSize(int fieldNumber, ProtoMessage value) {
        return computeTagSize(fieldNumber) + computeMessageSizeNoTag(value);
    }

    public static int computeMessageSizeNoTag(ProtoMessage value) {
        int size = value.getSerializedSize();
        return computeRawVarint32Size(size) + size;
    }

    /** Size of value as an unsigned varint. */
    public static int computeRawVarint32Size(int value) {
        if ((value & (~0 << 7)) == 0) return 1;
        if ((value & (~0 << 14)) == 0) return 2;
        if ((value & (~0 << 21)) == 0) return 3;
        if ((value & (~0 << 28)) == 0) return 4;
        return 5;
    }

    public static int computeRawVarint64Size(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            size++;
            value >>>= 7;
        }
        return size;
    }
}
