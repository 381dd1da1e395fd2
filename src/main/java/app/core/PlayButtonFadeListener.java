/*
 * Hides the trim screen's play button once its fade-out animation ends; fadePlayButton attaches
 * it, and the null check covers a button that was never bound.
 */
package app.core;

class PlayButtonFadeListener extends android.animation.AnimatorListenerAdapter {
    final TrimVideoFragment trimFragment;

    @java.lang.Override
    public void onAnimationEnd(android.animation.Animator animation) {
        if (this.trimFragment.playButton != null) {
            this.trimFragment.playButton.setVisibility(android.view.View.GONE);
        }
    }

    PlayButtonFadeListener(TrimVideoFragment fragment) {
        super();
        this.trimFragment = fragment;
    }
}
