package unnamed;

final class CodecPairA
{
    static final CertHash[] codecs = {new EmptyKeyCodec(CertHash.toLatin1Bytes("")), new EmptyIvCodec(CertHash.toLatin1Bytes(""))};
}
