/*
 * Keeps a shared list of initializers that attach runs, in list order, against the given Context.
 */
package app.core;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public interface ContextInitializer {
    public void initialize(@NotNull Context context);

    /** Initializers that run when the application attaches its base context. */
    List<ContextInitializer> INITIALIZERS = new CopyOnWriteArrayList<>();

    /**
     * Iteration uses a snapshot of the list, so initializers added while this loop runs are not
     * called in this pass.
     */
    static void attach(@NotNull Context context) {
        for (ContextInitializer initializer : INITIALIZERS) {
            initializer.initialize(context);
        }
    }
}
