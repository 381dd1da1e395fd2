/*
 * Single-method matcher over a slice of a char array, returning an int.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

@SingleAbstractMethod
public interface CharArrayMatcher {
    int match(@NotNull char[] chars, int offset, int length);
}
