package app.core;

/**
 * A task with a single action.
 */
public interface Task5 {

    /**
     * Runs the task.
     */
    void execute();
}
