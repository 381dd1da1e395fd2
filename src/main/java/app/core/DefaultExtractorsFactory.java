/*
 * Supplies extractors for a media URI by passing itself, the URI and the response headers to
 * UriResolvers, which makes the actual choice.
 */
package app.core;

import android.net.Uri;

import java.util.Map;

final class DefaultExtractorsFactory implements ExtractorsFactory {

  public static final int DEFAULT_FLAGS = 0;

  @Override
  public Extractor[] createExtractors(Uri uri, Map responseHeaders) {
    return UriResolvers.resolveExtractors(this, uri, responseHeaders);
  }

  // Always throws a NullPointerException.
  @Override
  public final Extractor[] createExtractors() {
    throw null;
  }
}
