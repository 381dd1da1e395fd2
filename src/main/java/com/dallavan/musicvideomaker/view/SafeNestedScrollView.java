/*
 * A NestedScrollView that, whenever its size changes, first drops keyboard focus held by a view
 * outside its own subtree and then runs the normal resize handling. The public constructors lead
 * through the mask constructor to the three-argument one, which uses R.attr.nestedScrollViewStyle
 * when no style attribute is given.
 */
package com.dallavan.musicvideomaker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.core.widget.NestedScrollView;

import com.media.music.videomaker.slideshow.R;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SafeNestedScrollView extends NestedScrollView {
    @JvmOverloads
    public SafeNestedScrollView(@NotNull Context context) {
        // Mask 6 sets bits 2 and 4, so attrs becomes null and defStyleAttr becomes
        // R.attr.nestedScrollViewStyle.
        this(context, null, 0, 6, null);
    }

    private final void clearFocusOutside() {
        View current;
        View view = findFocus();
        // With no focus, or with focus on this view itself, nothing needs to change.
        if (view == null || view == this) {
            return;
        }

        // If focus is a descendant, do nothing
        ViewParent parentVp = view.getParent();
        // The walk goes up through View parents; a parent that is not a View ends it, and the
        // focus then counts as outside.
        while (parentVp != null) {
            if (parentVp == this) return;
            current = (parentVp instanceof View) ? (View) parentVp : null;
            parentVp = current != null ? current.getParent() : null;
        }

        // Otherwise the focused view lies outside this scroll view, so drop the focus
        view.clearFocus();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // This runs before super, so the base resize handling no longer sees focus held outside
        // this view.
        this.clearFocusOutside();
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @JvmOverloads
    public SafeNestedScrollView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    // Arguments whose bit is set in mask take their default value
    public SafeNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? R.attr.nestedScrollViewStyle : defStyleAttr);
    }

    @JvmOverloads
    public SafeNestedScrollView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
