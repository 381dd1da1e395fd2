/*
 * Builds and loads banner ads through a mediation adapter, taking an interscroller path only when
 * the INTERSCROLLER_RTB config flag is on and the deferred config marks the ad as interscroller.
 * loadAd configures the adapter and starts the matching load call, passing an AdEventForwarder2
 * that holds this wrapper. buildAd later reads state stored through the package-private setters:
 * bannerAd on the interscroller path, interscrollerView otherwise. One of those setters must
 * therefore have run before buildAd.
 */
package app.core;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class BannerRtbAdapterWrapper implements RtbAdapterHandler {
    private final Context context;
    private InterscrollerAdProxy bannerAd;
    private View interscrollerView;
    private final BannerAdFactory adFactory;

    public BannerRtbAdapterWrapper(Context context, BannerAdFactory adFactory) {
        this.context = context;
        this.adFactory = adFactory;
    }

    final void setBannerAd(InterscrollerAdProxy interscrollerAdProxy) {
        this.bannerAd = interscrollerAdProxy;
    }

    final void setInterscrollerView(View view) {
        this.interscrollerView = view;
    }

    @Override
    public final Object buildAd(AdMetadata metadata, DeferredConfig deferredConfig, AdapterHolder holder) throws AdapterException, ProcessException {
        BannerAdComponent component;
        View view;
        // Both conditions must hold for the interscroller branch, and this is the same test loadAd
        // uses, so an ad is built on the path it was loaded on.
        if (((Boolean) ConfigStore.current().read(AdConfigFlags.INTERSCROLLER_RTB)).booleanValue() && deferredConfig.isInterscroller) {
            try {
                // The proxy's view arrives wrapped for the remote boundary and is unwrapped here.
                // This expects setBannerAd to have been called.
                View find = (View) SessionAdapters.unwrap(this.bannerAd.getView());
                boolean requiresWrapping = this.bannerAd.requiresWrapping();
                // A missing view is reported as an AdapterException rather than producing a
                // component with no view.
                if (find == null) {
                    throw new AdapterException(new Exception("BannerRtbAdapterWrapper interscrollerView should not be null"));
                } else if (requiresWrapping) {
                    // Starts from an already completed future and runs InterscrollerViews.wrap on
                    // ExecutorHolder.EXECUTOR. The next line's get() blocks the caller until that
                    // wrapping finishes. Interruption or a failure inside wrap surfaces through
                    // the second catch as an AdapterException.
                    Future future = FutureUtils.transformAsync(FutureUtils.immediate(null), ignored -> FutureUtils.immediate(InterscrollerViews.wrap(this.context, find, deferredConfig)), ExecutorHolder.EXECUTOR);
                    view = (View) future.get();
                    // Only the first entry of adSizes is used. An empty list would throw here,
                    // outside the caught exception types.
                    component = this.adFactory.create(new AdRequestContext(metadata, deferredConfig, holder.adapterId), new BannerViewConfig(view, null, new AdapterEventHandler(holder), (AdSlotSize) deferredConfig.adSizes.get(0)));
                    // The view goes into the component's view holder, and the holder's listener is
                    // then attached to the component's event emitter so the built ad's events
                    // reach it.
                    component.getViewHolder().setView(view);
                    ((AdListenerBridge) holder.listener).attach(component.getEventEmitter());
                    return component.getAd();
                } else {
                    view = find;
                    component = this.adFactory.create(new AdRequestContext(metadata, deferredConfig, holder.adapterId), new BannerViewConfig(view, null, new AdapterEventHandler(holder), (AdSlotSize) deferredConfig.adSizes.get(0)));
                    component.getViewHolder().setView(view);
                    ((AdListenerBridge) holder.listener).attach(component.getEventEmitter());
                    return component.getAd();
                }
            } catch (RemoteException e) {
                throw new AdapterException(e);
            } catch (InterruptedException | ExecutionException e2) {
                throw new AdapterException(e2);
            }
        } else {
            // On the non-interscroller path the view comes from setInterscrollerView instead of
            // the ad proxy, and it is not checked for null.
            view = this.interscrollerView;
            component = this.adFactory.create(new AdRequestContext(metadata, deferredConfig, holder.adapterId), new BannerViewConfig(view, null, new AdapterEventHandler(holder), (AdSlotSize) deferredConfig.adSizes.get(0)));
            component.getViewHolder().setView(view);
            ((AdListenerBridge) holder.listener).attach(component.getEventEmitter());
            return component.getAd();
        }
    }

    @Override
    public final void loadAd(AdMetadata metadata, DeferredConfig deferredConfig, AdapterHolder holder) throws AdapterException {
        try {
            MediationAdapter adapter = (MediationAdapter) holder.adapter;
            // Configuration is applied before either load call, so the adapter sees adapterConfig
            // when loading starts.
            adapter.configure(deferredConfig.adapterConfig);
            // The double negation reduces to flag on and isInterscroller true.
            if (!(!((Boolean) ConfigStore.current().read(AdConfigFlags.INTERSCROLLER_RTB)).booleanValue() || !deferredConfig.isInterscroller)) {
                adapter.loadInterscrollerAd(deferredConfig.responseData, deferredConfig.serverParameters.toString(), metadata.request.params.requestParcel, SessionAdapters.wrap(this.context), new AdEventForwarder2(this, holder, null), (MediationListener) holder.listener, metadata.request.params.sizeInfo);
                return;
            }
            adapter.loadBannerAd(deferredConfig.responseData, deferredConfig.serverParameters.toString(), metadata.request.params.requestParcel, SessionAdapters.wrap(this.context), new AdEventForwarder2(this, holder, null), (MediationListener) holder.listener, metadata.request.params.sizeInfo);
        } catch (RemoteException e) {
            // Remote failures from configure or either load call are rethrown as AdapterException.
            throw new AdapterException(e);
        }
    }
}
