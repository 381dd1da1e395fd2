/*
 * Extends the key-to-collections contract of yk6 with variants whose values are held as sets. Each
 * key maps to a Set of values, and the added methods return Set views or results. These sit beside
 * the overridden methods that return a Collection. Types are non-null by default unless a
 * parameter is marked @CheckForNull.
 */
package app.core;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

@CompatibleAnnotation
@NonnullByDefault
public interface d29<K, V> extends yk6<K, V> {
    @Override // o.yk6
    Map<K, Collection<V>> asMap();

    @Override // o.yk6
    Collection entries();

    Set<Map.Entry<K, V>> entriesAsSet();

    @Override // o.yk6
    boolean equals(@CheckForNull Object obj);

    @Override // o.yk6
    Collection get(@Key3 Object obj);

    /**
     * Same lookup as get, but typed as a Set of values for the key.
     */
    Set<V> getAsSet(@Key3 K k);

    @Override // o.yk6
    @BuilderMethod
    Collection lMBPdK(@Key3 Object obj, Iterable iterable);

    @BuilderMethod
    Set<V> replaceValueSet(@Key3 K k, Iterable<? extends V> iterable);

    @Override // o.yk6
    @BuilderMethod
    Collection vIgvYr(@CheckForNull Object obj);

    /**
     * Set-typed counterpart of vIgvYr, accepting a possibly null key.
     */
    @BuilderMethod
    Set<V> removeValueSet(@CheckForNull Object obj);
}
