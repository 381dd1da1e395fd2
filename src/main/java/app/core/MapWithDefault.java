/*
 * A Map wrapper that forwards every query to the wrapped map and adds getOrImplicitDefault, which
 * computes a value from a function for keys the map lacks. Equality, hash code and string form all
 * come from the wrapped map. put, putAll, remove and clear throw UnsupportedOperationException.
 * Each standard view method delegates to a getter of the same meaning, so both names return the
 * same wrapped-map view.
 */
package app.core;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

@DebugSourceMap("SMAP\nMapWithDefault.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MapWithDefault.kt\nkotlin/collections/MapWithDefaultImpl\n+ 2 Maps.kt\nkotlin/collections/MapsKt__MapsKt\n*L\n1#1,111:1\n350#2,6:112\n*S KotlinDebug\n*F\n+ 1 MapWithDefault.kt\nkotlin/collections/MapWithDefaultImpl\n*L\n87#1:112,6\n*E\n")
final class MapWithDefault<K, V> implements DefaultValueMap<K, V> {
    @NotNull
    private final Map<K, V> map;
    @NotNull
    private final Func1<K, V> defaultValue;

    public MapWithDefault(@NotNull Map<K, ? extends V> map, @NotNull Func1<? super K, ? extends V> defaultValue) {
        // Kotlin's parameter checks reject nulls up front. The failure message names the function
        // parameter "default".
        Intrinsics.checkNotNullParameter(map, "map");
        Intrinsics.checkNotNullParameter(defaultValue, "default");
        // The map is kept by reference and not copied, so later changes to it show through this
        // wrapper.
        this.map = (Map<K, V>) map;
        this.defaultValue = (Func1<K, V>) defaultValue;
    }

    @Override
    @NotNull
    public Map<K, V> getMap() {
        return map;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Compares the wrapped map with other, so this object equals a plain map holding the same
        // entries.
        return getMap().equals(other);
    }

    @Override
    public int hashCode() {
        return getMap().hashCode();
    }

    public int getSize() {
        return getMap().size();
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public boolean isEmpty() {
        return getMap().isEmpty();
    }

    @Override
    public boolean containsKey(Object key) {
        return getMap().containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        return getMap().containsValue(value);
    }

    @Override
    @Nullable
    public V get(Object key) {
        return getMap().get(key);
    }

    @Override
    public V getOrImplicitDefault(K key) {
        Map<K, V> map = getMap();
        V value = map.get(key);
        // A stored null comes back as null, and the default function runs only when the key is
        // absent. With {a=null} and the default k -> 0, key a gives null and key b gives 0. The
        // computed value is not stored, so the function runs again on every miss.
        return value == null && !map.containsKey(key) ? defaultValue.invoke(key) : value;
    }

    @Override
    public V put(K key, V value) {
        // put, putAll, remove and clear all refuse changes made through this wrapper.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> from) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public V remove(Object key) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @NotNull
    public Set<K> getKeys() {
        return getMap().keySet();
    }

    @Override
    public final Set<K> keySet() {
        return getKeys();
    }

    @NotNull
    public Collection<V> getValues() {
        return getMap().values();
    }

    @Override
    public final Collection<V> values() {
        return getValues();
    }

    @NotNull
    public Set<Map.Entry<K, V>> getEntries() {
        return getMap().entrySet();
    }

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        return getEntries();
    }

    @Override
    @NotNull
    public String toString() {
        return getMap().toString();
    }

}
