/*
 * Wraps a WebView cookie-manager boundary interface and exposes its per-URL cookie lookup, handing
 * each call straight through with no caching, filtering or conversion.
 */
package app.core;

import androidx.annotation.NonNull;

import java.util.List;

import org.chromium.support_lib_boundary.WebViewCookieManagerBoundaryInterface;

public class CookieManagerWrapper {
    private final WebViewCookieManagerBoundaryInterface cookieManager;

    public CookieManagerWrapper(@NonNull WebViewCookieManagerBoundaryInterface cookieManager) {
        this.cookieManager = cookieManager;
    }

    @NonNull
    public List<String> getCookies(@NonNull String url) {
        return cookieManager.getCookieInfo(url);
    }
}
