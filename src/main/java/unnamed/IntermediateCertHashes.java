package unnamed;

final class IntermediateCertHashes
{
    static final CertHash[] hashes = {
        new CertHashTypeA(CertHash.toLatin1Bytes("")),
        new CertHashTypeB(CertHash.toLatin1Bytes(""))
    };
}
