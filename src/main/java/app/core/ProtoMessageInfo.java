/*
 * Holds a message's default instance, its info string and its object table, and decodes a flags
 * integer from the head of the info string. getSyntax returns PROTO2 when bit 1 is set, even if
 * bit 4 is also set. With bit 1 clear, it returns EDITIONS when bit 4 is set and PROTO3 otherwise.
 * hasWireFormatFlag tests bit 2.
 */
package app.core;

@CheckReturn
final class ProtoMessageInfo implements SchemaInfo {
    private static final int EDITIONS_FLAG = 4;
    private static final int PROTO2_FLAG = 1;
    private final ProtoMessage defaultInstance;
    private final int flags;
    private final String info;
    private final Object[] objects;

    ProtoMessageInfo(ProtoMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
        int position = 1;
        // The info string must be non-empty, or this charAt throws.
        char next = info.charAt(0);
        if (next < 55296) {
            this.flags = next;
            return;
        }
        // Flags are spread over several chars, 13 bits each, until a char below 0xD800 ends them.
        int result = next & 8191;
        int shift = 13;
        while (true) {
            // For example, chars 0xE001 then 0x0002 give 0xE001 & 8191 = 1, and the loop ends with
            // 1 | (2 << 13) = 16385. If the string ends while chars are still 0xD800 or above,
            // charAt throws.
            next = info.charAt(position++);
            if (next >= 55296) {
                result |= (next & 8191) << shift;
                shift += 13;
            } else {
                this.flags = result | (next << shift);
                return;
            }
        }
    }

    @Override
    public SyntaxVersion getSyntax() {
        if ((this.flags & PROTO2_FLAG) != 0) {
            return SyntaxVersion.PROTO2;
        }
        return (this.flags & 4) == 4 ? SyntaxVersion.EDITIONS : SyntaxVersion.PROTO3;
    }

    @Override
    public ProtoMessage getDefaultInstance() {
        return this.defaultInstance;
    }

    String getInfo() {
        return this.info;
    }

    @Override
    public boolean hasWireFormatFlag() {
        return (this.flags & 2) == 2;
    }

    Object[] getObjects() {
        return this.objects;
    }
}
