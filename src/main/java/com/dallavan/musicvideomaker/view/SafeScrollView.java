/*
 * A ScrollView that ignores focus, focus requests and scroll-into-view requests for views not
 * inside its own hierarchy, using ViewHierarchy's parent walks to decide; the constructors only
 * pass through to ScrollView.
 */
package com.dallavan.musicvideomaker.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

public class SafeScrollView extends ScrollView {

    public SafeScrollView(Context context) {
        super(context);
    }

    public SafeScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SafeScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SafeScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public View findFocus() {
        View focused = super.findFocus();
        // A null result from super, or a view outside this one, gives null; this view itself
        // counts as inside.
        return ViewHierarchy.isDescendantOf(this, focused) ? focused : null;
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        // The request goes ahead only when child is a direct child of this view and focused is
        // child itself or lies beneath it.
        if (!ViewHierarchy.isDescendantOfGroup(this, child, focused)) {
            return;
        }
        super.requestChildFocus(child, focused);
    }

    @Override
    public boolean requestChildRectangleOnScreen(View child, Rect rectangle, boolean immediate) {
        // Returning false reports that no scroll took place.
        if (!ViewHierarchy.isDescendantOf(this, child)) {
            return false;
        }
        return super.requestChildRectangleOnScreen(child, rectangle, immediate);
    }
}
