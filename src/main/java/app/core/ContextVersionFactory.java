/*
 * Builds a ContextVersion from three injected providers. create is the only way to make the
 * factory. Each get call reads the context and settings from their providers and the version info
 * from the third provider, then returns a new ContextVersion.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class ContextVersionFactory implements Provider4 {
    private final Provider7 contextProvider;
    private final Provider7 settingsProvider;
    private final Provider7 versionInfoProvider;

    private ContextVersionFactory(Provider7 contextProvider,
                                  Provider7 settingsProvider,
                                  Provider7 versionInfoProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.versionInfoProvider = versionInfoProvider;
    }

    /**
     * Static factory that just stores the providers; nothing is read from them until get runs.
     */
    public static ContextVersionFactory create(Provider7 contextProvider,
                                               Provider7 settingsProvider,
                                               Provider7 versionInfoProvider) {
        return new ContextVersionFactory(contextProvider, settingsProvider, versionInfoProvider);
    }

    @Override
    public final Object get() {
        Context context = (Context) contextProvider.get();
        Settings settings = (Settings) settingsProvider.get();
        // The third provider is not called through get. It must also implement
        // VersionInfoSupplier, or this cast throws ClassCastException.
        VersionInfoParcel versionInfo = ((VersionInfoSupplier) versionInfoProvider).getVersionInfo();
        return new ContextVersion(context, settings, versionInfo);
    }
}
