/*
 * Pairs a defaultValue for T with reading from a v80 source and writing to a u80 sink. Each call
 * takes an f61 continuation typed to its result: T for reads, Unit for writes.
 */
package app.core;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

public interface Codec<T> {
    T defaultValue();

    @Nullable
    Object readFrom(@NotNull v80 source, @NotNull f61<? super T> continuation);

    @Nullable
    Object writeTo(T value, @NotNull u80 sink, @NotNull f61<? super Unit> continuation) throws IOException;
}
