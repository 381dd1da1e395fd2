/*
 * Makes the fragment's album list visible once an animation finishes, by setting it to VISIBLE
 * when the animator reports its end.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class AlbumShowListener extends AnimatorListenerAdapter {
    final SelectImageFragment fragment;

    AlbumShowListener(SelectImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The visibility changes only when the animation ends, not while it is still running.
        fragment.albumList.setVisibility(View.VISIBLE);
    }
}
