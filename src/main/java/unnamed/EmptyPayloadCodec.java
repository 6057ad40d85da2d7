package unnamed;

final class EmptyPayloadCodec extends ByteBlock {
    EmptyPayloadCodec(byte[] symbol){ super(symbol);}
    @Override
    protected final byte[] getData(){
        return CertHash.toLatin1Bytes("");
    }
}
