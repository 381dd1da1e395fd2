/*
 * A message builder whose package-level constructor starts from the default TaskMessage instance.
 */
package app.core;

public final class PlaceholderTask extends MessageBuilder2 implements MessageLite2 {
    private PlaceholderTask() {
        super(null);
        throw null;
    }

    PlaceholderTask(byte[] bytes) {
        super(TaskMessage.DEFAULT_INSTANCE);
    }
}
