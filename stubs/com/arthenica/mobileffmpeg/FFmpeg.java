package com.arthenica.mobileffmpeg;

// Stand-in for mobile-ffmpeg's FFmpeg (com.arthenica:mobile-ffmpeg, which no registry serves):
// each execution runs Debian's ffmpeg binary with the given arguments (see Config).

import android.os.Handler;
import android.os.Looper;

import app.core.ProgressCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

public class FFmpeg {

    public static final long DEFAULT_EXECUTION_ID = 0;

    private static final AtomicLong executionIdCounter = new AtomicLong(3000);

    private static final ExecutorService asyncExecutor = Executors.newCachedThreadPool(runnable -> {
        final Thread thread = new Thread(runnable, "mobile-ffmpeg-async");
        thread.setDaemon(true);
        return thread;
    });

    private FFmpeg() {
    }

    /** Runs ffmpeg and waits; returns 0 on success, 255 when cancelled, else ffmpeg's exit code. */
    public static int execute(final String[] arguments) {
        return Config.ffmpegExecute(DEFAULT_EXECUTION_ID, arguments);
    }

    public static int execute(final String command) {
        return execute(parseArguments(command));
    }

    /**
     * Runs ffmpeg on a background thread and reports (executionId, returnCode) to the callback on
     * the main thread. Returns the execution id at once.
     */
    public static long executeAsync(final String[] arguments, final ProgressCallback executeCallback) {
        final long executionId = executionIdCounter.incrementAndGet();
        asyncExecutor.execute(() -> {
            final int returnCode = Config.ffmpegExecute(executionId, arguments);
            if (executeCallback != null) {
                final Looper mainLooper = Looper.getMainLooper();
                if (mainLooper == null) {
                    executeCallback.onUpdate(executionId, returnCode);
                } else {
                    new Handler(mainLooper).post(() -> executeCallback.onUpdate(executionId, returnCode));
                }
            }
        });
        return executionId;
    }

    public static long executeAsync(final String command, final ProgressCallback executeCallback) {
        return executeAsync(parseArguments(command), executeCallback);
    }

    /** Cancels every running execution. */
    public static void cancel() {
        for (Long executionId : Config.runningExecutionIds()) {
            Config.nativeFFmpegCancel(executionId);
        }
    }

    public static void cancel(final long executionId) {
        Config.nativeFFmpegCancel(executionId);
    }

    /** Splits a command on spaces; single or double quotes keep spaces inside one argument. */
    public static String[] parseArguments(final String command) {
        final List<String> argumentList = new ArrayList<>();
        StringBuilder currentArgument = new StringBuilder();
        boolean singleQuoteStarted = false;
        boolean doubleQuoteStarted = false;
        for (int i = 0; i < command.length(); i++) {
            final char previousChar = i > 0 ? command.charAt(i - 1) : 0;
            final char currentChar = command.charAt(i);
            if (currentChar == ' ' && !singleQuoteStarted && !doubleQuoteStarted) {
                if (currentArgument.length() > 0) {
                    argumentList.add(currentArgument.toString());
                    currentArgument = new StringBuilder();
                }
            } else if (currentChar == '\'' && previousChar != '\\' && !doubleQuoteStarted) {
                singleQuoteStarted = !singleQuoteStarted;
            } else if (currentChar == '"' && previousChar != '\\' && !singleQuoteStarted) {
                doubleQuoteStarted = !doubleQuoteStarted;
            } else {
                currentArgument.append(currentChar);
            }
        }
        if (currentArgument.length() > 0) {
            argumentList.add(currentArgument.toString());
        }
        return argumentList.toArray(new String[0]);
    }
}
