/*
 * Tells the web side through the bridge that window visibility changed, by calling
 * windowVisibilityChanged with isVisible set to the captured flag, sent as "true" or "false".
 */
package app.core;

import java.util.Objects;

final class WindowVisibilityRunnable implements Runnable {
    final WebBridge bridge;
    final boolean visible;

    WindowVisibilityRunnable(WebBridge bridge, boolean visible) {
        this.visible = visible;
        this.bridge = (WebBridge) Objects.requireNonNull(bridge);
    }

    @Override
    public final void run() {
        bridge.callFunction("windowVisibilityChanged", new String[]{"isVisible", String.valueOf(this.visible)});
    }
}
