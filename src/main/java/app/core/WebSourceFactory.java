/*
 * Creates a WebSourceParams.Builder for the given URL from the platform measurement API.
 */
package app.core;

import android.adservices.measurement.WebSourceParams;
import android.net.Uri;

public final class WebSourceFactory {


    public static WebSourceParams.Builder newBuilder(Uri url) {
        return new WebSourceParams.Builder(url);
    }
}
