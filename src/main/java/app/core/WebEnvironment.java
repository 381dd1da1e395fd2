/*
 * Exposes a name plus the android.webkit CookieManager, GeolocationPermissions,
 * ServiceWorkerController and WebStorage objects of one environment. Every getter carries
 * @NonNull2, and DEFAULT_NAME is the constant "Default".
 */
package app.core;

import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.ServiceWorkerController;
import android.webkit.WebStorage;

public interface WebEnvironment {
    public static final String DEFAULT_NAME = "Default";

    @NonNull2
    @TargetedAnnotation
    CookieManager getCookieManager();

    @NonNull2
    @TargetedAnnotation
    GeolocationPermissions getGeolocationPermissions();

    @NonNull2
    @TargetedAnnotation
    String getName();

    @TargetedAnnotation
    @NonNull2
    ServiceWorkerController getServiceWorkerController();

    @NonNull2
    @TargetedAnnotation
    WebStorage getWebStorage();
}
