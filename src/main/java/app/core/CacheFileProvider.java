/*
 * Builds a File two levels under the directory that parentDirProvider gives, fetching that
 * directory again on every get call; it only builds the path and creates nothing on disk.
 */
package app.core;

import java.io.File;

public final class CacheFileProvider implements Provider4 {

    private final Provider7 parentDirProvider;

    private CacheFileProvider(Provider7 parentDirProvider) {
        this.parentDirProvider = parentDirProvider;
    }

    public static CacheFileProvider of(Provider7 parentDirProvider) {
        return new CacheFileProvider(parentDirProvider);
    }

    @Override
    public final Object get() {
        File rootDir = (File) parentDirProvider.get();
        File dir = new File(rootDir, "drgd");
        return new File(dir, "pmtd.d");
    }
}
