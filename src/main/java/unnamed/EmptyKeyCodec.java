package unnamed;

final class EmptyKeyCodec extends ByteBlock {
    EmptyKeyCodec(byte[] symbol){ super(symbol);}
    @Override
    protected final byte[] getData(){
        return CertHash.toLatin1Bytes("");
    }
}
