package unnamed;

/**
 * A cert hash whose bytes come from its subclass: getBytes() hands back whatever getData() gives.
 */
abstract class ByteBlock extends CertHash
{
    ByteBlock(byte[] data)
    {
        super(data);
    }

    protected abstract byte[] getData();

    @Override
    final byte[] getBytes()
    {
        return this.getData();
    }
}
