/*
 * Shows a tooltip popup for a view after a long press or after the pointer rests over it. The
 * popup is hidden on a timeout, on hover exit or when the view is detached. setTooltipText either
 * creates a handler that installs itself as the view's long-click and hover listener, or removes
 * those listeners when the text is empty. Two static slots coordinate all handlers:
 * sPendingHandler waits on a delayed show and sActiveHandler owns the visible popup, so at most
 * one of each exists at a time.
 */
package app.core;

import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityManager;

@Abstract({Abstract.ApiScopeType.LIBRARY_GROUP_PREFIX})
class TooltipCompatHandler implements View.OnLongClickListener, View.OnHoverListener, View.OnAttachStateChangeListener {

    private static final long LONG_PRESS_HIDE_TIMEOUT_MS = 3000;
    private static final long SHORT_TIMEOUT_MS = 2500;
    private static final long LONG_HOVER_TIMEOUT_MS = 15000;
    // Only one handler shows a popup at a time; show hides the previous holder before taking this
    // slot.
    private static TooltipCompatHandler sActiveHandler;
    // Only one handler waits on a delayed show; setPendingHandler cancels the old one's callback
    // before replacing it.
    private static TooltipCompatHandler sPendingHandler;

    private final View anchorView;
    private final CharSequence tooltipText;
    private final Runnable showRunnable = () -> showFromRunnable();

    // The popup's anchor point in view coordinates, set from hover events or, on long click, to
    // the view's centre.
    private int anchorX;
    private int anchorY;
    private final int hoverSlop;

    private TooltipPopup popup;

    private boolean fromTouch;

    private final Runnable hideRunnable = this::hide;

    // When true, the next hover move counts as significant, so a fresh position is recorded.
    private boolean anchorPosChanged;

    private static final String TAG = "TooltipCompatHandler";

    private TooltipCompatHandler(View anchorView, CharSequence tooltipText) {
        this.anchorView = anchorView;
        this.tooltipText = tooltipText;
        this.hoverSlop =
                ViewConfigurationUtils.getScaledHoverSlop(ViewConfiguration.get(anchorView.getContext()));
        // Starting with the flag set means the first hover event always records its position and
        // can schedule a show.
        this.markAnchorPosChanged();
        this.anchorView.setOnLongClickListener(this);
        this.anchorView.setOnHoverListener(this);
    }

    private boolean hasMovedSignificantly(MotionEvent motionEvent) {
        int i = (int) motionEvent.getX();
        int i2 = (int) motionEvent.getY();
        // A move counts only if it leaves a square of hoverSlop pixels around the last recorded
        // point. For example, with a slop of 8 and an anchor of (100,100), a move to (105,107) is
        // ignored, while (109,100) updates the anchor and returns true.
        if (this.anchorPosChanged || Math.abs(i - this.anchorX) > this.hoverSlop
                || Math.abs(i2 - this.anchorY) > this.hoverSlop) {
            this.anchorX = i;
            this.anchorY = i2;
            this.anchorPosChanged = false;
            return true;
        }
        return false;
    }

    /**
     * This function needs to be called whenever the tooltip text is changed. This function handles both
     * enabling/disabling long press and hover as well as making sure tooltips are properly hidden
     * when they are no longer relevant.
     *
     * @param view        The view whose tooltip text you are setting
     * @param tooltipText The new tooltip text
     */
    public static void setTooltipText(View view, CharSequence tooltipText) {
        // Changing the text drops any pending show for this view, so the old text is never shown.
        if (sPendingHandler != null && sPendingHandler.anchorView == view) {
            setPendingHandler(null);
        }
        // Empty or null text turns the tooltip off entirely: a visible popup for this view is
        // hidden and its listeners are removed.
        if (TextUtils.isEmpty(tooltipText)) {
            if (sActiveHandler != null && sActiveHandler.anchorView == view) {
                sActiveHandler.hide();
            }
            view.setOnLongClickListener(null);
            view.setLongClickable(false);
            view.setOnHoverListener(null);
            return;
        }
        // The new handler is not stored here; the view keeps it alive through the listeners the
        // constructor installs.
        new TooltipCompatHandler(view, tooltipText);
    }

    private void removeShowCallback() {
        this.anchorView.removeCallbacks(this.showRunnable);
    }

    private void scheduleShow() {
        // The show delay equals the system long-press timeout, so keeping the pointer still for
        // that long shows the tooltip.
        this.anchorView.postDelayed(this.showRunnable, ViewConfiguration.getLongPressTimeout());
    }

