/*
 * Gives access to a v27 of T through source().
 */
package app.core;

import app.core.v27;

public interface SourceHolder<T> {
    @NotNullArg
    v27<T> source();
}
