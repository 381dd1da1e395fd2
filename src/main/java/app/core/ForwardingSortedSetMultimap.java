/*
 * Forwards sorted-set-multimap calls to the object returned by delegate(), re-declaring
 * replaceValues, get and removeAll so they return SortedSet. A subclass supplies delegate() and
 * overrides only the calls whose behaviour it changes.
 */
package app.core;

import java.util.Comparator;
import java.util.SortedSet;

import javax.annotation.CheckForNull;
import com.google.common.annotations.GwtCompatible;

@GwtCompatible
@ElementTypesAreNonnullByDefault
public abstract class ForwardingSortedSetMultimap<K, V>
extends ForwardingMultimap<K, V>
implements SortedSetMultimap<K, V> {
    protected ForwardingSortedSetMultimap() {
    }

    @Override
    public SortedSet<V> replaceValues(@ParametricNullness K key, Iterable<? extends V> values) {
        return this.delegate().replaceValues(key, values);
    }

    @Override
    public SortedSet<V> get(@ParametricNullness K key) {
        return this.delegate().get(key);
    }

    @Override
    public SortedSet<V> removeAll(@CheckForNull Object key) {
        return this.delegate().removeAll(key);
    }

    /**
     * Narrowed to SortedSetMultimap so the forwarding methods above can return SortedSet without
     * casts.
     */
    @Override
    protected abstract SortedSetMultimap<K, V> delegate();

    @CheckForNull
    @Override
    public Comparator<? super V> valueComparator() {
        return this.delegate().valueComparator();
    }
}
