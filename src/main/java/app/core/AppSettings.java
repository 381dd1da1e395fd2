package app.core;

import com.media.music.videomaker.slideshow.R;

/**
 * The frame and effect laid over the slideshow being edited. Frames and effects are numbered by
 * their place in the lists below; 0 means none.
 */
public final class AppSettings {
    /** The bundled frames; the frame tab lists them after "none". */
    public static final int[] FRAMES = {-1, R.drawable.frame_white, R.drawable.frame_pink, R.drawable.frame_gold};
    /** The effect overlays; the last ones are premium. */
    public static final int[] EFFECTS = {-1, R.drawable.effect_warm, R.drawable.effect_cool, R.drawable.effect_dream};
    public static final boolean[] EFFECT_PREMIUM = {false, false, false, true};

    private static AppSettings instance;
    private int effectAlpha = 255;
    private int effectId;
    private int draftType;
    private FrameItem currentFrame;
    private int selectedPosition;

    private AppSettings() {
    }

    public static synchronized AppSettings getInstance() {
        if (instance == null) instance = new AppSettings();
        return instance;
    }

    public int getEffectAlpha() {
        return effectAlpha;
    }

    public void setEffectAlpha(int alpha) {
        this.effectAlpha = alpha;
    }

    public int getEffectId() {
        return effectId;
    }

    public void setEffectId(int id) {
        this.effectId = id;
    }

    /** The frame's number in FRAMES, as a draft stores it. */
    public void setDraftType(int type) {
        this.draftType = type;
    }

    public EffectTheme getEffectTheme() {
        if (effectId <= 0 || effectId >= EFFECTS.length) return new EffectTheme(-1, false);
        return new EffectTheme(EFFECTS[effectId], EFFECT_PREMIUM[effectId]);
    }

    /** The bundled frame drawable for the stored frame number, or 0 when it names none. */
    public int getFrameResId() {
        return draftType > 0 && draftType < FRAMES.length ? FRAMES[draftType] : 0;
    }

    /** The current frame; "no frame" when none was chosen. */
    public FrameItem getCurrentFrame() {
        if (currentFrame == null) currentFrame = new FrameItem(-1, 0);
        return currentFrame;
    }

    public void setCurrentFrame(FrameItem frame) {
        this.currentFrame = frame;
    }

    /** The frame tab's row of the current frame. */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    /** The bundled frames, "none" first. */
    public int[] getFrameResIds() {
        return FRAMES;
    }

    /** Whether the export lays a frame over the slides. */
    public boolean isFrameEnabled() {
        return getCurrentFrame().resourceId != -1;
    }

    /** Whether the export lays the effect overlay over the slides. */
    public boolean isBackgroundEnabled() {
        return getEffectTheme().getResId() != -1;
    }
}
