package com.arthenica.mobileffmpeg;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;

import app.core.ProgressCallback;

/**
 * <p>Wrapper class for FFmpeg commands.
 */
public class FFmpegCommands {
    /**
     * Execution id used by the synchronous calls and by cancelAll. The async methods never hand it
     * out.
     */
    static final long DEFAULT_ID = 0;
    /**
     * Async ids come from incrementAndGet, so the first one is 3001 and later ones keep rising
     * above DEFAULT_ID. It is shared by all threads without locking.
     */
    private static final AtomicLong idCounter = new AtomicLong(3000);

    private FFmpegCommands() {
    }

    /**
     * <p>Executes FFmpeg synchronously with the default execution id.
     *
     * @param arguments FFmpeg command options/arguments as string array
     * @return return code of the execution
     */
    public static int executeCommand(String[] arguments) {
        return Config.ffmpegExecute(DEFAULT_ID, arguments);
    }

    /**
     * <p>Executes FFmpeg asynchronously.
     *
     * @param arguments       FFmpeg command options/arguments as string array
     * @param actionCallback  callback that is notified with the execution id and return code when
     *                        the execution completes
     * @param executionExecutor Executor instance that runs this operation
     * @return id of the execution
     */
    public static long executeArgsOnExecutor(String[] arguments, ProgressCallback actionCallback, Executor executionExecutor) {
        // The id is fixed before the task starts and is returned at once. The callback later
        // receives this same id with the return code.
        long executionId = FFmpegCommands.idCounter.incrementAndGet();
        // A new task is made for each call, because an AsyncTask instance can be executed only
        // once.
        FFmpegExecuteTask task = new FFmpegExecuteTask(executionId, arguments, actionCallback);
        task.executeOnExecutor(executionExecutor);

        return executionId;
    }

    /**
     * <p>Executes FFmpeg asynchronously.
     *
     * @param program       FFmpeg command options/arguments as string
     * @param actionCallback  callback that is notified with the execution id and return code when
     *                        the execution completes
     * @param executionExecutor Executor instance that runs this operation
     * @return id of the execution
     */
    public static  long executeOnExecutor2(String program, final ProgressCallback actionCallback, Executor executionExecutor) {
        long executionId = FFmpegCommands.idCounter.incrementAndGet();
        // The string is split on the calling thread, inside the task constructor, before anything
        // is queued.
        AsyncTask<Void, Integer, Integer> task = new FFmpegExecuteTask(executionId, program, actionCallback);
        task.executeOnExecutor(executionExecutor);

        return executionId;
    }

    /**
     * <p>Executes FFmpeg asynchronously on the thread pool executor.
     *
     * @param arguments       FFmpeg command options/arguments as string array
     * @param actionCallback  callback that is notified with the execution id and return code when
     *                        the execution completes
     * @return id of the execution
     */
    public static long executeArgsAsync(String[] arguments, ProgressCallback actionCallback) {
        long executionId = FFmpegCommands.idCounter.incrementAndGet();
        AsyncTask<Void, Integer, Integer> task = new FFmpegExecuteTask(executionId, arguments, actionCallback);
        // THREAD_POOL_EXECUTOR lets several executions run in parallel, unlike the serial default
        // of execute().
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        return executionId;
    }

