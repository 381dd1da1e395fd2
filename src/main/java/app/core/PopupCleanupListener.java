/*
 * Holds what ClipActionPopup needs to undo its setup once the popup window is dismissed, and hands
 * all of it to ClipActionPopup.onPopupDismissed. The ViewTreeObserver is kept as it was captured
 * rather than fetched again from the anchor at dismiss time.
 */
package app.core;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

/** Undoes what ClipActionPopup.show set up (selection, scroll and detach listeners) when its popup closes. */
public final class PopupCleanupListener implements PopupWindow.OnDismissListener {
    private final View anchor;
    private final ViewTreeObserver viewTreeObserver;
    private final ViewTreeObserver.OnScrollChangedListener scrollListener;
    private final WindowDismissListener detachListener;
    private final ClipActionPopup popup;
    private final PopupWindow window;

    /**
     * Package-private, so only code in app.core can create one.
     */
    PopupCleanupListener(View anchor, ViewTreeObserver viewTreeObserver, ViewTreeObserver.OnScrollChangedListener scrollListener,
                         WindowDismissListener detachListener, ClipActionPopup popup, PopupWindow window) {
        this.anchor = anchor;
        this.viewTreeObserver = viewTreeObserver;
        this.scrollListener = scrollListener;
        this.detachListener = detachListener;
        this.popup = popup;
        this.window = window;
    }

    @Override
    public void onDismiss() {
        // Passes every captured value through unchanged; this listener adds no cleanup logic of
        // its own.
        ClipActionPopup.onPopupDismissed(anchor, viewTreeObserver, scrollListener, detachListener, popup, window);
    }
}
