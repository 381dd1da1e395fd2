package app.core;

/**
 * Final class; it cannot be subclassed.
 */
public final class Defaults {
    /** A slide's photo duration when none is set; on the duration slider's 100 ms steps. */
    public static final long DEFAULT_DURATION_MS = 3000L;
}
