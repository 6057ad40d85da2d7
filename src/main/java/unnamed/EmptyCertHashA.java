/*
 * ByteBlock subclass whose getData returns the Latin-1 bytes of a constant string.
 */
package unnamed;

final class EmptyCertHashA extends ByteBlock
{
    EmptyCertHashA(byte[] data)
    {
        super(data);
    }

    @Override
    protected final byte[] getData()
    {
        return toLatin1Bytes("");
    }
}
