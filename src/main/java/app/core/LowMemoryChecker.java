package app.core;

/** Whether this process is close to its heap limit (less than 16 MB left). */
public final class LowMemoryChecker {
    private static final long MIN_FREE_BYTES = 16L * 1024 * 1024;

    private LowMemoryChecker() {
    }

    public static boolean isLowMemory() {
        Runtime runtime = Runtime.getRuntime();
        long used = runtime.totalMemory() - runtime.freeMemory();
        return runtime.maxMemory() - used < MIN_FREE_BYTES;
    }
}
