package unnamed;

final class CodecPairA
{
    static final CertHash[] codecs = {new AlphaCodec(CertHash.toLatin1Bytes("")), new BetaCodec(CertHash.toLatin1Bytes(""))};
}
