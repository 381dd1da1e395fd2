/*
 * Extractor factory that keeps one SubtitleParser.Factory and hands it to ExtractorRegistry when
 * extractors are requested without arguments. The subtitle settings and the Uri-and-headers
 * variant are delegated to static helpers in ExtractorFactoryDefaults, each of which receives this
 * adapter.
 */
package app.core;

import android.net.Uri;

import java.util.Map;

public final class ExtractorFactoryAdapter implements MediaExtractorFactory2 {

    public final SubtitleParser.Factory dataSourceFactory;

    public ExtractorFactoryAdapter(SubtitleParser.Factory dataSourceFactory) {
        this.dataSourceFactory = dataSourceFactory;
    }

    @Override
    public MediaExtractorFactory2 setSubtitleParsingEnabled(boolean enabled) {
        return ExtractorFactoryDefaults.setSubtitleParsingEnabled(this, enabled);
    }

    /**
     * Builds extractors from the stored factory alone; no details of the media source reach
     * ExtractorRegistry.
     */
    @Override
    public final Extractor[] createExtractors() {
        return ExtractorRegistry.createExtractors(
            this.dataSourceFactory
        );
    }

    @Override
    public MediaExtractorFactory2 setSubtitleParserFactory(SubtitleParser.Factory factory) {
        return ExtractorFactoryDefaults.setSubtitleParserFactory(this, factory);
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map responseHeaders) {
        return ExtractorFactoryDefaults.createExtractors(this, uri, responseHeaders);
    }
}
