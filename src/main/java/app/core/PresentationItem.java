/*
 * Immutable record of a presentation item, either a legacy slideshow or a template, with a title,
 * timestamp, lock flag and optional image paths; only selected can change after construction. The
 * six-argument constructor delegates to the full one with a null coverPath. describe joins the
 * kind name and the title with a colon, for example TEMPLATE:Holiday.
 */
package app.core;

public final class PresentationItem {
    public boolean selected;
    public final Kind kind;
    public final boolean locked;
    @MaybeNull
    public final String coverPath;
    @MaybeNull
    public final String previewPath;
    @MaybeNull
    public final String thumbnailPath;
    public final long timestamp;
    public final String title;

    public static enum Kind {
        LEGACY_SLIDESHOW,
        TEMPLATE
    }

    public PresentationItem(Kind kind, String title, long timestamp, @MaybeNull String thumbnailPath, @MaybeNull String previewPath, boolean locked) {
        this(kind, title, timestamp, thumbnailPath, previewPath, locked, null);
    }

    public PresentationItem(Kind kind, String title, long timestamp, @MaybeNull String thumbnailPath, @MaybeNull String previewPath, boolean locked, @MaybeNull String coverPath) {
        this.kind = kind;
        this.title = title;
        this.timestamp = timestamp;
        this.thumbnailPath = thumbnailPath;
        this.previewPath = previewPath;
        this.coverPath = coverPath;
        this.locked = locked;
    }

    public String describe() {
        return this.kind.name() + ":" + this.title;
    }
}
