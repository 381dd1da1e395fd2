/*
 * Extractor list factory whose Uri-aware route call delegates to UriResolvers.route, passing
 * itself along with the Uri and the map.
 */
package app.core;

import android.net.Uri;

import java.util.Map;

final class UriRouter implements ExtractorListFactory {
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final StreamExtractor[] routes() {
        throw null;
    }

    @Override
    public StreamExtractor[] route(final Uri uri, final Map map) {
        return UriResolvers.route(this, uri, map);
    }
}
