package app.core;

import java.util.List;

/**
 * Finds an album again by its path after the album list is reloaded.
 */
public final class AlbumUtils {
    private AlbumUtils() {
    }

    /** The album with this path; the first album (all photos) when the path is null or no longer listed; null when none is. */
    public static Album findAlbum(List<Album> albums, String path) {
        if (albums == null || albums.isEmpty()) return null;
        for (Album album : albums) {
            if (path != null && path.equals(album.path)) return album;
        }
        return albums.get(0);
    }

    /** The path under which the album can be found again, or null for the first album (all photos) or one not in the list. */
    public static String resolveAlbumPath(Album album, List<Album> albums) {
        if (album == null || albums == null || !albums.contains(album) || albums.indexOf(album) == 0) return null;
        return album.path;
    }
}
