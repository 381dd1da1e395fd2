/*
 * Wraps a descriptor, an info string and an object array, and decodes a flags integer from the
 * leading characters of info when constructed. isReady and getCount then answer from single bits
 * of those flags.
 */
package app.core;

final class RawMessageInfo implements ChunkSource {
    private final MessageLite descriptor;
    private final String info;
    private final Object[] objects;
    private final int flags;

    RawMessageInfo(MessageLite descriptor, String info, Object[] objects) {
        this.descriptor = descriptor;
        this.info = info;
        this.objects = objects;
        char first = info.charAt(0);
        // A first character below 0xD800 is the whole value; an empty info throws
        // StringIndexOutOfBoundsException at charAt(0).
        if (first < '\ud800') {
            flags = first;
        } else {
            // Characters at or above 0xD800 carry 13 bits each; the first one below it ends the value.
            int result = first & 0x1FFF;
            int shift = 13;
            // Example: characters 0xE001 then 0x0005 give result 1, then flags = 1 | (5 << 13) =
            // 40961.
            for (int index = 1; ; index++) {
                char next = info.charAt(index);
                if (next < '\ud800') {
                    flags = result | (next << shift);
                    break;
                }
                result |= (next & 0x1FFF) << shift;
                shift += 13;
            }
        }
    }

    final Object[] getObjects() {
        return objects;
    }

    final String getInfo() {
        return info;
    }

    @Override
    public final boolean isReady() {
        return (flags & 2) == 2;
    }

    @Override
    public final MessageLite getFormat() {
        return descriptor;
    }

    @Override
    public final int getCount() {
        // Bit 1 is checked before bit 4: flags 5 gives 1, flags 4 gives 3, and flags 0 gives 2.
        if ((flags & 1) != 0) {
            return 1;
        }
        if ((flags & 4) == 4) {
            return 3;
        }
        return 2;
    }
}
