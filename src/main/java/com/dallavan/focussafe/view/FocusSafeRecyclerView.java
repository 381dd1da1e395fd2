/*
 * Filters the focus-change notices that children send up to this RecyclerView. A notice is passed
 * on to RecyclerView's own handling only when it names a direct child and the focused view lies
 * inside that child; every other notice is dropped with no effect.
 */
package com.dallavan.focussafe.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

public class FocusSafeRecyclerView extends RecyclerView {

    public FocusSafeRecyclerView(Context context) {
        super(context);
    }

    public FocusSafeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FocusSafeRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Walks up from node through each parent that is a View. Returns true on reaching ancestor,
     * including when node is ancestor itself, and false once the chain ends at a null or non-View
     * parent.
     */
    private static boolean isInSubtree(View ancestor, View node) {
        View current = node;
        while (current != null) {
            if (current == ancestor) {
                return true;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return false;
    }

    // Chỉ chuyển tiếp tới RecyclerView khi child là con trực tiếp và focused
    // nằm trong subtree của child; mọi trường hợp khác đều bị bỏ qua.
    @Override
    public void requestChildFocus(View child, View focused) {
        if (child != null && child.getParent() == this) {
            if (focused == null || isInSubtree(child, focused)) {
                super.requestChildFocus(child, focused);
            }
        }
    }
}
