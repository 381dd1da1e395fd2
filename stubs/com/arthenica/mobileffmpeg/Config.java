package com.arthenica.mobileffmpeg;

// Stand-in for mobile-ffmpeg's Config (com.arthenica:mobile-ffmpeg, which no registry serves).
// Instead of the bundled native libraries it runs Debian's ffmpeg and ffprobe binaries as child
// processes: their stderr lines feed the log callback (as app.core.LogMessage) and the progress
// lines ("frame= ... time=...") feed the statistics callback.

import android.util.Log;

import app.core.LogLevel;
import app.core.LogMessage;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Config {

    public static final int RETURN_CODE_SUCCESS = 0;

    public static final int RETURN_CODE_CANCEL = 255;

    public static final String TAG = "mobile-ffmpeg";

    private static final Pattern FRAME = Pattern.compile("frame=\\s*(\\d+)");
    private static final Pattern TIME = Pattern.compile("time=\\s*(-?)(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

    private static volatile LogCallback logCallbackFunction;
    private static volatile StatisticsCallback statisticsCallbackFunction;
    private static volatile Statistics lastReceivedStatistics = new Statistics();
    private static volatile String lastCommandOutput = "";

    private static final List<FFmpegExecution> executions = Collections.synchronizedList(new ArrayList<>());
    private static final Map<Long, Process> processes = new ConcurrentHashMap<>();
    private static final Map<Long, Boolean> cancelled = new ConcurrentHashMap<>();

    private Config() {
    }

    /** Sets the callback that receives every output line of ffmpeg; null restores Logcat. */
    public static void enableLogCallback(final LogCallback newLogCallback) {
        logCallbackFunction = newLogCallback;
    }

    /** Sets the callback that receives the progress parsed from ffmpeg's report lines. */
    public static void enableStatisticsCallback(final StatisticsCallback statisticsCallback) {
        statisticsCallbackFunction = statisticsCallback;
    }

    public static Statistics getLastReceivedStatistics() {
        return lastReceivedStatistics;
    }

    public static void resetStatistics() {
        lastReceivedStatistics = new Statistics();
    }

    /** Output (stdout and stderr) of the last ffmpeg or ffprobe run. */
    public static String getLastCommandOutput() {
        return lastCommandOutput;
    }

    /** Prints the output of the last run to Logcat at the given priority. */
    public static void printLastCommandOutput(int logPriority) {
        for (String line : lastCommandOutput.split("\n")) {
            Log.println(logPriority, TAG, line);
        }
    }

    static int ffmpegExecute(final long executionId, final String[] arguments) {
        final FFmpegExecution execution = new FFmpegExecution(executionId);
        executions.add(execution);
        try {
            return nativeFFmpegExecute(executionId, arguments);
        } finally {
            executions.remove(execution);
        }
    }

    static List<FFmpegExecution> listFFmpegExecutions() {
        return new ArrayList<>(executions);
    }

    /** Runs ffmpeg with the arguments; 255 when cancelled, else ffmpeg's exit code. */
    static int nativeFFmpegExecute(final long executionId, final String[] arguments) {
        return run("ffmpeg", executionId, arguments, true, new StringBuffer());
    }

    /** Stops the running execution with this id (ffmpeg gets SIGTERM). */
    static void nativeFFmpegCancel(final long executionId) {
        final Process process = processes.get(executionId);
        if (process != null) {
            cancelled.put(executionId, Boolean.TRUE);
            process.destroy();
        }
    }

    /** Runs ffprobe with the arguments; its output is also appended to output. */
    static int nativeFFprobeExecute(final String[] arguments, final StringBuffer output) {
        return run("ffprobe", FFmpeg.DEFAULT_EXECUTION_ID, arguments, false, output);
    }

    static List<Long> runningExecutionIds() {
        return new ArrayList<>(processes.keySet());
    }

    /**
     * Unlike the library, which runs ffmpeg inside the app process through native code, this stub
     * can fail to start a program; that gives return code 1 and the exception's message as the
     * last output, while an I/O error or interrupt during the wait gives 255 as if cancelled.
     */
    private static int run(final String program, final long executionId, final String[] arguments,
                           final boolean cancellable, final StringBuffer output) {
        final List<String> command = new ArrayList<>();
        command.add(program);
        command.addAll(Arrays.asList(arguments));
        final Process process;
        try {
            process = new ProcessBuilder(command).start();
        } catch (IOException e) {
            Log.e(TAG, "Cannot start " + program, e);
            lastCommandOutput = String.valueOf(e.getMessage());
            return 1;
        }
        if (cancellable) {
            processes.put(executionId, process);
        }
        try {
            process.getOutputStream().close();
            final Thread stdout = new Thread(() -> readLines(process.getInputStream(), executionId, output, false), program + "-stdout");
            stdout.setDaemon(true);
            stdout.start();
            readLines(process.getErrorStream(), executionId, output, true);
            stdout.join();
            final int exitCode = process.waitFor();
            lastCommandOutput = output.toString();
            return cancellable && cancelled.containsKey(executionId) ? RETURN_CODE_CANCEL : exitCode;
        } catch (IOException | InterruptedException e) {
            process.destroy();
            lastCommandOutput = output.toString();
            return RETURN_CODE_CANCEL;
        } finally {
            if (cancellable) {
                processes.remove(executionId);
                cancelled.remove(executionId);
            }
        }
    }

    /** Reads lines ended by '\n' or '\r' (ffmpeg ends its progress report lines with '\r'). */
    private static void readLines(final InputStream stream, final long executionId, final StringBuffer output, final boolean stderr) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8))) {
            final StringBuilder line = new StringBuilder();
            int c;
            while ((c = reader.read()) != -1) {
                if (c == '\n' || c == '\r') {
                    if (line.length() > 0) {
                        onLine(line.toString(), executionId, output, stderr);
                        line.setLength(0);
                    }
                } else {
                    line.append((char) c);
                }
            }
            if (line.length() > 0) {
                onLine(line.toString(), executionId, output, stderr);
            }
        } catch (IOException ignored) {
            // the stream closes when the process is destroyed
        }
    }

    private static void onLine(final String text, final long executionId, final StringBuffer output, final boolean stderr) {
        output.append(text).append('\n');
        if (!stderr) {
            return;
        }
        final LogCallback logCallback = logCallbackFunction;
        if (logCallback != null) {
            try {
                // Every stderr line arrives with level AV_LOG_STDERR, and stdout lines go only to
                // the collected output; the library passes each message with the log level ffmpeg
                // gave it.
                logCallback.apply(new LogMessage(executionId, LogLevel.AV_LOG_STDERR, text));
            } catch (Exception e) {
                Log.e(TAG, "Exception thrown inside LogCallback block", e);
            }
        } else {
            Log.v(TAG, text);
        }
        final Matcher time = TIME.matcher(text);
        if ((text.startsWith("frame=") || text.startsWith("size=")) && time.find()) {
            final Matcher frame = FRAME.matcher(text);
            final long ms = Math.round((Long.parseLong(time.group(2)) * 3600 + Long.parseLong(time.group(3)) * 60
                    + Double.parseDouble(time.group(4))) * 1000);
            // Only the frame number and time are read here, while the library's Statistics also
            // carry fps, quality, size, bitrate and speed.
            final Statistics statistics = new Statistics(executionId,
                    frame.find() ? Integer.parseInt(frame.group(1)) : 0, time.group(1).isEmpty() ? ms : -ms);
            lastReceivedStatistics = statistics;
            final StatisticsCallback statisticsCallback = statisticsCallbackFunction;
            if (statisticsCallback != null) {
                try {
                    statisticsCallback.apply(statistics);
                } catch (Exception e) {
                    Log.e(TAG, "Exception thrown inside StatisticsCallback block", e);
                }
            }
        }
    }
}