    /**
     * <p>Splits given string into arguments.
     *
     * @param command string command
     * @return array of arguments
     */
    static String[] splitArguments(String command) {
        List<String> argumentList = new ArrayList<>();

        StringBuilder currentArgument = new StringBuilder();
        boolean singleQuoteStarted = false;
        boolean doubleQuoteStarted = false;

        // Only a plain space separates arguments, so tabs and newlines stay inside them. Runs of
        // spaces give no empty arguments, and command must not be null. For example, -i "my
        // clip.mp4" -y out.mp4 gives [-i, my clip.mp4, -y, out.mp4].
        for (int i = 0; i < command.length(); i++) {
            Character previousChar = null;
            if (i > 0) {
                previousChar = command.charAt(i - 1);
            }
            char currentChar = command.charAt(i);

            if (currentChar == ' ') {
                if (singleQuoteStarted || doubleQuoteStarted) {
                    currentArgument.append(currentChar);
                } else if (currentArgument.length() > 0) {
                    argumentList.add(currentArgument.toString());
                    currentArgument = new StringBuilder();
                }
            } else if (currentChar == '\'' && (previousChar == null || previousChar != '\\')) {
                if (singleQuoteStarted) {
                    singleQuoteStarted = false;
                } else if (doubleQuoteStarted) {
                    currentArgument.append(currentChar);
                } else {
                    singleQuoteStarted = true;
                }
            } else if (currentChar == '\"' && (previousChar == null || previousChar != '\\')) {
                if (doubleQuoteStarted) {
                    doubleQuoteStarted = false;
                } else if (singleQuoteStarted) {
                    currentArgument.append(currentChar);
                } else {
                    doubleQuoteStarted = true;
                }
            } else {
                currentArgument.append(currentChar);
            }
        }

        // An unclosed quote is not an error: everything after it ends up in this last argument. A
        // pair of empty quotes adds nothing, because empty arguments are never added.
        if (currentArgument.length() > 0) {
            argumentList.add(currentArgument.toString());
        }

        return argumentList.toArray(new String[0]);
    }

    /**
     * <p>Executes given FFmpeg command by splitting it into arguments
     *
     * @param command command to execute
     * @return return code of the execution
     */
    public static int executeString(String command) {
        return executeCommand(splitArguments(command));
    }

    /**
     * <p>Executes given FFmpeg command asynchronously by splitting it into arguments
     *
     * @param command       string command
     * @param actionCallback callback that is notified with the execution id and return code when
     *                      the execution completes
     * @return id of the execution
     */
    public static long executeStringAsync(String command, ProgressCallback actionCallback) {
        long executionId = FFmpegCommands.idCounter.incrementAndGet();
        AsyncTask<Void, Integer, Integer> currentTask = new FFmpegExecuteTask(executionId, command, actionCallback);
        currentTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        return executionId;
    }

    /**
     * Joins with single spaces for display. Arguments that contain spaces are not quoted, so
     * splitArguments may not give the same array back. A null array gives the text "null".
     */
    static String joinArguments(String[] arguments) {
        if (arguments == null) {
            return "null";
        }

        StringBuilder joinedArguments = new StringBuilder();
        for (int i = 0; i < arguments.length; i++) {
            if (i > 0) {
                joinedArguments.append(" ");
            }
            joinedArguments.append(arguments[i]);
        }
        return joinedArguments.toString();
    }

    /**
     * <p>Executes given FFmpeg command by splitting it into arguments. The delimiter character is given as input parameter.
     *
     * @param command command to execute
     * @param delimiter delimiter to split the command
     * @return return code of the execution
     */
    public static int executeWithDelimiter(String command, String delimiter) {
        // String.split reads delimiter as a regular expression, so characters such as '.' or '|'
        // need escaping, and trailing empty pieces are dropped. A null command runs with a single
        // empty argument.
        return executeCommand(command == null ? new String[]{""} : command.split(delimiter == null ? " " : delimiter));
    }

    /**
     * <p>Cancels using the default execution id.
     */
    public static void cancelAll() {
        // This passes only the id that synchronous calls run under. Executions started by the
        // async methods have their own ids, which go to cancelExecution instead.
        Config.nativeFFmpegCancel(DEFAULT_ID);
    }

    /**
     * <p>Cancels an execution with a specified id.
     *
     * @param executionId id of the execution
     */
    public static void cancelExecution(long executionId) {
        Config.nativeFFmpegCancel(executionId);
    }

    public static List<FFmpegExecution> getStatistics() {
        return Config.listFFmpegExecutions();
    }
}
