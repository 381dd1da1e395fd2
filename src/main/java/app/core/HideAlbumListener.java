/*
 * Animator listener that hides the fragment's album list once its fade-out animation ends, so the
 * faded list stops taking layout space and touches.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class HideAlbumListener extends AnimatorListenerAdapter {
    final SelectImageFragment fragment;

    HideAlbumListener(final SelectImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        fragment.albumList.setVisibility(View.GONE);
    }
}
