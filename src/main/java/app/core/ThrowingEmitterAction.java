/*
 * Pushes values into the given emitter when run, and may throw any Throwable.
 */
package app.core;

import io.reactivex.rxjava3.core.Emitter;

@FunctionalInterface
public interface ThrowingEmitterAction<T> {
    void subscribe(@NullableAnnotation final Emitter<T> emitter) throws Throwable;
}
