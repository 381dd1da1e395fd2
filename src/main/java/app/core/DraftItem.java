package app.core;

/**
 * One saved slideshow draft, as the drafts table stores it: transition theme, seconds per photo,
 * music, frame, effect and the photo paths as JSON.
 */
public class DraftItem {
    public int id;
    public int theme;
    public int duration;
    public String music;
    public int frame;
    public String framePath;
    public long createAt;
    public int effect;
    public String imagePreview;
    public String imageTransition;
    public String musicTitle;
    public int alphaEffect;
    public long musicDuration;

    public DraftItem(int theme, int duration, String music, int frame, long createAt, int effect,
                     String imagePreview, String imageTransition, String musicTitle, int alphaEffect,
                     long musicDuration) {
        this.theme = theme;
        this.duration = duration;
        this.music = music;
        this.frame = frame;
        this.createAt = createAt;
        this.effect = effect;
        this.imagePreview = imagePreview;
        this.imageTransition = imageTransition;
        this.musicTitle = musicTitle;
        this.alphaEffect = alphaEffect;
        this.musicDuration = musicDuration;
    }
}
