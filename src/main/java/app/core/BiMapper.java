/*
 * Declares a two-argument function that maps a value and a non-null Listener to a result.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

@Since(version = "1.4")
public interface BiMapper<T, D> {
    D apply(T t, @NotNull Listener<?> listener);
}
