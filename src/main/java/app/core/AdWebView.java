/*
 * Declares the full surface of an ad web view by joining many listener, controller and provider
 * interfaces with its own methods. It covers loading content (URL, raw data, data with a base URL,
 * HTML), pausing, resuming and destroying, ad size, config, slot and listener accessors, and view
 * geometry. Many methods share their names and signatures with android.view.View and
 * android.webkit.WebView methods, so a WebView subclass implementing this interface would satisfy
 * them through inheritance. Methods marked Override narrow or restate declarations from the
 * superinterfaces.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.common.util.Predicate;

import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Under ParametersAreNonnullByDefault, every parameter declared here counts as non-null unless
 * annotated otherwise, so callers should not pass null names, URLs, contexts or listeners.
 */
@ParametersAreNonnullByDefault
public interface AdWebView extends AdClickListener, AdWebViewCallback, AdWebViewListener, AdWebViewEventSink, AdWebViewObserver,
        AdWebViewHandler, AdWebViewController, LifecycleListener, AdWebViewCore, AdWebViewLoader, AdWebViewStateListener,
        VersionInfoProvider, AdWebViewResultListener, AdWebViewRouter {

    @Override
    void setAdLoader(AdLoader adLoader);

    AdSizeInfo getAdSize();

    boolean isAdVisible(boolean flag, int value);

    void setLoading(boolean loading);

    List getJavascriptInterfaces();

    void setOverScrollEnabled(boolean enabled);

    /**
     * Redeclared from a superinterface; the return type here must match or be a subtype of the
     * inherited one, which the compiler checks.
     */
    @Override
    VersionInfoParcel getVersionInfo();

    void clearCache();

    Context getBaseContext();

    void setLayerEnabled(boolean enabled);

    boolean isReady();

    void registerInterface(String name, Predicate predicate);

    AdEventListener getAdEventListener();

    boolean isDestroyed();

    void setAdConfig(AdConfig adConfig);

    void setProgress(int progress);

    void pauseTimers();

    void setAdSize(AdSizeInfo adSizeInfo);

    void setActivityBase(ActivityBase activityBase);

    WebView getWebView();

    @Override
    AdRequestInfo getAdRequest();

    void registerHandler(String name, ValueHolder itemTouchHelper);

    ActivityBase getActivityBase();

    void unregisterHandler(String name, ValueHolder itemTouchHelper);

    @Override
    ServiceConfig getServiceConfig();

    @Override
    AdLoader getAdLoader();

    void setAllowClick(boolean allow);

    @Override
    KeyedRecordTracker getRecordTracker();

    void resumeTimers();

    void setDisplayListener(AdDisplayListener adDisplayListener);

    void reload();

    Extras getExtras();

    AdConfig getAdConfig();

    void stopLoading();

    boolean isAttached();

    boolean isLoaded();

    String getUrl();

    ListenableFuture getFuture();

    boolean isShowing();

    boolean canGoBack();

    void destroy();

    void attachContext(Context context);

    void setAdSlot(AdSlot adSlot);

    @Override
    Context getContext();

    /**
     * These geometry methods share View's signatures; the measured sizes are only meaningful after
     * a measure pass, while getWidth and getHeight reflect the last layout.
     */
    int getHeight();

    ViewGroup.LayoutParams getLayoutParams();

    /**
     * Same shape as View.getLocationOnScreen, which writes x and y into the first two slots of the
     * array the caller supplies.
     */
    void getLocationOnScreen(int[] location);

    int getMeasuredHeight();

    int getMeasuredWidth();

    ViewParent getParent();

    int getWidth();

    void goBack();

    @Override
    Activity getActivity();

    void setSecure(boolean secure);

    boolean isAttachedToWindow();

    WebViewClient getWebViewClient();

    @Override
    AdSettings getAdSettings();

    void setMinHeight(int height);

    void loadData(String data, String mimeType, String encoding);

    /**
     * Parameter order follows WebView.loadDataWithBaseURL: base URL, data, MIME type, encoding,
     * then history URL.
     */
    void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);

    void loadUrl(String url);

    ActivityBase getPrimaryActivity();

    @Override
    ContextHolder getContextHolder();

    /**
     * Both arguments are MeasureSpec-encoded ints, as in View.measure, not plain pixel sizes.
     */
    void measure(int widthMeasureSpec, int heightMeasureSpec);

    void onPause();

    void onResume();

    @Override
    void addJavascriptBridge(String name, JavascriptBridge javascriptBridge);

    @Override
    AdListener getAdListener();

    void loadAd();

    void loadWithConfig(ServiceConfig serviceConfig, AdRequestInfo adRequestInfo);

    void setAdEventListener(AdEventListener adEventListener);

    @Override
    void setBackgroundColor(int color);

    void setOnClickListener(View.OnClickListener onClickListener);

    void setOnTouchListener(View.OnTouchListener onTouchListener);

    void setWebChromeClient(WebChromeClient webChromeClient);

    void setWebViewClient(WebViewClient webViewClient);

    @Override
    View getAdView();

    boolean isInitialized();

    WebViewSettings getWebViewSettings();

    void setAdListener(AdListener adListener);

    void setTransparent(boolean transparent);

    void setVerticalScrollEnabled(boolean enabled);

    void reloadAd();

    void showAd();

    AdSlot getAdSlot();

    void loadHtml(String first, String second, String third);

    void setPrimaryActivity(ActivityBase activityBase);
}
