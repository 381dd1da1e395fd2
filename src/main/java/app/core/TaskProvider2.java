package app.core;

public interface TaskProvider2 {
    /**
     * Implementations must not return null.
     */
    @NonNull
    Runnable createTask();
}
