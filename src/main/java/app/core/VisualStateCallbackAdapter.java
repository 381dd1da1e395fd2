/*
 * Adapts the WebView support-library boundary callback to a VisualStateHolder.Callback, passing
 * the completion's long argument through unchanged.
 */
package app.core;

import org.chromium.support_lib_boundary.VisualStateCallbackBoundaryInterface;

public class VisualStateCallbackAdapter implements VisualStateCallbackBoundaryInterface {
    private final VisualStateHolder.Callback callback;

    public VisualStateCallbackAdapter(@NonNullParam VisualStateHolder.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onComplete(long j) {
        this.callback.onComplete(j);
    }
}
