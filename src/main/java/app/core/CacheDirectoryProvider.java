/*
 * Lazily builds the "volley" subdirectory of the context's cache directory and returns the same
 * File on each later call.
 */
package app.core;

import android.content.Context;

import java.io.File;

final class CacheDirectoryProvider implements CacheRootSupplier {
    final Context context;
    private File cacheDir;

    CacheDirectoryProvider(Context context) {
        this.context = context;
        this.cacheDir = null;
    }

    @Override
    public final File getCacheDir() {
        // The first call creates the File; later calls reuse it, so the context is read only once.
        if (cacheDir == null) {
            var context = this.context;
            cacheDir = new File(context.getCacheDir(), "volley");
        }
        return cacheDir;
    }
}
