/*
 * Static table holding one EmptyCertHashA and one EmptyCertHashB, built at class initialization.
 */
package unnamed;

final class IntermediateCertHashes
{
    static final CertHash[] hashes = {
        new EmptyCertHashA(CertHash.toLatin1Bytes("")),
        new EmptyCertHashB(CertHash.toLatin1Bytes(""))
    };
}
