/*
 * Supplies a private app directory, resolved from the context provider each time zzb is called.
 * getDir creates the directory if it is missing, and mode 0 is MODE_PRIVATE.
 */
package app.core;

import android.content.Context;

import java.io.File;

public final class CacheDirProvider implements Provider4 {
    private final Provider7 contextProvider;

    private CacheDirProvider(Provider7 contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static CacheDirProvider create(Provider7 contextProvider) {
        return new CacheDirProvider(contextProvider);
    }

    @Override
    public final Object zzb() {
        File file = ((Context) this.contextProvider.zzb()).getDir("yqzdkcache", 0);
        Preconditions3.checkNotNull(file);
        return file;
    }
}
