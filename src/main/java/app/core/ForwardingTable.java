/*
 * Implements Guava's Table by passing each call to the table returned from delegate(). A subclass
 * supplies the backing table and overrides only the methods whose behavior it wants to change.
 * Writes through row, column, cellSet or the map views reach the delegate without passing through
 * this class.
 */
package app.core;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.common.collect.ForwardingObject;
import com.google.common.collect.Table;

@NonnullByDefault
@CompatibleAnnotation
public abstract class ForwardingTable<R, C, V> extends ForwardingObject implements Table<R, C, V> {
    protected ForwardingTable() {
    }

    /**
     * Called on every forwarded operation rather than cached, so whatever it returns at call time
     * receives that call.
     */
    @Override
    protected abstract Table<R, C, V> delegate();

    @Override
    public boolean contains(@CheckForNull Object rowKey, @CheckForNull Object columnKey) {
        return this.delegate().contains(rowKey, columnKey);
    }

    @Override
    public boolean containsRow(@CheckForNull Object rowKey) {
        return this.delegate().containsRow(rowKey);
    }

    @Override
    public boolean containsColumn(@CheckForNull Object columnKey) {
        return this.delegate().containsColumn(columnKey);
    }

    @Override
    public boolean containsValue(@CheckForNull Object value) {
        return this.delegate().containsValue(value);
    }

    @Override
    @CheckForNull
    public V get(@CheckForNull Object rowKey, @CheckForNull Object columnKey) {
        return this.delegate().get(rowKey, columnKey);
    }

    @Override
    public boolean isEmpty()     {
        return this.delegate().isEmpty();
    }

    @Override
    public int size() {
        return this.delegate().size();
    }

    @Override
    public void clear()    {
        this.delegate().clear();
    }

    @Override
    @CheckForNull
    @CanIgnoreReturnValue
    public V put(@Key3 R rowKey, @Key3 C columnKey, @Key3 V value) {
        return this.delegate().put(rowKey, columnKey, value);
    }

    @Override
    public void putAll(Table<? extends R, ? extends C, ? extends V> table) {
        // Goes straight to the delegate, so an overridden put in a subclass is not called for each
        // cell.
        this.delegate().putAll(table);
    }

    @Override
    @CheckForNull
    @CanIgnoreReturnValue
    public V remove(@CheckForNull Object rowKey, @CheckForNull Object columnKey) {
        return this.delegate().remove(rowKey, columnKey);
    }

    @Override
    public Map<C, V> row(@Key3 R rowKey){
        return this.delegate().row(rowKey);
    }

    @Override
    public Map<R, V> column(@Key3 C columnKey) {
        return this.delegate().column(columnKey);
    }

    @Override
    public Set<Table.Cell<R, C, V>> cellSet() {
        return this.delegate().cellSet();
    }

    @Override
    public Set<R> rowKeySet() {
        return this.delegate().rowKeySet();
    }

    @Override
    public Set<C> columnKeySet() {
        return this.delegate().columnKeySet();
    }

    @Override
    public Collection<V> values() {
        return this.delegate().values();
    }

    @Override
    public Map<R, Map<C, V>> rowMap() {
        return this.delegate().rowMap();
    }

    @Override
    public Map<C, Map<R, V>> columnMap() {
        return this.delegate().columnMap();
    }

    @Override
    public boolean equals(@CheckForNull Object obj) {
        // Checks identity first; otherwise the delegate decides equality, so a wrapper equals any
        // table that equals its backing table.
        return obj == this || this.delegate().equals(obj);
    }

    @Override
    public int hashCode() {
        // Hashes the delegate to stay consistent with equals, so a wrapper and its backing table
        // hash alike.
        return this.delegate().hashCode();
    }
}
