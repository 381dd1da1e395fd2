/*
 * Factory that builds a new ad web view on each create call from values captured at construction.
 * It makes an AdWebViewImpl on a WebViewContext around the stored context, wraps it with the ad
 * request info, then sets a web view client from the AdServices factory and an AdWebChromeClient
 * on the wrapper. Network traffic from the calling thread is tagged while this happens, and the
 * tag is always cleared on the way out, even when building throws.
 */
package app.core;

import android.content.Context;
import android.net.TrafficStats;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

final class WebViewSupplier implements ObjectFactory {
    private final EventSink eventSink;
    private final AdRequestInfo adRequestInfo;
    private final Extras extras;
    private final FeatureFlags featureFlags;
    private final DeferredConfig deferredConfig;
    private final ClientState clientState;
    private final ContentStorage contentStorage;
    private final SettingsProvider settingsProvider;
    private final VersionInfoParcel versionInfo;
    private final NetworkInfo networkInfo;
    private final ContextHolder contextHolder;
    private final boolean nonPersonalized;
    private final boolean testMode;
    private final String baseUrl;
    private final WebViewConfig webViewConfig;
    private final Context context;

    WebViewSupplier(
            Context context,
            WebViewConfig webViewConfig,
            String baseUrl,
            boolean testMode,
            boolean nonPersonalized,
            ContextHolder contextHolder,
            NetworkInfo networkInfo,
            VersionInfoParcel versionInfo,
            RequestConfig requestConfig,
            SettingsProvider settingsProvider,
            ContentStorage contentStorage,
            ClientState clientState,
            DeferredConfig deferredConfig,
            FeatureFlags featureFlags,
            Extras extras,
            AdRequestInfo adRequestInfo,
            EventSink eventSink) {
        // Every argument except requestConfig is kept for create.
        this.context = context;
        this.webViewConfig = webViewConfig;
        this.baseUrl = baseUrl;
        this.testMode = testMode;
        this.nonPersonalized = nonPersonalized;
        this.contextHolder = contextHolder;
        this.networkInfo = networkInfo;
        this.versionInfo = versionInfo;
        this.settingsProvider = settingsProvider;
        this.contentStorage = contentStorage;
        this.clientState = clientState;
        this.deferredConfig = deferredConfig;
        this.featureFlags = featureFlags;
        this.extras = extras;
        this.adRequestInfo = adRequestInfo;
        this.eventSink = eventSink;
    }

    @Override
    public final Object create() {
        AdWebView webView;
        try {
            // Socket traffic from this thread is counted under tag 264 until the tag is cleared in
            // finally. Without that clearing, later work on the same thread would be counted under
            // the same tag.
            TrafficStats.setThreadStatsTag(264);
            // The value is read but not used.
            int unusedInitState = AdWebViewImpl.initState;
            WebViewContext webViewContext = new WebViewContext(context);
            AdWebViewImpl webViewImpl = new AdWebViewImpl(
                    webViewContext,
                    webViewConfig,
                    baseUrl,
                    testMode,
                    nonPersonalized,
                    contextHolder,
                    networkInfo,
                    versionInfo,
                    null,
                    settingsProvider,
                    contentStorage,
                    clientState,
                    deferredConfig,
                    featureFlags,
                    extras);
            // The clients are set on the wrapper, and the client factory gets the wrapper itself
            // as its view argument.
            webView = new AdWebViewWrapper(webViewImpl, adRequestInfo);
            webView.setWebViewClient(AdServices.getWebViewClientFactory()
                    .createWebViewClient(webView, clientState, nonPersonalized, eventSink));
            webView.setWebChromeClient(new AdWebChromeClient(webView));
        } finally {
            TrafficStats.clearThreadStatsTag();
        }
        // The view is returned only if the whole try block completed. Any exception propagates
        // after the tag has been cleared, and no partial view is returned.
        return webView;
    }
}
