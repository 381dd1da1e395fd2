package app.core;

/**
 * A video saved by the app, as the studio table of MusicVideoDatabase holds it. Lists of them are
 * ordered by the static sortBy (0 = title, otherwise creation time) and sortOrder (0 = ascending,
 * otherwise descending), which MediaItem reads too.
 */
public class VideoItem implements Comparable<VideoItem> {
    public static int sortBy = 1;
    public static int sortOrder = 1;

    public int id;
    public String path;
    public String title;
    public long duration;
    public long size;
    public long createAt;
    public String resolution;

    public VideoItem(int id, String path, String title, long duration, long size, long createAt, String resolution) {
        this.id = id;
        this.path = path;
        this.title = title;
        this.duration = duration;
        this.size = size;
        this.createAt = createAt;
        this.resolution = resolution;
    }

    public VideoItem(String path, String title, long duration, long size, long createAt) {
        this(0, path, title, duration, size, createAt, "");
    }

    @Override
    public int compareTo(VideoItem other) {
        if (sortBy == 0) {
            if (sortOrder == 0) {
                return this.title.toLowerCase().compareTo(other.title.toLowerCase());
            }
            return other.title.toLowerCase().compareTo(this.title.toLowerCase());
        } else if (sortOrder == 0) {
            return Long.compare(this.createAt, other.createAt);
        } else {
            return Long.compare(other.createAt, this.createAt);
        }
    }
}
