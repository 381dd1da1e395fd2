package app.core;

import androidx.core.math.MathUtils;

import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

/**
 * Shows a cancel/confirm popup above an anchor view. Only one popup is tracked at a time, through
 * window and anchorView.
 */
public final class ClipActionPopup {
    @NotNull
    private final LayoutInflater inflater;
    @Nullable
    private PopupWindow window;
    @Nullable
    private View anchorView;

    public ClipActionPopup(@NotNull LayoutInflater inflater) {
        this.inflater = inflater;
    }

    public final void show(@NotNull View anchor, @NotNull Function1<? super Boolean, Unit> onAction) {
        PopupWindow popupWindow = this.window;
        // Read before dismiss() so the toggle check sees the popup that was open before this call.
        boolean z = popupWindow != null && popupWindow.isShowing() && this.anchorView == anchor;
        dismiss();
        final boolean z2 = z;
        // A second tap on the same anchor only closes the open popup.
        if (z2) {
            return;
        }
        // A detached or disabled anchor gets no popup.
        if (anchor.isAttachedToWindow() && anchor.isEnabled()) {
            final float f = anchor.getResources().getDisplayMetrics().density;
            Rect rect = new Rect();
            anchor.getWindowVisibleDisplayFrame(rect);
            Rect rect2 = new Rect();
            // Stops when no part of the anchor is visible on screen.
            if (!anchor.getLocalVisibleRect(rect2)) {
                return;
            }
            final int[] iArr = new int[2];
            anchor.getLocationOnScreen(iArr);
            int[] iArr2 = new int[2];
            anchor.getLocationInWindow(iArr2);
            // Offset between screen and window coordinates. Screen (100, 300) and window (0, 60)
            // give i=100 and i2=240. It is subtracted again in showAtLocation.
            final int i = iArr[0] - iArr2[0];
            final int i2 = iArr[1] - iArr2[1];
            // Width is 200dp, capped at the visible frame width minus 16dp. At density 2 with a
            // 360px frame: min(400, 328) = 328.
            final int min = Math.min(dpToPx(f, 200), rect.width() - dpToPx(f, 16));
            // Narrower than 96dp leaves no room, so nothing is shown.
            if (min < dpToPx(f, 96)) {
                return;
            }
            final ClipActionPopupBinding binding = ClipActionPopupBinding.inflate(this.inflater);
            // Width is exact and height is unspecified, so the measured height is known before the
            // popup is placed.
            binding.getRoot().measure(View.MeasureSpec.makeMeasureSpec(min, 1073741824), View.MeasureSpec.makeMeasureSpec(0, 0));
            final int centerX = MathUtils.clamp(iArr[0] + rect2.centerX(), rect.left, rect.right);
            // Centers the popup on the anchor while keeping 8dp margins inside the frame.
            final int popupX = MathUtils.clamp(centerX - (min / 2), rect.left + dpToPx(f, 8), (rect.right - dpToPx(f, 8)) - min);
            // Sits 6dp above the anchor's top edge but never above the frame's top.
            final int max = Math.max(rect.top, (iArr[1] - binding.getRoot().getMeasuredHeight()) - dpToPx(f, 6));
            // Points the arrow at the anchor's center.
            binding.arrow.setTranslationX(MathUtils.clamp((centerX - popupX) - dpToPx(f, 7), dpToPx(f, 12), min - dpToPx(f, 26)));
            // Height is wrap-content, and the popup is focusable.
            final PopupWindow popupWindow2 = new PopupWindow(binding.getRoot(), min, -2, true);
            // Transparent background, so only the inflated layout draws.
            popupWindow2.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow2.setOutsideTouchable(true);
            // The popup never needs the soft keyboard.
            popupWindow2.setInputMethodMode(2);
            final ViewTreeObserver viewTreeObserver = anchor.getViewTreeObserver();
            // Any scroll moves the anchor away from the popup's fixed position, so the popup is
            // closed.
            final ViewTreeObserver.OnScrollChangedListener onScrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public final void onScrollChanged() {
                    dismissWindow(popupWindow2);
                }
            };
            WindowDismissListener windowDismissListener = new WindowDismissListener(popupWindow2);
            PopupCleanupListener cleanupListener = new PopupCleanupListener(anchor, viewTreeObserver, onScrollChangedListener, windowDismissListener, this, popupWindow2);
            popupWindow2.setOnDismissListener(cleanupListener);
            binding.cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    releaseResources(anchor, popupWindow2, onAction, view);
                }
            });
            binding.confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    onConfirmClick(anchor, popupWindow2, onAction, view);
                }
            });
            // Fields are set before showing so a repeated show() on this anchor can detect it.
            this.window = popupWindow2;
            this.anchorView = anchor;
            // Top-left gravity. Screen coordinates are converted to window-relative coordinates
            // using the offset above.
            popupWindow2.showAtLocation(anchor, 51, popupX - i, max - i2);
            anchor.setSelected(true);
            // Listeners are added after showing; cleanupPopup removes them.
            viewTreeObserver.addOnScrollChangedListener(onScrollChangedListener);
            anchor.addOnAttachStateChangeListener(windowDismissListener);
            binding.cancelButton.requestFocus();
        }
    }

    /**
     * Does nothing when no popup is tracked.
     */
    public final void dismiss() {
        PopupWindow popupWindow = this.window;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    private static final void releaseResources(View view, PopupWindow popupWindow, Function1<? super Boolean, Unit> function1, View it) {
        dismissAndInvoke(view, popupWindow, function1, false);
    }

    private static final void onConfirmClick(View view, PopupWindow popupWindow, Function1<? super Boolean, Unit> function1, View it) {
        dismissAndInvoke(view, popupWindow, function1, true);
    }

    /**
     * Attach state is read before dismissing. The popup always closes, but the callback runs only
     * for an attached, enabled anchor.
     */
    private static final void dismissAndInvoke(View view, PopupWindow popupWindow, Function1<? super Boolean, Unit> function1, boolean z) {
        boolean z2 = false;
        if (view.isAttachedToWindow() && view.isEnabled()) {
            z2 = true;
        }
        popupWindow.dismiss();
        if (z2) {
            function1.invoke(Boolean.valueOf(z));
        }
    }

    /**
     * Undoes what show() set up when the popup closes.
     */
    private static final void cleanupPopup(View view, ViewTreeObserver viewTreeObserver, ViewTreeObserver.OnScrollChangedListener onScrollChangedListener, WindowDismissListener windowDismissListener, ClipActionPopup clipActionPopup, PopupWindow popupWindow) {
        view.setSelected(false);
        // An observer that is no longer alive cannot be used to remove listeners.
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnScrollChangedListener(onScrollChangedListener);
        }
        view.removeOnAttachStateChangeListener(windowDismissListener);
        // Fields are cleared only if no newer popup has replaced this one.
        if (clipActionPopup.window == popupWindow) {
            clipActionPopup.window = null;
            clipActionPopup.anchorView = null;
        }
    }

    /**
     * 16dp at density 2.625 gives 42px.
     */
    private static final int dpToPx(float f, int i) {
        return MathKt.roundToInt(i * f);
    }

    private static final void dismissWindow(PopupWindow window) {
        window.dismiss();
    }

    public static void onPopupDismissed(View view, ViewTreeObserver viewTreeObserver, ViewTreeObserver.OnScrollChangedListener onScrollChangedListener, WindowDismissListener windowDismissListener, ClipActionPopup clipActionPopup, PopupWindow popupWindow) {
        cleanupPopup(view, viewTreeObserver, onScrollChangedListener, windowDismissListener, clipActionPopup, popupWindow);
    }
}
