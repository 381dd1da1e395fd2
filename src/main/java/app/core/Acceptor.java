/*
 * Declares a generic single-method callback that consumes one value of type T.
 */
package app.core;

import androidx.media3.common.util.UnstableApi;

@UnstableApi
public interface Acceptor<T> {
    void accept(T obj);
}
