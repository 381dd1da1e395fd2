package app.core;

import android.webkit.CookieManager;

import java.util.List;

@TargetedAnnotation
public class WebCookies {
  private WebCookies() {}

  @NonNull2
  public static List<String> getCookies(
      @NonNull2 CookieManager cookieManager, @NonNull2 String url) {
    if (WebFeatureSupport.COOKIE_INFO.isSupported()) {
      return obtainCookieJar(cookieManager).getCookieInfo(url);
    }
    // When the feature is unsupported, the call throws instead of returning an empty list.
    throw WebFeatureSupport.unsupportedException();
  }

  private static CookieManagerWrapper obtainCookieJar(CookieManager cookieManager) {
    return WebViewGlue.getConverter().convertCookieManager(cookieManager);
  }
}
