/*
 * Static table holding two EmptyCertHashC instances, built when the class initializes.
 */
package unnamed;

final class LeafCertHashes
{
    static final CertHash[] hashes = {
        new EmptyCertHashC(CertHash.toLatin1Bytes("")),
        new EmptyCertHashC(CertHash.toLatin1Bytes(""))
        };
}
