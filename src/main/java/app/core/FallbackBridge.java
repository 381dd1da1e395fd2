/*
 * Adds no behavior to BaseBridge; both constructors forward to it, and the one-argument form
 * passes null options.
 */
package app.core;

public final class FallbackBridge extends BaseBridge {

    public FallbackBridge(BridgeTarget dynamite) {
        super(dynamite, null);
    }

    public FallbackBridge(BridgeTarget dynamite, @Nullable2 BridgeOptions options) {
        super(dynamite, options);
    }
}
