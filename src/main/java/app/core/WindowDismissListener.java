/*
 * Closes its PopupWindow when the watched view detaches from its window; attaching does nothing.
 * ClipActionPopup registers it on the anchor, so the popup closes when the anchor leaves its
 * window.
 */
package app.core;

import android.view.View;
import android.widget.PopupWindow;

public final class WindowDismissListener implements View.OnAttachStateChangeListener {

    final PopupWindow window;

    WindowDismissListener(PopupWindow popupWindow) {
        this.window = popupWindow;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        this.window.dismiss();
    }
}
