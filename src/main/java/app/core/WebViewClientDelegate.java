/*
 * Wraps a ScriptLog built from the given context and WebView and hands it to the base class as the
 * delegate WebViewClient; destroy, setWebViewClient and getWebViewClient pass through to it.
 * Marked for API level 21.
 */
package app.core;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

@ApiLevel(
        api = 21
)
public final class WebViewClientDelegate extends BaseWebViewClientDelegate {
    private final ScriptLog webViewClient;

    public WebViewClientDelegate(@NonNull2 Context context, @NonNull2 WebView webView) {
        this.webViewClient = new ScriptLog(context, webView);
    }

    public void destroy() {
        this.webViewClient.destroy();
    }

    /**
     * The given client, which may be null, goes into the ScriptLog; getDelegate keeps returning
     * the same ScriptLog.
     */
    public void setWebViewClient(@Nullable2 WebViewClient webViewClient) {
        this.webViewClient.setWebViewClient(webViewClient);
    }

    @Override
    @NonNull2
    protected WebViewClient getDelegate() {
        return this.webViewClient;
    }

    @Nullable2
    public WebViewClient getWebViewClient() {
        return this.webViewClient.getWebViewClient();
    }
}
