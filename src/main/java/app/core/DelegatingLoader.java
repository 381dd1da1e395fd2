/*
 * Extractor factory whose createExtractors returns whatever FormatExtractor.createAll builds. The
 * cache, subtitle and per-URI methods hand this factory to ExtractorFactoryHelper and return its
 * result.
 */
package app.core;

import android.net.Uri;

import java.util.Map;

public final class DelegatingLoader implements MediaExtractorFactory2 {
   @Override
   public final ContainerExtractor[] createExtractors() {
       return FormatExtractor.createAll();
   }

   @Override
   public MediaExtractorFactory2 setCacheEnabled(boolean cacheEnabled) {
       return ExtractorFactoryHelper.setCacheEnabled(this, cacheEnabled);
   }

   @Override
   public MediaExtractorFactory2 setSubtitleParserFactory(ExtractorSource.DataSourceFactory dataSourceFactory) {
       return ExtractorFactoryHelper.setSubtitleParserFactory(this, dataSourceFactory);
   }

   @Override
   public ContainerExtractor[] getExtractors(Uri uri, Map responseHeaders) {
       return ExtractorFactoryHelper.getExtractors(this, uri, responseHeaders);
   }
}
