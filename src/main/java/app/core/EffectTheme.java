package app.core;

/**
 * An effect overlay laid over the preview and the exported video: a drawable, or -1 for none.
 */
public class EffectTheme {
    private final int resId;
    private final boolean premium;

    public EffectTheme(int resId, boolean premium) {
        this.resId = resId;
        this.premium = premium;
    }

    public int getResId() {
        return resId;
    }

    public boolean isPremium() {
        return premium;
    }

    /** True for an effect that only premium users export without the VIP offer. */
    public boolean hasEffect() {
        return resId != -1 && premium;
    }
}
