package app.core;

/**
 * Single-method callback, so a lambda can be passed; it receives one ProgressInfo.
 */
@FunctionalInterface
public interface Listener {
    void onResult(ProgressInfo p);
}
