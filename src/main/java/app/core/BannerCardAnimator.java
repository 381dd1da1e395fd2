package app.core;

import android.view.View;

/**
 * Fades and slides the sale banner's card in when it shows and out when it hides; the frame
 * around it (its glow) follows the card.
 */
public final class BannerCardAnimator {
    private final View card;
    private final float slide;
    private final View frame;

    public BannerCardAnimator(View card, float cornerRadius, View frame) {
        this.card = card;
        // The card slides by its own corner radius.
        this.slide = cornerRadius;
        this.frame = frame;
    }

    public void show() {
        card.animate().cancel();
        if (card.getAlpha() == 1f && card.getTranslationY() == 0f) {
            return;
        }
        card.setTranslationY(slide);
        card.animate().alpha(1f).translationY(0f).setDuration(250L).start();
        frame.invalidate();
    }

    public void hide() {
        card.animate().cancel();
        card.setAlpha(0f);
        card.setTranslationY(slide);
    }

    public void release() {
        card.animate().cancel();
    }
}
