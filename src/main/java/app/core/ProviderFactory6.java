/*
 * Assembles a new NamedComponent from eight suppliers on every get call, using whatever each
 * supplier returns at that moment. Instances come only from create, which passes its arguments
 * straight to the private constructor. Seven suppliers are read with get and cast to their
 * expected types; the version supplier is handled differently, being cast itself to
 * VersionInfoSupplier and read with getVersionInfo. A supplier yielding the wrong type fails with
 * ClassCastException inside get.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class ProviderFactory6 implements Provider4 {
    private final Provider3 nameSupplier;
    private final Provider3 configSupplier;
    private final Provider3 contextSupplier;
    private final Provider3 trackerSupplier;
    private final Provider3 loaderSupplier;
    private final Provider3 versionSupplier;
    private final Provider3 cacheSupplier;
    private final Provider3 monitorSupplier;

    private ProviderFactory6(
            Provider3 name,
            Provider3 config,
            Provider3 context,
            Provider3 tracker,
            Provider3 loader,
            Provider3 version,
            Provider3 cache,
            Provider3 monitor) {
        nameSupplier = name;
        configSupplier = config;
        contextSupplier = context;
        trackerSupplier = tracker;
        loaderSupplier = loader;
        versionSupplier = version;
        cacheSupplier = cache;
        monitorSupplier = monitor;
    }

    public static ProviderFactory6 create(
            Provider3 name,
            Provider3 config,
            Provider3 context,
            Provider3 tracker,
            Provider3 loader,
            Provider3 version,
            Provider3 cache,
            Provider3 monitor) {
        return new ProviderFactory6(name, config, context, tracker, loader, version, cache, monitor);
    }

    /**
     * Suppliers are read in constructor-argument order, name first and monitor last, which matters
     * if reading one has side effects.
     */
    @Override
    public final Object get() {
        String name = (String) nameSupplier.get();
        ComponentConfig config = (ComponentConfig) configSupplier.get();
        Context context = (Context) contextSupplier.get();
        ComponentTracker tracker = (ComponentTracker) trackerSupplier.get();
        ComponentLoader loader = (ComponentLoader) loaderSupplier.get();
        // This supplier object must itself implement VersionInfoSupplier; a plain Provider3 here
        // throws ClassCastException.
        VersionInfoParcel version = ((VersionInfoSupplier) versionSupplier).getVersionInfo();
        ComponentCache cache = (ComponentCache) cacheSupplier.get();
        ComponentMonitor monitor = (ComponentMonitor) monitorSupplier.get();
        return new NamedComponent(name, config, context, tracker, loader, version, cache, monitor);
    }
}
