package unnamed;

final class CodecPairB
{
    static final CertHash[] codecs = {new EmptyIvCodec(CertHash.toLatin1Bytes("")), new EmptyPayloadCodec(CertHash.toLatin1Bytes(""))};
}
