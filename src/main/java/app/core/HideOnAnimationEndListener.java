/*
 * Hides the fragment's play icon once its fade-out animation ends, so the invisible icon is
 * removed from layout. It does nothing if the icon is not yet bound.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class HideOnAnimationEndListener extends AnimatorListenerAdapter {
    final VideoTrimFragment2 fragment;
    
    HideOnAnimationEndListener(final VideoTrimFragment2 fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (VideoTrimFragment2.getIvPlay(fragment) != null) VideoTrimFragment2.getIvPlay(fragment).setVisibility(View.GONE);
    }
}
