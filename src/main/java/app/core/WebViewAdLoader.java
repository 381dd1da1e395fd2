/*
 * Renders an ad into a web view asynchronously. loadAd hops onto the executor, creates and
 * configures a web view state, then builds an ad component around it through the settings loader.
 * It next loads the ad's HTML and URL and finishes with RenderCompletion on the same executor. The
 * web view options flag is read once at construction and decides whether WebViewOptions reach the
 * render handler's component. Timing marks are written only while the timing flag is on. canLoad
 * accepts only configs whose ad source has a URL.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.concurrent.Executor;

public final class WebViewAdLoader implements AdRenderer {
    private final Settings2 loader;
    private final Executor executor;
    private final WebViewFactory requestFactory;
    private final AdRenderConfig config;
    private final VersionInfoParcel versionInfo;
    private final WebViewOptions webViewBuilder;
    private final boolean isEnabled;
    private final AdEventManager adManager;
    private final TimingRecorder timing;
    private final AdRequestInfo metrics;

    public WebViewAdLoader(Settings2 loader, Context context, Executor executor, WebViewFactory requestFactory, AdRenderConfig config, VersionInfoParcel
                                   versionInfo, WebViewOptions webViewBuilder, AdEventManager adManager, TimingRecorder timing, AdRequestInfo metrics) {
        this.loader = loader;
        this.executor = executor;
        this.requestFactory = requestFactory;
        this.config = config;
        this.versionInfo = versionInfo;
        this.webViewBuilder = webViewBuilder;
        ConfigKey key = AdConfigFlags.WEBVIEW_OPTIONS_ENABLED;
        // Read once here, so the web view options decision stays fixed for this loader's lifetime
        // even if the config changes later.
        this.isEnabled = (Boolean) ConfigStore.getInstance().get(key);
        this.adManager = adManager;
        this.timing = timing;
        this.metrics = metrics;
    }

    @Override
    public final ListenableFuture loadAd(AdMetadata adMetadata, DeferredConfig deferredConfig) {
        Callbacks callbackManager = new Callbacks();
        // An already-completed seed future lets transformAsync run the whole creation step on
        // this.executor instead of on the caller's thread.
        ListenableFuture AdComponent = FutureUtils.immediateFuture(null);
        AsyncTransform hassle = input -> {
            ConfigKey timingKey = AdConfigFlags.RENDER_TIMING_ENABLED;
            // The timing flag is re-read at each of the three marks, and each mark is stored in
            // the shared timing bundle under its event key.
            if (((Boolean) ConfigStore.getInstance().get(timingKey)).booleanValue()) {
                this.timing.getTimings().putLong(TimingEvent.RENDERING_WEBVIEW_CREATION_START.key(), Analytics.getInstance().currentTimeMillis());
            }
            WebViewFactory requestFactory = this.requestFactory;
            AdRenderConfig htmlTemplate = this.config;
            AdSlotInfo slotInfo = adMetadata.request.slotInfo;
            // Built from the template's web view parameters, the deferred config and the request's
            // slot, then given the config's saved web view state.
            RecordStore recordStore = requestFactory.create(htmlTemplate.webViewParams, deferredConfig, slotInfo);
            recordStore.applyState(deferredConfig.webViewState);
            if (((Boolean) ConfigStore.getInstance().get(timingKey)).booleanValue()) {
                this.timing.getTimings().putLong(TimingEvent.RENDERING_WEBVIEW_CREATION_END.key(), Analytics.getInstance().currentTimeMillis());
            }
            // Created empty because the render handler needs it before the component exists; it is
            // filled by set below, after the component's loader is attached.
            ComponentHolder componentHolder = new ComponentHolder();
            Settings2 loader = this.loader;
            AdComponentArgs PromiseWebView = new AdComponentArgs(adMetadata, deferredConfig, null);

            VersionInfoParcel VersionParcel = this.versionInfo;
            WebViewComponentSource webComponent = new WebViewComponentSource(new WebViewRenderHandler(VersionParcel, componentHolder, deferredConfig, recordStore, htmlTemplate, isEnabled,  webViewBuilder, adManager, metrics), recordStore);
            ComponentConfig componentTableUrl = new ComponentConfig(deferredConfig.componentUrl);
            ServiceComponentBase AdBrowser = loader.createComponent(PromiseWebView, webComponent, componentTableUrl);
            if (((Boolean) ConfigStore.getInstance().get(timingKey)).booleanValue()) {
                this.timing.getTimings().putLong(TimingEvent.RENDERING_AD_COMPONENT_CREATION_END.key(), Analytics.getInstance().currentTimeMillis());
            }

            WebViewLoader clock = AdBrowser.getClock();
            // The options are passed only when the flag read in the constructor was true;
            // otherwise null is passed.
            WebViewOptions options = true != isEnabled ? null : webViewBuilder;
            clock.attach(recordStore, false, options, timing.getTimings());
            componentHolder.set(AdBrowser);

            // The release listener is subscribed on the component's event emitter and runs on the
            // shared ad executor.
            AdBrowser.getEventEmitter().subscribe(new WebViewReleaseListener(recordStore), AdExecutors.SHARED);

            AdSource adRequest = deferredConfig.adSource;

            String adUrl = adRequest.url;
            ConfigKey urlParamsKey = AdConfigFlags.APPEND_URL_PARAMS;
            // Parameters derived from deferredConfig are appended only when the config flag is on
            // and the component's logger reports itself active.
            if (((Boolean) ConfigStore.getInstance().get(urlParamsKey)).booleanValue() && AdBrowser.getLogger().isActive(true)) {
                adUrl = UrlAnnotator.appendParams(adUrl, UrlAnnotator.paramsFor(deferredConfig));
            }

            AdBrowser.getClock();
            // Loads the ad's content and URL into the web view state; RenderCompletion then runs
            // on this.executor when that future completes.
            ListenableFuture recordedHtml = WebViewLoader.load(recordStore, adRequest.content, adUrl, timing.getTimings(), this.loader.zzd());
            ListenableFuture clickManagerFut = FutureUtils.then(recordedHtml, new RenderCompletion(this, recordStore, deferredConfig, AdBrowser), this.executor);
            return clickManagerFut;
        };
        Executor executor = this.executor;
        ListenableFuture CreateSkb = FutureUtils.transformAsync(AdComponent, hassle, executor);
        // The callbacks listener runs on the executor when the whole chain's future completes.
        CreateSkb.addListener(new CallbacksListener(callbackManager), executor);
        return CreateSkb;
    }

    @Override
    public final boolean canLoad(AdMetadata adMetadata, DeferredConfig deferredConfig) {
        // Both an ad source and its URL are required, since loadAd reads adSource.url without a
        // null check.
        if (deferredConfig.adSource != null && deferredConfig.adSource.url != null) {
            return true;
        }
        return false;
    }
}
