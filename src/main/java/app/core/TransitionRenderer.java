/*
 * Renderer whose only behaviour is constructing its SizedBase parent with the fixed value 10.
 */
package app.core;

public final class TransitionRenderer extends SizedBase {

    public TransitionRenderer() {
        super(10);
    }
}
