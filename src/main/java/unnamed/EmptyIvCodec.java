package unnamed;

final class EmptyIvCodec extends ByteBlock {
    EmptyIvCodec(byte[] symbol){ super(symbol);}
    @Override
    protected final byte[] getData(){
        return CertHash.toLatin1Bytes("");
    }
}
