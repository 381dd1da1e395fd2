package app.core;

/**
 * Level of a LogMessage. FFmpeg's own output lines, which reach the log callback unfiltered, carry
 * AV_LOG_STDERR.
 */
public enum LogLevel {
    AV_LOG_STDERR
}
