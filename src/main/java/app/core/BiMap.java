/*
 * Extends Map with forcePut, a set of the values and an inverse BiMap with key and value types
 * swapped; put and forcePut may return null.
 */
package app.core;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

@NonnullByDefault
@CompatibleAnnotation
public interface BiMap<K, V> extends Map<K, V> {
    @Override
    @CheckForNull
    @BuilderMethod
    V put(@Key3 K key, @Key3 V value);

    @CheckForNull
    @BuilderMethod
    V forcePut(@Key3 K key, @Key3 V value);

    @Override
    void putAll(Map<? extends K, ? extends V> map);


    Set<V> valueSet();

    BiMap<V, K> inverse();

    @Override
    Collection values();
}
