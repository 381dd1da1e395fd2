/*
 * Message builder whose usable constructor ignores its argument and passes a fresh
 * `PlaceholderFactory.create()` result to `MessageBuilderBase`.
 */
package app.core;

public final class PlaceholderHolder6 extends MessageBuilderBase implements MessageOrBuilder2 {
    PlaceholderHolder6(PlaceholderArgs placeholderArgs) {
        super(PlaceholderFactory.create());
    }

    // Unused; always fails.
    private PlaceholderHolder6() {
        super(null);
        throw null;
    }
}
