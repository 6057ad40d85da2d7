package unnamed;

final class EmptyIvCodec extends ByteBlock {
    EmptyIvCodec(byte[] symbol){ super(symbol);}
    @Override
    protected final byte[] defaultBytes(){
        return CertHash.toLatin1Bytes("");
    }
}
