/*
 * Kotlin Lazy that computes its value on the first getValue and publishes it with a
 * compare-and-set. Concurrent callers may each run the initializer, but all of them end up seeing
 * the one value that won. Field LOuCbm holds the UNINITIALIZED marker until then, and the
 * initializer is dropped after a successful publish. Serialization writes the computed value in a
 * SerializedValue.
 */
package app.core;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

final class LazyValue<T> implements Lazy<T>, Serializable {
    @NotNull
    public static final Companion Companion = new Companion(null);
    // The updater finds the value field by this name
    private static final AtomicReferenceFieldUpdater<LazyValue, Object> valueUpdater = AtomicReferenceFieldUpdater.newUpdater(LazyValue.class, Object.class, "LOuCbm");
    @Nullable
    private volatile Function0<? extends T> initializer;
    @NotNull
    private final Object lock;
    @Nullable
    private volatile Object LOuCbm;

    public LazyValue(@NotNull Function0<? extends T> function0) {
        Intrinsics.checkNotNullParameter(function0, "initializer");
        this.initializer = function0;
        this.LOuCbm = UninitializedValue.UNINITIALIZED;
        this.lock = this.LOuCbm;
    }

    private static void noOp() {}

    @Override
    public T getValue() {
        Object current = this.LOuCbm;
        if (current != UninitializedValue.UNINITIALIZED) {
            // Fast path: once a value is published, it is returned without running the initializer
            // again.
            return (T) current;
        }
        Function0<? extends T> singleton = this.initializer;
        if (singleton != null) {
            T t = singleton.invoke();
            // Only the first thread to swap out UNINITIALIZED publishes its result. A thread that
            // loses discards its own result and returns the winner's through the final read.
            if (valueUpdater.compareAndSet(this, UninitializedValue.UNINITIALIZED, t)) {
                // Cleared only after the value is stored, so a null initializer means the field is
                // already set.
                this.initializer = null;
                return t;
            }
        }
        return (T) this.LOuCbm;
    }

    @Override
    public boolean isInitialized() {
        return this.LOuCbm != UninitializedValue.UNINITIALIZED;
    }

    @Override
    @NotNull
    public String toString() {
        // Checks isInitialized first, so toString never triggers the computation.
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    /**
     * Java serialization calls writeReplace, so the value is forced and written as a
     * SerializedValue in place of this object.
     */
    private final Object writeReplace() {
        return new SerializedValue(getValue());
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
