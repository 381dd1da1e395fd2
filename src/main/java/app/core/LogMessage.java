/*
 * Immutable log record tying a text to a LogLevel and the numeric id of an execution; toString
 * renders all three fields, with the text in single quotes.
 */
package app.core;

public class LogMessage {
    private final long executionId;
    private final LogLevel level;
    private final String text;

    public LogMessage(long executionId, LogLevel level, String text) {
        this.executionId = executionId;
        this.level = level;
        this.text = text;
    }

    public LogLevel getLevel() {
        return level;
    }

    public long getExecutionId() {
        return executionId;
    }

    @Override
    public String toString() {
        return "LogMessage{" +
                "executionId=" + executionId +
                ", level=" + level +
                ", text='" + text + '\'' +
                '}';
    }

    public String getText() {
        return text;
    }

}
