/*
 * Extends AsyncTaskChain with a key that is set once in the constructor and read back through
 * getKey.
 */
package app.core;

import androidx.annotation.NonNull;

public abstract class KeyHolder<K, T> extends AsyncTaskChain<T> {
    final K key;

    protected KeyHolder(@NonNull K key) {
        this.key = key;
    }

    @NonNull
    public K getKey() {
        return key;
    }

}
