/*
 * Protocol-buffer message with no known field. mergeFrom keeps every field it reads as an unknown
 * field in the superclass, which writes and sizes them back unchanged and in order.
 */
package unnamed;

public final class Schema extends ExtendableProto {

    @Override
    public final ProtoMessage mergeFrom(ProtoReader reader) {
        while(true) {
            int tag = reader.readTag();
            // Tag 0 ends the input; a false result (an end-group tag) ends the merge early.
            if(tag == 0 || !super.parseUnknownField(reader, tag)) {
                return this;
            }
        }
    }

    public Schema() {
        this.unknownFields = null;
        this.cachedSize = -1;
    }
}