    private void showFromRunnable() {
        show(false);
    }

    private static void setPendingHandler(TooltipCompatHandler tooltipCompatHandler) {
        // The previous pending show is cancelled first, so replacing or clearing the slot never
        // leaves a stray delayed show.
        if (sPendingHandler != null) {
            sPendingHandler.removeShowCallback();
        }
        sPendingHandler = tooltipCompatHandler;
        if (sPendingHandler != null) {
            sPendingHandler.scheduleShow();
        }
    }

    private void markAnchorPosChanged() {
        this.anchorPosChanged = true;
    }

    void show(boolean z) {
        // A view that is not attached to a window cannot host a popup, so the request is dropped.
        if (!AccessibilityHelper.isAttachedToWindow(this.anchorView)) {
            return;
        }
        setPendingHandler(null);
        if (sActiveHandler != null) {
            sActiveHandler.hide();
        }
        sActiveHandler = this;
        this.fromTouch = z;
        this.popup = new TooltipPopup(this.anchorView.getContext());
        this.popup.show(this.anchorView, this.anchorX, this.anchorY, this.fromTouch, this.tooltipText);
        // Listening for detach lets the popup be hidden when the anchor leaves the window.
        this.anchorView.addOnAttachStateChangeListener(this);
        // Low-profile system UI shortens the hover timeout.
        long j = fromTouch ? SHORT_TIMEOUT_MS
                : ((AccessibilityHelper.getWindowSystemUiVisibility(this.anchorView) & 1) == 1 ? LONG_PRESS_HIDE_TIMEOUT_MS
                        : LONG_HOVER_TIMEOUT_MS)
                        - ViewConfiguration.getLongPressTimeout();
        // After a touch, the hide delay is 2500 ms. For hover it is 3000 ms with low-profile UI or
        // 15000 ms otherwise, minus the long-press timeout already spent waiting; with a 500 ms
        // timeout, a normal hover tooltip hides after 14500 ms. Any earlier hide timer is removed
        // so only this one runs.
        this.anchorView.removeCallbacks(this.hideRunnable);
        this.anchorView.postDelayed(this.hideRunnable, j);
    }

    void hide() {
        // Only the handler that owns the active slot tears down the popup, so a stale handler
        // calling hide cannot close another view's tooltip.
        if (sActiveHandler == this) {
            sActiveHandler = null;
            if (this.popup != null) {
                this.popup.hide();
                this.popup = null;
                // Resetting the flag makes the next hover move register as a new position.
                markAnchorPosChanged();
                this.anchorView.removeOnAttachStateChangeListener(this);
            } else {
                Log.e(TAG, "sActiveHandler.mPopup == null");
            }
        }
        if (sPendingHandler == this) {
            setPendingHandler(null);
        }
        // Runs in every case, so no later hide fires for this handler.
        this.anchorView.removeCallbacks(this.hideRunnable);
    }

    @Override
    public boolean onHover(View view, MotionEvent motionEvent) {
        // After a touch-triggered tooltip, hover events are ignored so they neither replace nor
        // hide it.
        if (this.popup != null && this.fromTouch) {
            return false;
        }
        AccessibilityManager accessibilityManager =
                (AccessibilityManager) this.anchorView.getContext().getSystemService("accessibility");
        // Touch exploration turns touches into hover events, so hover tooltips are skipped while
        // it is on.
        if (accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled()) {
            return false;
        }
        int action = motionEvent.getAction();
        // Action 7 is MotionEvent.ACTION_HOVER_MOVE and 10 is ACTION_HOVER_EXIT; all other actions
        // are ignored.
        if (action != 7) {
            if (action == 10) {
                this.markAnchorPosChanged();
                this.hide();
            }
        } else if (this.anchorView.isEnabled() && this.popup == null
                && this.hasMovedSignificantly(motionEvent)) {
            setPendingHandler(this);
        }
        // Returning false leaves the event to the view's other hover handling.
        return false;
    }

    @Override
    public boolean onLongClick(View view) {
        // A long press gives no pointer position here, so the popup anchors at the view's centre,
        // for example (60,20) for a 120 by 40 view.
        this.anchorX = view.getWidth() / 2;
        this.anchorY = view.getHeight() / 2;
        this.show(true);
        // Returning true consumes the long click.
        return true;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        // When the anchor leaves the window, its tooltip is ended.
        this.hide();
    }
}
