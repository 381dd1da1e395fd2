/*
 * Builds a BaseComponent and then, because fields initialise in declaration order, a
 * ComponentWrapper around that same instance, exposing both as Component.
 */
package app.core;

public final class PairHolder {
    private final BaseComponent first = new BaseComponent();
    private final ComponentWrapper second = new ComponentWrapper(first);

    public final Component getFirst() {
        return this.first;
    }

    public final Component getSecond() {
        return this.second;
    }
}
