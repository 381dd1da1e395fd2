/*
 * Builds a new AdServiceHandler on each zzb call. The context and settings come from their
 * providers, the version info comes from a supplier, and the executor is the registry's default
 * one. Instances come only from create, since the constructor is private.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class AdServiceFactory implements ValueFactory {
	private final ValueProvider contextProvider;
	private final ValueProvider settingsProvider;
	private final ValueProvider versionInfoProvider;

	private AdServiceFactory(ValueProvider contextProvider, ValueProvider versionInfoProvider, ValueProvider settingsProvider, ValueProvider executorProvider) {
		this.contextProvider = contextProvider;
		this.versionInfoProvider = versionInfoProvider;
		this.settingsProvider = settingsProvider;
	}

	@Override
	public final Object zzb() {
		Context context = (Context) this.contextProvider.zzb();
		// The version-info provider must also implement VersionInfoSupplier, or this cast throws
		// ClassCastException.
		VersionInfoParcel parcel = ((VersionInfoSupplier) this.versionInfoProvider).getVersionInfo();
		AdSettings f = (AdSettings) this.settingsProvider.zzb();
		TaskExecutor executor = ExecutorRegistry.defaultExecutor();
		return new AdServiceHandler(context, parcel, f, executor);
	}

	public static AdServiceFactory create(ValueProvider contextProvider, ValueProvider versionInfoProvider, ValueProvider settingsProvider, ValueProvider executorProvider) {
		return new AdServiceFactory(contextProvider, versionInfoProvider, settingsProvider, executorProvider);
	}
}
