package unnamed;

final class EmptyPayloadCodec extends ByteBlock {
    EmptyPayloadCodec(byte[] symbol){ super(symbol);}
    @Override
    protected final byte[] defaultBytes(){
        return CertHash.toLatin1Bytes("");
    }
}
