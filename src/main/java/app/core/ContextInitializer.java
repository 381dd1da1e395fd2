package app.core;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public interface ContextInitializer {
    /**
     * Has a single abstract method, so a lambda can implement it.
     */
    public void initialize(@NotNull Context context);
}
