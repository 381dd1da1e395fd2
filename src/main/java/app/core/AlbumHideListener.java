/*
 * Hides the fragment's album list once an animation finishes, by setting it to GONE when the
 * animator reports its end.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class AlbumHideListener extends AnimatorListenerAdapter {
    final SelectImageFragment fragment;

    AlbumHideListener(SelectImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The list is only set to GONE at the end, so it stays on screen while the animation
        // plays.
        fragment.albumList.setVisibility(View.GONE);
    }
}
