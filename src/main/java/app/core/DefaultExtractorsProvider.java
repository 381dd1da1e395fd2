/*
 * Supplies the default extractor set from `DefaultExtractors`. The configuration and URI-aware
 * lookup methods are forwarded to `ExtractorFactoryHelper` with this instance as the receiver.
 */
package app.core;

import android.net.Uri;

import java.util.Map;

public final class DefaultExtractorsProvider implements ExtractorFactory {
    @Override
    public ExtractorFactory setCacheEnabled(boolean enabled) {
        // The helper receives this instance, so any default behaviour it applies works on this
        // provider.
        return ExtractorFactoryHelper.setCacheEnabled(this, enabled);
    }

    @Override
    public final Extractor[] createExtractors() {
        // Each call asks `DefaultExtractors.create()` for the array, and this provider keeps no
        // list of its own.
        return DefaultExtractors.create();
    }

    @Override
    public ExtractorFactory setSubtitleParserFactory(ExtractorSource.DataSourceFactory factory) {
        return ExtractorFactoryHelper.setSubtitleParserFactory(this, factory);
    }

    @Override
    public Extractor[] getExtractors(Uri uri, Map map) {
        // URI and header-map lookup is forwarded to the helper.
        return ExtractorFactoryHelper.getExtractors(this, uri, map);
    }
}
