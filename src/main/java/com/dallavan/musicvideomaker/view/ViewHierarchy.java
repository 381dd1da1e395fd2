/*
 * Static parent-chain checks that SafeScrollView uses to decide whether one view sits under
 * another.
 */
package com.dallavan.musicvideomaker.view;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

final class ViewHierarchy {

    private ViewHierarchy() {
    }

    static boolean isDescendantOfGroup(ViewGroup group, View maybeChild, View candidate) {
        // A null child, a child whose direct parent is not group, and a null candidate are all
        // rejected.
        if (maybeChild == null || maybeChild.getParent() != group || candidate == null) {
            return false;
        }
        return isDescendantOf(maybeChild, candidate);
    }

    static boolean isDescendantOf(View maybeParent, View candidate) {
        View current = candidate;
        // A view counts as its own descendant; the walk stops at the first parent that is not a
        // View.
        while (current != null) {
            if (current == maybeParent) {
                return true;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return false;
    }
}
