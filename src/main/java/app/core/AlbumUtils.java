package app.core;

import java.util.List;

/**
 * Finds an album again by its path after the album list is reloaded.
 */
public final class AlbumUtils {
    private AlbumUtils() {
    }

    /** The album with this path, or null when the path is null or no longer listed. */
    public static Album findAlbum(List<Album> albums, String path) {
        if (path == null || albums == null) return null;
        for (Album album : albums) {
            if (path.equals(album.path)) return album;
        }
        return null;
    }

    /** The path under which the album can be found again, or null when it is not in the list. */
    public static String resolveAlbumPath(Album album, List<Album> albums) {
        if (album == null || albums == null || !albums.contains(album)) return null;
        return album.path;
    }
}
