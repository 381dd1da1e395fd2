/*
 * Coroutine SharedFlow that also collects values: emit is its suspending form, offer a
 * non-suspending variant returning a boolean, countFlow a state flow of an integer, reset
 * experimental; subclassing needs opt-in.
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

@SubclassOptInRequired(markerClass = {ExperimentalInheritanceApi.class})
public interface ResettableChannel<T> extends SharedFlow<T>, FlowCollector<T> {
    @NotNull
    ReadOnlyStateFlow<Integer> countFlow();

    @Override
    @Nullable
    Object emit(T value, @NotNull Continuation<? super Unit> continuation);

    boolean offer(T value);

    @ExperimentalApi
    void reset();
}
