/*
 * Computes a value on the first getValue call, uses a sentinel to mark the unset state, and then
 * drops the initializer. It takes no locks, so concurrent first calls may each run the
 * initializer.
 */
package app.core;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class UnsynchronizedLazy<T> implements Lazy<T>, Serializable {
    @Nullable
    private Function0<? extends T> initializer;
    @Nullable
    private Object value;

    public UnsynchronizedLazy(@NotNull Function0<? extends T> initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
        this.value = UninitializedValue.INSTANCE;
    }

    private final Object toSerializedValue() {
        return new SerializedValue<>(getValue());
    }

    /**
     * Java serialization writes a SerializedValue in place of this object, which forces the
     * initializer to run if it has not run yet.
     */
    private Object writeReplace() {
        return toSerializedValue();
    }

    @Override
    public T getValue() {
        if (this.value == UninitializedValue.INSTANCE) {
            Function0<? extends T> initializer = this.initializer;
            Intrinsics.checkNotNull(initializer);
            // If invoke throws, value stays the sentinel and the initializer is kept, so the next
            // call retries.
            this.value = initializer.invoke();
            this.initializer = null;
        }
        return (T) this.value;
    }

    @Override
    public boolean isInitialized() {
        return this.value != UninitializedValue.INSTANCE;
    }

    @Override
    @NotNull
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
