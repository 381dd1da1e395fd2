/*
 * Interface for factories that build arrays of Extractor, either with no arguments or for a Uri
 * and header map. DEFAULT holds a DefaultMediaExtractorFactory, and its setters return a
 * MediaExtractorFactory2.
 */
package app.core;

import android.net.Uri;

import java.util.List;
import java.util.Map;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public interface MediaExtractorFactory2 {
   MediaExtractorFactory2 DEFAULT = new DefaultMediaExtractorFactory();

   Extractor[] createExtractors();

   Extractor[] getExtractors(Uri uri, Map<String, List<String>> headers);

   @BuilderMethod
   MediaExtractorFactory2 setCacheEnabled(boolean enabled);

   MediaExtractorFactory2 setSubtitleParserFactory(ExtractorSource.DataSourceFactory factory);
}
