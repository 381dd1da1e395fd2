package app.core;

import com.dallavan.musicvideomaker.MyApplication;

/**
 * Holds back screen actions while a full-screen ad is on screen.
 */
public final class AdGate {
    private AdGate() {
    }

    public static boolean isAdBlocked() {
        MyApplication app = MyApplication.getInstance();
        return app != null && app.isAppOpenAdShowing();
    }

    public static boolean isBlocked() {
        return isAdBlocked();
    }
}
