/*
 * Mutable holder whose one public field, timeMs, is read and written directly.
 */
package app.core;

public final class TimeValue
{
    public long timeMs;
}
