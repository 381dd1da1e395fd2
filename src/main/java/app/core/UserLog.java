/*
 * Sends log writes, flushes and reads to the current sink. That sink is a shared no-op sink while
 * no user is set, and otherwise a FileSink on that user's file under logDirs, opened with
 * BUFFER_SIZE.
 */
package app.core;

import java.io.File;

public class UserLog {
    static final int BUFFER_SIZE = 65536;
    private static final NoOpSink NO_OP = new NoOpSink();
    private final LogFiles logDirs;
    private LogSink sink;

    /**
     * Stands in while no user is set: writes are dropped and both reads return null.
     */
    private static final class NoOpSink implements LogSink {
        @Override
        public void close() {
        }

        @Override
        public void flush() {
        }

        @Override
        public byte[] readBytes() {
            return null;
        }

        @Override
        public String readText() {
            return null;
        }

        @Override
        public void write(long timeMs, String message) {
        }
    }

    private static final String LOG_DIR_NAME = "userlog";

    public UserLog(LogFiles logDirs) {
        this.logDirs = logDirs;
        this.sink = NO_OP;
    }

    public UserLog(LogFiles logDirs, String userId) {
        this(logDirs);
        setLogFile(userId);
    }

    private File getFile(String userId) {
        return this.logDirs.resolveFile(userId, "userlog");
    }

    public final void setLogFile(String userId) {
        // Closing first releases the old user's file even when the new userId is null.
        this.sink.close();
        this.sink = NO_OP;
        if (userId == null) {
            return;
        }
        openSink(getFile(userId), BUFFER_SIZE);
    }

    /**
     * Overridable, so a subclass can replace the FileSink that setLogFile opens.
     */
    void openSink(File path, int bufferSize) {
        this.sink = new FileSink(path, bufferSize);
    }

    public void flush() {
        this.sink.flush();
    }

    public void write(long timeMs, String message) {
        this.sink.write(timeMs, message);
    }

    public @Nullable2 String readText() {
        return this.sink.readText();
    }

    public byte[] readBytes() {
        return this.sink.readBytes();
    }
}
