/*
 * Loads and renders app open ads through the RTB adapter held by the given mediation adapter.
 * loadAd configures that adapter and then asks it to load. It passes a fresh load callback and the
 * mediation listener, cast to AppOpenCallback. A RemoteException is logged and rethrown as
 * AdLoadException. renderAd builds an RtbAppOpenAd and has the injected factory produce a
 * component from the request, the ad and the format settings. It then connects the ad and the
 * render callback to that component and returns the component's ad.
 */
package app.core;

import android.content.Context;
import android.os.RemoteException;

/**
 * Loads and renders app open ads through an RTB adapter.
 */
public final class AppOpenAdLoader implements RtbAdLoader {

    private final Context context;

    private final Settings2 adFactory;

    AppOpenAdLoader(Context appContext, Settings2 bridge) {
        this.context = appContext;
        this.adFactory = bridge;
    }

    @Override
    public final void loadAd(
            AdMetadata adRequestInfo,
            DeferredConfig mediationConfig,
            MediationAdapter callback)
            throws AdLoadException {
        try {
            // callback.adapter and callback.listener must be the RTB and app open types cast here.
            // A mismatch throws ClassCastException, which the catch below does not handle.
            RtbAdapter rtbAdapter = (RtbAdapter) callback.adapter;
            // configure runs before loadAppOpenAd, so the adapter settings are in place when the
            // load starts.
            rtbAdapter.configure(mediationConfig.adapterSettings);
            rtbAdapter.loadAppOpenAd(
                    mediationConfig.adPayload,
                    mediationConfig.serverParameters.toString(),
                    adRequestInfo.request.details.adRequest,
                    SessionAdapters.getContextInfo(context),
                    new AppOpenLoadCallback(callback, null),
                    (AppOpenCallback) callback.listener);
        } catch (RemoteException e) {
            AdLogger.logError("Remote exception loading an app open RTB ad", e);
            throw new AdLoadException(e);
        }
    }

    @Override
    public final Object renderAd(
            AdMetadata adRequestInfo,
            DeferredConfig mediationConfig,
            MediationAdapter callback)
            throws AdLoadException, ProcessException {
        RtbAppOpenAd mediationAdLoader = new RtbAppOpenAd(mediationConfig, (RtbAdapter) callback.adapter, AdFormat.APP_OPEN_AD);

        AdLoadContext listener = new AdLoadContext(adRequestInfo, mediationConfig, callback.adapterKey);

        UdfSource udfConfig = new UdfSource(mediationAdLoader, null);
        FormatOptions adFormatConfig = new FormatOptions(mediationConfig.formatSettings);
        ServiceComponentBase panoLoaderResult = adFactory.create(listener, udfConfig, adFormatConfig);

        // The ad reports through the component's listener, and the render callback forwards to the
        // component's delegate. Both links are made before the ad is returned.
        mediationAdLoader.attach(panoLoaderResult.getListener());
        AppOpenRenderCallback mediationAdapterCallback = (AppOpenRenderCallback) callback.listener;
        mediationAdapterCallback.setDelegate(panoLoaderResult.getDelegate());

        return panoLoaderResult.getAd();
    }

}
