/*
 * Element whose base is built from the default MessageSettings instance in the package-private
 * constructor.
 */
package app.core;

public final class NoOpProvider extends BaseElement implements Marker10 {
    private NoOpProvider() {
        super(null);
        throw null;
    }

    NoOpProvider(ScopeToken scopeToken) {
        super(MessageSettings.defaultInstance());
    }
}
