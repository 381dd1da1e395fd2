/*
 * Cache builder that resolves its directory through a DirectoryProvider only when build runs,
 * creates the directory if it is missing, and wraps it in a DiskCacheWrapper capped at maxSize.
 */
package app.core;

import java.io.File;

public class FileCacheBuilder implements Cache.Builder {
    private final DirectoryProvider directoryProvider;
    private final long maxSize;

    public interface DirectoryProvider {
        File getDirectory();
    }

    @Override
    public Cache build() {
        File directory = this.directoryProvider.getDirectory();
        // Returns null instead of a cache when there is no directory, or when the path is not a
        // directory and cannot be created.
        if (directory == null) {
            return null;
        }
        if (directory.isDirectory() || directory.mkdirs()) {
            return DiskCacheWrapper.create(directory, this.maxSize);
        }
        return null;
    }

    public FileCacheBuilder(final String parent, final String child, long maxSize) {
        // The File is created on each getDirectory call, so the path is resolved at build time and
        // not at construction.
        this(new DirectoryProvider() {
            @Override
            public File getDirectory() {
                return new File(parent, child);
            }
        }, maxSize);
    }

    public FileCacheBuilder(final String path, long maxSize) {
        this(new DirectoryProvider() {
            @Override
            public File getDirectory() {
                return new File(path);
            }
        }, maxSize);
    }

    public FileCacheBuilder(DirectoryProvider directoryProvider, long maxSize) {
        this.maxSize = maxSize;
        this.directoryProvider = directoryProvider;
    }
}
