/*
 * Seek bar for scrubbing a preview that keeps a drag from being taken over by a scrolling parent.
 * On touch down it asks the parent not to intercept, and on up, cancel or detach it lifts that
 * request. Detaching also clears the pressed state.
 */
package com.dallavan.musicvideomaker.template.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatSeekBar;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TemplatePreviewScrubBar extends AppCompatSeekBar {
    @JvmOverloads
    public TemplatePreviewScrubBar(@NotNull Context context) {
        // Mask bit 2 marks the attribute set as omitted, so the delegating constructor passes null
        // for it.
        this(context, null, 2, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @JvmOverloads
    public TemplatePreviewScrubBar(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public TemplatePreviewScrubBar(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }

    @Override // android.widget.ProgressBar, android.view.View
    protected void onDetachedFromWindow() {
        // A view detached mid-gesture may never receive up or cancel, so the pressed state and the
        // parent's disallow request are released here.
        setPressed(false);
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(false);
        }
        super.onDetachedFromWindow();
    }

    @Override // android.widget.AbsSeekBar, android.view.View
    public boolean onTouchEvent(@NotNull MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // A disabled bar returns false, leaving the event to other handlers and the parent free to
        // intercept.
        if (!isEnabled()) {
            return false;
        }
        // The request is made before super handles the down event, so the parent cannot intercept
        // the moves that follow.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
        boolean handled = super.onTouchEvent(event);
        // The request is released only after super has processed the final event, so that event
        // still counts as part of the drag.
        if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(false);
            }
        }
        return handled;
    }
}
