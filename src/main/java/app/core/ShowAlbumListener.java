/*
 * Animator listener that makes the fragment's album list visible only when its fade-in animation,
 * started by toggleAlbumList, has ended.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class ShowAlbumListener extends AnimatorListenerAdapter {
    final SelectImageFragment fragment;

    ShowAlbumListener(final SelectImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        fragment.albumList.setVisibility(View.VISIBLE);
    }
}
