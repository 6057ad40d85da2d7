/*
 * ByteBlock subclass whose getData returns the Latin-1 bytes of a constant string.
 */
package unnamed;

final class EmptyCertHashB extends ByteBlock
{
    EmptyCertHashB(byte[] data)
    {
        super(data);
    }

    @Override
    protected final byte[] getData()
    {
        return toLatin1Bytes("");
    }
}
