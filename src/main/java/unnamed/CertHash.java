/*
 * Base type for certificate hashes: the constructor checks the input length and caches an array
 * hash code, and equals compares the bytes that subclasses return from getBytes.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

abstract class CertHash
{
    private int hash;

    protected CertHash(byte[] data)
    {
        // Input must be exactly 25 bytes; the check runs before the hash is cached.
        Checks.check(data.length == 25, "cert hash data has incorrect length");
        this.hash = Arrays.hashCode(data);
    }

    protected static byte[] toLatin1Bytes(String s)
    {
        try
        {
            // Every Java runtime must support ISO-8859-1, so the catch below is not expected to
            // run.
            return s.getBytes("ISO-8859-1");
        }
        catch (UnsupportedEncodingException e)
        {
            throw new AssertionError(e);
        }
    }

    abstract byte[] getBytes();

    @Override
    public boolean equals(Object o)
    {
        boolean equals;

        equals = false;

        if (o != null && o instanceof CertHash)
        {
            CertHash other;

            other = (CertHash) o;

            equals = Arrays.equals(this.getBytes(), other.getBytes());
        }

        return equals;
    }

    @Override
    public int hashCode()
    {
        return this.hash;
    }
}
