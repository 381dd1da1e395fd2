/*
 * Abstract list multimap that forwards every list operation to the ListMultimap a subclass returns
 * from delegate(). The raw unchecked methods cast their argument and route to the typed
 * replaceValues, getList and removeAll. A subclass that overrides a typed method therefore changes
 * both paths, and get likewise goes through getList.
 */
package app.core;

import java.util.Collection;
import java.util.List;

import javax.annotation.CheckForNull;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.common.annotations.GwtCompatible;

@ElementTypesAreNonnullByDefault
@GwtCompatible
public abstract class ForwardingListMultimap<K,  V> extends ForwardingMultimap<K, V> implements ListMultimap<K, V>
{
    @CanIgnoreReturnValue
    @Override
    public Collection replaceValuesUnchecked(@ParametricNullness final Object o, final Iterable list) {
        // The cast to K is unchecked under erasure, so a key of the wrong type is not caught here.
        return this.replaceValues((K)o, list);
    }

    @Override
    public Collection get(@ParametricNullness final Object o) {
        return this.getList((K)o);
    }

    @CanIgnoreReturnValue
    @Override
    public Collection removeAllUnchecked(@CheckForNull final Object o) {
        return this.removeAll(o);
    }

    @CanIgnoreReturnValue
    @Override
    public List<V> replaceValues(@ParametricNullness final K k, final Iterable<? extends V> iterable) {
        return this.delegate().replaceValues(k, iterable);
    }

    @Override
    public List<V> getList(@ParametricNullness final K k) {
        return this.delegate().getList(k);
    }

    @CanIgnoreReturnValue
    @Override
    public List<V> removeAll(@CheckForNull final Object o) {
        return this.delegate().removeAll(o);
    }

    protected ForwardingListMultimap() {
    }

    @Override
    protected abstract ListMultimap<K, V> delegate();
}
