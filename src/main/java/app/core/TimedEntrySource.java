/*
 * Defines a source that reports whether it is enabled, gives a count, and returns an entry for a
 * time in nanoseconds.
 */
package app.core;

public interface TimedEntrySource {
    boolean isEnabled();

    long getCount();

    Entry getEntry(long timeNs);
}
