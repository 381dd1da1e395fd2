/*
 * Provider that, on each get, pulls a file, an ExecutorWrapper and a Settings4 from its three
 * providers, then asks the wrapper to build the result from the file, an empty byte array and an
 * EncryptedStore over the settings.
 */
package app.core;

import java.io.File;

public final class DiskCacheFactory implements Provider4 {
    private final Provider7 fileProvider;
    /**
     * storageProvider must yield an ExecutorWrapper and keyProvider a Settings4, or the casts in
     * get fail.
     */
    private final Provider7 keyProvider;
    private final Provider7 storageProvider;

    private DiskCacheFactory(Provider7 fileProvider, Provider7 storageProvider, Provider7 keyProvider) {
        this.fileProvider = fileProvider;
        this.storageProvider = storageProvider;
        this.keyProvider = keyProvider;
    }

    public static DiskCacheFactory create(Provider7 fileProvider, Provider7 storageProvider, Provider7 keyProvider) {
        return new DiskCacheFactory(fileProvider, storageProvider, keyProvider);
    }

    @Override
    public final Object get() {
        File file = (File) this.fileProvider.get();
        ExecutorWrapper executorWrapper = (ExecutorWrapper) this.storageProvider.get();
        Settings4 settings = (Settings4) this.keyProvider.get();
        return executorWrapper.create(file, new byte[0], new EncryptedStore(settings));
    }
}
