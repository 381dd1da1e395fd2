/*
 * Runs once from the fragment's one-shot pre-draw listener. It clears the fragment's stored
 * listener, then checks that the binding it was created for is still current and the screen still
 * open. It then finds the unlock button's bottom edge inside the scroll content and smoothly
 * scrolls down toward it when needed.
 */
package app.core;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.dallavan.musicvideomaker.view.SafeScrollView;

// Scrolls the content down so that the purchase button becomes visible after the first layout.
public final class ScrollToPurchaseTask implements Runnable {
   final View view;
   final BaseFestivalSaleFragment fragment;
   final FestivalSaleBinding binding;

   public ScrollToPurchaseTask(View view, BaseFestivalSaleFragment fragment, FestivalSaleBinding binding) {
      this.view = view;
      this.fragment = fragment;
      this.binding = binding;
   }

   @Override
   public final void run() {
      BaseFestivalSaleFragment fragment = this.fragment;
      ViewGroup content = null;
      // Cleared first because the listener has already fired, so onDestroyView must not try to
      // remove it again.
      BaseFestivalSaleFragment.setPreDrawListener(fragment, null);
      if (BaseFestivalSaleFragment.getBindingOrNull(this.fragment) == this.binding && !BaseFestivalSaleFragment.isClosed(this.fragment)) {
         SafeScrollView scrollView = this.binding.scrollView;
         View child = scrollView.getChildAt(0);
         if (child instanceof ViewGroup) {
            content = (ViewGroup) child;
         }
         if (content != null) {
            Rect rect = new Rect();
            this.binding.btnUnlock.getDrawingRect(rect);
            // The button rect is mapped into the content's coordinates; adding content.getTop()
            // gives its bottom in the scroll view's coordinates.
            content.offsetDescendantRectToMyCoords(this.binding.btnUnlock, rect);
            int targetY = ScrollMath.INSTANCE.clampScrollY(scrollView.getScrollY(), scrollView.getHeight() - scrollView.getPaddingBottom(),
                    content.getTop() + rect.bottom, content.getBottom());
            // Scrolls only downward; a target at or above the current position is left alone.
            if (targetY > scrollView.getScrollY()) {
               scrollView.smoothScrollTo(scrollView.getScrollX(), targetY);
            }
         }
      }
   }
}
