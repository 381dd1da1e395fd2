package app.core;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.SinceKotlin;

/**
 * A property whose value is read from a receiver of type T. It is also a function from T to V, and
 * its getter is one as well.
 */
public interface Property2<T, V> extends Property<V>, Function1<T, V> {

    public interface Getter<T, V> extends Property.Getter<V>, Function1<T, V> {
    }

    V get(T t);

    @SinceKotlin(version = "1.1")
    @Nullable
    Object getDelegateOrNull(T t);

    @NotNull
    Property2.Getter<T, V> getGetter();
}
