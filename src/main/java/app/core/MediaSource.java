package app.core;

/**
 * One audio track of the slideshow: its title, file, the position playback starts from and its
 * length in milliseconds. MusicManager numbers the tracks it holds.
 */
public class MediaSource {
    public String title;
    public String path;
    public long startPosition;
    public long duration;
    public int index;
    public long weight;

    public MediaSource(String title, String path, long startPosition, long duration) {
        this.title = title;
        this.path = path;
        this.startPosition = startPosition;
        this.duration = duration;
        this.weight = duration;
    }

    /** A clip played from its start. */
    public MediaSource(String title, String path, long duration) {
        this(title, path, 0L, duration);
    }
}
