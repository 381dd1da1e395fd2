/*
 * Escapes strings one char at a time through `escapeCharOrNull`, which subclasses implement.
 * `escape` scans for the first char that needs a replacement and returns the input unchanged if
 * there is none. Otherwise `escapeFrom` copies unescaped runs and replacements into a cached char
 * buffer, growing it when needed. The result is built from the filled part of that buffer.
 */
package app.core;

import javax.annotation.CheckForNull;

@PortabilityMarker
@CompatibleAnnotation
public abstract class CharEscaper
        extends Escaper {
    private static final int MIN_BUFFER_SIZE = 2;

    /**
     * Copies only the first `i` filled chars into a new array of `newSize`. A negative size means
     * the capacity arithmetic overflowed int, and that is reported as an `AssertionError`.
     */
    private static char[] growBuffer(char[] cArr, int i, int newSize) {
        if (newSize < 0) {
            throw new AssertionError("Cannot increase internal buffer any further");
        }
        char[] cs = new char[newSize];
        if (i > 0) {
            System.arraycopy(cArr, 0, cs, 0, i);
        }
        return cs;
    }

    protected CharEscaper() {
    }

    @Override
    public String escape(String string) {
        ArgumentChecks.checkNotNull(string);
        int length = string.length();
        for (int i = 0; i < length; i++) {
            // This is the fast path: when no char maps to a replacement, the same `String`
            // instance is returned and nothing is allocated.
            if (this.escapeCharOrNull(string.charAt(i)) != null) {
                return this.escapeFrom(string, i);
            }
        }
        return string;
    }

    /**
     * `index` must be the position of the first char that needs escaping. Chars before it are
     * copied as one unescaped run on the first replacement.
     */
    protected final String escapeFrom(String string, int index) {
        int length = string.length();
        char[] buffer = CharBufferCache.obtain();
        int capacity = buffer.length;
        int unescapedStart = 0;
        int destIndex = 0;
        for (; index < length; index++) {
            char[] replacement = this.escapeCharOrNull(string.charAt(index));
            // A null replacement leaves the char in place, and it is copied later as part of the
            // pending unescaped run.
            if (replacement == null) continue;
            int replacementLength = replacement.length;
            int skipped = index - unescapedStart;
            int afterSkipped = destIndex + skipped;
            int needed = afterSkipped + replacementLength;
            if (capacity < needed) {
                // leave room for the rest of the input, which may need escaping too
                capacity = (length - index) * 2 + needed;
                buffer = CharEscaper.growBuffer(buffer, destIndex, capacity);
            }
            if (skipped > 0) {
                string.getChars(unescapedStart, index, buffer, destIndex);
                destIndex = afterSkipped;
            }
            // A zero-length replacement drops the char from the output.
            if (replacementLength > 0) {
                System.arraycopy(replacement, 0, buffer, destIndex, replacementLength);
                destIndex += replacementLength;
            }
            unescapedStart = index + 1;
        }
        // The tail after the last escaped char is copied here, growing the buffer to the exact
        // size if needed.
        int remaining = length - unescapedStart;
        if (remaining > 0) {
            int end = remaining + destIndex;
            if (capacity < end) {
                buffer = CharEscaper.growBuffer(buffer, destIndex, end);
            }
            string.getChars(unescapedStart, length, buffer, destIndex);
            destIndex = end;
        }
        return new String(buffer, 0, destIndex);
    }

    @CheckForNull
    protected abstract char[] escapeCharOrNull(char c);
}
