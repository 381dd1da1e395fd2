package app.core;

/**
 * Hears how an interstitial request ends: onComplete runs on every path (skipped, no ad ready,
 * dismissed, failed to show), so the caller's flow always goes on from there.
 */
public interface AdShowCallback {

    void onComplete();

    default void onShown() {
    }
}
