/*
 * Creates a task from a query, options and optional arguments.
 */
package app.core;

import androidx.annotation.Nullable;

public interface TaskFactory2 {
    @Nullable
    Object getOptions();

    qf5 create(Query query, Options options, @Nullable Object args);
}
