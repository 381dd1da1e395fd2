/*
 * Keeps a map from Class keys to values and checks on its write paths that each value is an
 * instance of its key's class. Primitive keys are boxed before the check, so int.class accepts an
 * Integer. put, putInstance, putAll and setValue on entries reached through entrySet's iterator
 * all go through checkedCast, and getInstance casts the stored value to the requested type. The
 * backing map is stored as given, not copied, so writes made directly to it skip these checks.
 */
package app.core;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.common.annotations.GwtIncompatible;

/**
 * A mutable map from classes to instances of those classes; every value is checked against its key.
 */
@J2ktIncompatible
@GwtIncompatible
@ElementTypesAreNonnullByDefault
public final class MutableClassToInstanceMap<B> extends ForwardingMap<Class<? extends B>, B>
        implements ClassToInstanceMap<B>, Serializable {

    /**
     * Backed by a new, empty HashMap.
     */
    public static <B> MutableClassToInstanceMap<B> create() {
        return new MutableClassToInstanceMap<B>(new HashMap<Class<? extends B>, B>());
    }

    /**
     * Existing entries in the given map are not checked; only later writes through this wrapper
     * are.
     */
    public static <B> MutableClassToInstanceMap<B> wrap(Map<Class<? extends B>, B> delegate) {
        return new MutableClassToInstanceMap<B>(delegate);
    }

    private final Map<Class<? extends B>, B> delegate;

    private MutableClassToInstanceMap(Map<Class<? extends B>, B> backingMap) {
        // A null backing map fails here instead of on first use.
        this.delegate = Preconditions.checkNotNull(backingMap);
    }

    @Override
    protected Map<Class<? extends B>, B> delegate() {
        return delegate;
    }

    /**
     * Wraps an entry so that writing through it applies the same type check as put.
     */
    private static <B> Entry<Class<? extends B>, B> wrapEntry(
            final Entry<Class<? extends B>, B> delegate) {
        return new ForwardingMapEntry<Class<? extends B>, B>() {
            @Override
            protected Entry<Class<? extends B>, B> delegate() {
                return delegate;
            }

            @Override
            @ParametricNullness
            public B setValue(@ParametricNullness B value) {
                return super.setValue(checkedCast(getKey(), value));
            }
        };
    }

    @CheckForNull
    @CanIgnoreReturnValue
    private static <T> T checkedCast(Class<T> type, @CheckForNull Object value) {
        // The key is boxed first, so int.class becomes Integer.class. Class.cast returns null for
        // null and throws ClassCastException for a value of the wrong type.
        return Primitives.wrap(type).cast(value);
    }

    @CheckForNull
    @Override
    public <T extends B> T getInstance(Class<T> type) {
        // Looks the value up by the given class and casts it to that class, so no unchecked cast
        // is needed at the call site.
        return checkedCast(type, get(type));
    }

    @CheckForNull
    @CanIgnoreReturnValue
    @Override
    public <T extends B> T putInstance(Class<T> type, @ParametricNullness T value) {
        // Stores through put, which checks the value; the previous value it returns is then cast
        // to the same type.
        return checkedCast(type, put(type, value));
    }

    @CheckForNull
    @CanIgnoreReturnValue
    @Override
    public B put(Class<? extends B> key, @ParametricNullness B value) {
        // The value is checked before it is stored, so a rejected value leaves the map unchanged.
        return super.put(key, checkedCast(key, value));
    }

    @Override
    public Set<Entry<Class<? extends B>, B>> entrySet() {
        // The view reads from the backing entry set, but its iterator hands out wrapped entries so
        // that setValue stays checked.
        return new ForwardingSet<Entry<Class<? extends B>, B>>() {
            @Override
            protected Set<Entry<Class<? extends B>, B>> delegate() {
                return MutableClassToInstanceMap.this.delegate().entrySet();
            }

            @Override
            public Iterator<Entry<Class<? extends B>, B>> iterator() {
                return new TransformedIterator<
                        Entry<Class<? extends B>, B>, Entry<Class<? extends B>, B>>(delegate().iterator()) {
                    @Override
                    Entry<Class<? extends B>, B> transform(Entry<Class<? extends B>, B> from) {
                        return wrapEntry(from);
                    }
                };
            }

            @Override
            public Object[] toArray() {
                // Both toArray forms use the standard iterator-based helpers.
                return standardToArray();
            }

            @Override
            public <T> T[] toArray(T[] array) {
                return standardToArray(array);
            }
        };
    }

    @Override
    public void putAll(Map<? extends Class<? extends B>, ? extends B> map) {
        // Check every entry on a copy before anything is stored
        Map<Class<? extends B>, B> copy = new LinkedHashMap<Class<? extends B>, B>(map);
        // A ClassCastException here stops putAll before super.putAll runs. The LinkedHashMap keeps
        // the source map's iteration order.
        for (Entry<Class<? extends B>, B> entry : copy.entrySet()) {
            checkedCast(entry.getKey(), entry.getValue());
        }
        // The checked copy is stored, not the caller's map, so later changes to that map cannot
        // affect what was validated.
        super.putAll(copy);
    }

    /**
     * Always throws InvalidObjectException.
     */
    private void rejectStream(ObjectInputStream stream) throws InvalidObjectException {
        throw new InvalidObjectException("Use SerializedForm");
    }

    /**
     * Captures the backing map in a SerializedForm.
     */
    private Object toSerializedForm() {
        return new SerializedForm<B>(delegate());
    }

    /**
     * Holds the backing map; restore() rebuilds a checked map around it with wrap.
     */
    private static final class SerializedForm<B> implements Serializable {
        private static final long FORM_VERSION = 0L;

        private final Map<Class<? extends B>, B> delegate;

        SerializedForm(Map<Class<? extends B>, B> delegate) {
            this.delegate = delegate;
        }

        /**
         * Entries in the restored map are not re-checked, because wrap checks only later writes.
         */
        Object restore() {
            return wrap(delegate);
        }
    }
}
