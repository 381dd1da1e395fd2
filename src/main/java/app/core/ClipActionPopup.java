/*
 * Shows a small confirm-or-cancel popup just above an anchor view and reports the choice to a
 * Boolean callback. Calling show() on the anchor of the popup that is already open only closes it.
 * Otherwise show() measures the popup and clamps it inside the window's visible frame. It then
 * wires listeners so that scrolling or detaching the anchor closes the popup. The dismiss listener
 * gets the anchor, the observer, both listeners, this object and the popup, and cleanupPopup uses
 * that same set to undo each step show() took.
 */
package app.core;

import androidx.core.math.MathUtils;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class ClipActionPopup {
    @NotNull
    private final LayoutInflater inflater;
    /**
     * The popup currently shown, or null; cleanupPopup clears it only while it is still the popup
     * being dismissed, so a newer popup stays recorded.
     */
    @Nullable
    private PopupWindow window;
    /**
     * Anchor of the recorded popup, compared by identity in show() to detect a second tap on the
     * same view.
     */
    @Nullable
    private View anchorView;

    public ClipActionPopup(@NotNull LayoutInflater inflater) {
        this.inflater = inflater;
    }

    /**
     * Each early return leaves nothing shown, because any earlier popup was dismissed first.
     * onAction gets true from the confirm button and false from cancel.
     */
    public final void show(@NotNull View anchor, @NotNull Function1<? super Boolean, Unit> onAction) {
        PopupWindow popupWindow = this.window;
        // Read before dismiss(), because dismissing ends the showing state this checks.
        boolean wasShowingOnAnchor = popupWindow != null && popupWindow.isShowing() && this.anchorView == anchor;
        // Closes any earlier popup first, so each instance has at most one open.
        dismiss();
        // A second tap on the same anchor only closes the open popup.
        if (wasShowingOnAnchor) {
            return;
        }
        // A detached or disabled anchor gets no popup.
        if (anchor.isAttachedToWindow() && anchor.isEnabled()) {
            final float density = anchor.getResources().getDisplayMetrics().density;
            Rect visibleFrame = new Rect();
            anchor.getWindowVisibleDisplayFrame(visibleFrame);
            Rect anchorVisibleRect = new Rect();
            // getLocalVisibleRect returns false when no part of the anchor is on screen, and
            // nothing is shown then.
            if (!anchor.getLocalVisibleRect(anchorVisibleRect)) {
                return;
            }
            final int[] screenLocation = new int[2];
            anchor.getLocationOnScreen(screenLocation);
            int[] windowLocation = new int[2];
            anchor.getLocationInWindow(windowLocation);
            // Offset between screen and window coordinates. Screen (100, 300) and window (0, 60)
            // give an offset of (100, 240). It is subtracted again in showAtLocation.
            final int windowOffsetX = screenLocation[0] - windowLocation[0];
            final int windowOffsetY = screenLocation[1] - windowLocation[1];
            // 200dp, capped at the frame width minus 16dp: at density 2 with a 360px frame,
            // min(400, 328) gives 328px.
            final int popupWidth = Math.min(dpToPx(density, 200), visibleFrame.width() - dpToPx(density, 16));
            // Frames too narrow for 96dp (192px at density 2) get no popup.
            if (popupWidth < dpToPx(density, 96)) {
                return;
            }
            final ClipActionPopupBinding binding = ClipActionPopupBinding.inflate(this.inflater);
            // Exact width and unbounded height, so the measured height is known before the
            // vertical position is computed.
            binding.getRoot().measure(View.MeasureSpec.makeMeasureSpec(popupWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // Horizontal center of the anchor's visible part on screen, held inside the visible
            // frame.
            final int centerX = MathUtils.clamp(screenLocation[0] + anchorVisibleRect.centerX(), visibleFrame.left, visibleFrame.right);
            // Centres the popup on centerX but keeps it 8dp inside each frame edge: density 2,
            // frame 0..720, width 400 and centerX 700 give clamp(500, 16, 304), so 304.
            final int popupX = MathUtils.clamp(centerX - (popupWidth / 2), visibleFrame.left + dpToPx(density, 8), (visibleFrame.right - dpToPx(density, 8)) - popupWidth);
            // Places the popup's bottom 6dp above the anchor's top but not above the frame: anchor
            // top 500, height 120, density 2 give 500 - 120 - 12 = 368.
            final int popupY = Math.max(visibleFrame.top, (screenLocation[1] - binding.getRoot().getMeasuredHeight()) - dpToPx(density, 6));
            // Points the arrow at the anchor's center.
            binding.arrow.setTranslationX(MathUtils.clamp((centerX - popupX) - dpToPx(density, 7), dpToPx(density, 12), popupWidth - dpToPx(density, 26)));
            // Focusable, so the popup takes key input while open.
            final PopupWindow popup = new PopupWindow(binding.getRoot(), popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // A background together with outside-touchable lets a tap outside the popup dismiss
            // it.
            popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popup.setOutsideTouchable(true);
            popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
            // This same observer is used later for removal, after checking that it is still alive.
            final ViewTreeObserver viewTreeObserver = anchor.getViewTreeObserver();
            // The position is computed only once, so any scroll in the anchor's tree closes the
            // popup instead of leaving it misplaced.
            final ViewTreeObserver.OnScrollChangedListener onScrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public final void onScrollChanged() {
                    dismissWindow(popup);
                }
            };
            WindowDismissListener windowDismissListener = new WindowDismissListener(popup);
            // Set as the dismiss listener, so every way of closing the popup leads to the same
            // cleanup.
            PopupCleanupListener cleanupListener = new PopupCleanupListener(anchor, viewTreeObserver, onScrollChangedListener, windowDismissListener, this, popup);
            popup.setOnDismissListener(cleanupListener);
            binding.cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    onCancelClick(anchor, popup, onAction, view);
                }
            });
            binding.confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    onConfirmClick(anchor, popup, onAction, view);
                }
            });
            // Recorded so that dismiss() can reach this popup and a later show() on the same
            // anchor closes it.
            this.window = popup;
            this.anchorView = anchor;
            popup.showAtLocation(anchor, Gravity.TOP | Gravity.LEFT, popupX - windowOffsetX, popupY - windowOffsetY);
            // The anchor stays selected while the popup is open; cleanupPopup clears this.
            anchor.setSelected(true);
            // Registered only after the popup is shown; cleanupPopup removes both listeners.
            viewTreeObserver.addOnScrollChangedListener(onScrollChangedListener);
            anchor.addOnAttachStateChangeListener(windowDismissListener);
            // Key input starts on the cancel button.
            binding.cancelButton.requestFocus();
        }
    }

    /**
     * Has no effect when no popup is recorded.
     */
    public final void dismiss() {
        PopupWindow popupWindow = this.window;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    private static final void onCancelClick(View anchor, PopupWindow popupWindow, Function1<? super Boolean, Unit> onAction, View it) {
        dismissAndInvoke(anchor, popupWindow, onAction, false);
    }

    private static final void onConfirmClick(View anchor, PopupWindow popupWindow, Function1<? super Boolean, Unit> onAction, View it) {
        dismissAndInvoke(anchor, popupWindow, onAction, true);
    }

    /**
     * Anchor usability is read before dismissing. The popup closes in every case, but onAction
     * runs only if the anchor was attached and enabled.
     */
    private static final void dismissAndInvoke(View anchor, PopupWindow popupWindow, Function1<? super Boolean, Unit> onAction, boolean confirmed) {
        boolean anchorUsable = false;
        if (anchor.isAttachedToWindow() && anchor.isEnabled()) {
            anchorUsable = true;
        }
        popupWindow.dismiss();
        if (anchorUsable) {
            onAction.invoke(Boolean.valueOf(confirmed));
        }
    }

    /**
     * Undoes the effects of show(): clears selection and removes the scroll and attach listeners.
     */
    private static final void cleanupPopup(View view, ViewTreeObserver viewTreeObserver, ViewTreeObserver.OnScrollChangedListener onScrollChangedListener, WindowDismissListener windowDismissListener, ClipActionPopup clipActionPopup, PopupWindow popupWindow) {
        view.setSelected(false);
        // Removing a listener from a ViewTreeObserver that is no longer alive throws
        // IllegalStateException.
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnScrollChangedListener(onScrollChangedListener);
        }
        view.removeOnAttachStateChangeListener(windowDismissListener);
        // Clears the stored state only when this popup is still the recorded one.
        if (clipActionPopup.window == popupWindow) {
            clipActionPopup.window = null;
            clipActionPopup.anchorView = null;
        }
    }

    /**
     * Rounds to the nearest pixel: 7dp at density 2.625 is 18.375, which gives 18.
     */
    private static final int dpToPx(float density, int dp) {
        return MathKt.roundToInt(dp * density);
    }

    private static final void dismissWindow(PopupWindow window) {
        window.dismiss();
    }

    /**
     * Public entry point that forwards to cleanupPopup with the same arguments.
     */
    public static void onPopupDismissed(View view, ViewTreeObserver viewTreeObserver, ViewTreeObserver.OnScrollChangedListener onScrollChangedListener, WindowDismissListener windowDismissListener, ClipActionPopup clipActionPopup, PopupWindow popupWindow) {
        cleanupPopup(view, viewTreeObserver, onScrollChangedListener, windowDismissListener, clipActionPopup, popupWindow);
    }
}
