/*
 * Callback that receives a value together with a context and may throw IOException.
 */
package app.core;

import java.io.IOException;

interface ContextualConsumer<TValue, TContext> {
    void accept(@NonNull2 TValue value, @NonNull2 TContext context) throws IOException;
}
