/*
 * Abstract `Map.Entry` that forwards `getKey`, `getValue`, `setValue`, `equals` and `hashCode` to
 * the entry returned by `delegate()`. It also gives subclasses helpers that rebuild `equals`,
 * `hashCode` and `toString` from `getKey` and `getValue`, so overridden accessors are respected.
 */
package app.core;

import java.util.Map;

import javax.annotation.CheckForNull;

@NonnullByDefault
@CompatibleAnnotation
public abstract class ForwardingMapEntry<K, V> extends ForwardingObject implements Map.Entry<K, V> {
    protected ForwardingMapEntry() {
    }

    @Override
    public boolean equals(@CheckForNull Object object) {
        // Equality is decided entirely by the delegate, so overriding `getKey` or `getValue` does
        // not change it unless a subclass switches to `entryEquals`.
        return this.delegate().equals(object);
    }

    @Override
    @TypeParamNullness
    public K getKey() {
        return this.delegate().getKey();
    }

    @Override
    @TypeParamNullness
    public V getValue() {
        return this.delegate().getValue();
    }

    @Override
    public int hashCode() {
        return this.delegate().hashCode();
    }

    @Override
    @TypeParamNullness
    public V setValue(@TypeParamNullness V v) {
        return this.delegate().setValue(v);
    }

    /**
     * True only for another `Map.Entry` whose key and value are each equal via
     * `ObjectUtils.equal`. The key is compared first, so the value is read only if the keys match.
     */
    protected boolean entryEquals(@CheckForNull Object object) {
        boolean bl = object instanceof Map.Entry;
        boolean bl2 = false;
        if (bl) {
            Map.Entry entry = (Map.Entry)object;
            boolean bl3 = ObjectUtils.equal(this.getKey(), entry.getKey());
            bl2 = false;
            if (bl3) {
                bl3 = ObjectUtils.equal(this.getValue(), entry.getValue());
                bl2 = false;
                if (bl3) {
                    bl2 = true;
                }
            }
        }
        return bl2;
    }

    /**
     * Follows the `Map.Entry` contract: key hash XOR value hash, with null counting as 0. Example:
     * key hash 5 and value hash 3 give 6.
     */
    protected int entryHashCode() {
        Object object = this.getKey();
        Object object2 = this.getValue();
        int n = 0;
        int n2 = object == null ? 0 : object.hashCode();
        if (object2 != null) {
            n = object2.hashCode();
        }
        return n2 ^ n;
    }

    /**
     * Renders "key=value" through this class's accessors, with null shown as "null".
     */
    protected String entryToString() {
        return this.getKey() + "=" + this.getValue();
    }

    @Override
    protected abstract Map.Entry<K, V> delegate();
}
