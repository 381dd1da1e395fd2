/*
 * Element carrying the default engine config; only the package-private ScopeToken constructor
 * creates one.
 */
package app.core;

public final class DefaultEngine extends BaseElement implements Marker  {

    private DefaultEngine() {
        super(null);
        // Not usable; always throws.
        throw null;
    }

    DefaultEngine(ScopeToken token) {
        super(EngineConfig.defaultInstance());
    }
}
