/*
 * Functional interface turning a Connection into a non-null ConnectionSource.
 */
package app.core;

import androidx.annotation.NonNull;

@FunctionalInterface
public interface Transformer {
    @NonNull
    ConnectionSource transform(@NonNull Connection connection);
}
