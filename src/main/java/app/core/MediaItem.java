/*
 * Holds one media entry's id, path, name, timestamps and UI flags, and orders entries by the
 * static sort settings on VideoItem. sortBy 0 orders by name without regard to case, and any other
 * value orders by dateModified; sortOrder 0 is ascending, and any other value reverses the order.
 */
package app.core;

public class MediaItem implements Comparable<MediaItem> {
    public long dateAdded;
    public long dateModified;
    public boolean isChecked;
    public boolean isHidden;
    public int count = 0;
    public int id;
    public String name;
    public String path;


    /**
     * The settings are static, so changing them between sorts changes every comparison. Sorting by
     * name needs a non-null name on both items.
     */
    @Override
    public int compareTo(MediaItem other) {
        if (VideoItem.sortBy == 0) {
            if (VideoItem.sortOrder == 0) {
                return this.name.toLowerCase().compareTo(other.name.toLowerCase());
            }
            return other.name.toLowerCase().compareTo(this.name.toLowerCase());
        } else if (VideoItem.sortOrder == 0) {
            return Long.compare(this.dateModified, other.dateModified);
        } else {
            return Long.compare(other.dateModified, this.dateModified);
        }
    }

    public MediaItem() {
        this.isChecked = false;
        this.dateModified = 0L;
        this.dateAdded = 0L;
        this.isHidden = false;
    }

    /**
     * The resets set count to 0 and both flags to false; the two dates are then overwritten with
     * the given values.
     */
    public MediaItem(int id, String path, String name, long dateAdded, long dateModified) {
        this.isChecked = false;
        this.dateModified = 0L;
        this.dateAdded = 0L;
        this.isHidden = false;
        this.id = id;
        this.path = path;
        this.dateAdded = dateAdded;
        this.dateModified = dateModified;
        this.name = name;
    }

    /**
     * Leaves name null and both dates at 0, so this item cannot take part in a sort by name.
     */
    public MediaItem(int id, String path) {
        this.isChecked = false;
        this.dateModified = 0L;
        this.dateAdded = 0L;
        this.isHidden = false;
        this.id = id;
        this.path = path;
    }
}
