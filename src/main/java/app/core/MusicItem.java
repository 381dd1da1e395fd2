package app.core;

/**
 * One song: from the device's media store, a trimmed clip, or a bundled track that is still to be
 * downloaded (needsDownload, with its url).
 */
public class MusicItem {
    public long id;
    public String title;
    public String path;
    public String artist;
    public long duration;
    public long albumId;
    public String fileName;
    public String url;
    public boolean needsDownload;
    public boolean downloading;
    public boolean busy;

    public MusicItem(long id, String title, String path, long duration) {
        this.id = id;
        this.title = title;
        this.path = path;
        this.fileName = title;
        this.duration = duration;
    }

    public MusicItem(long id, String title, String path, String artist, long duration, long albumId) {
        this(id, title, path, duration);
        this.artist = artist;
        this.albumId = albumId;
    }

    /** A track that is not on the device yet: it is fetched from url into fileName. */
    public MusicItem(long id, String fileName, String url) {
        this.id = id;
        this.title = fileName;
        this.fileName = fileName;
        this.url = url;
        this.needsDownload = true;
    }
}
