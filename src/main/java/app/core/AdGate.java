package app.core;

/**
 * Holds back screen actions while a full-screen ad is on screen.
 */
public final class AdGate {
    private AdGate() {
    }

    public static boolean isAdBlocked() {
        return AppOpenAdManager.isShowingAd;
    }

    public static boolean isBlocked() {
        return isAdBlocked();
    }
}
