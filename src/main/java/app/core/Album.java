package app.core;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * A folder of images: its name, its path (the folder, or the cover image for the "All" album)
 * and the images it holds.
 */
public class Album {
    public String name;
    public String path;
    public List<MediaItem> images = new ArrayList<>();
    public long dateAdded;

    public Album(String name, String path) {
        this.name = name;
        this.path = path;
    }

    /** Newest album first. */
    public static class DateComparator implements Comparator<Album> {
        @Override
        public int compare(Album first, Album second) {
            return Long.compare(second.dateAdded, first.dateAdded);
        }
    }
}
