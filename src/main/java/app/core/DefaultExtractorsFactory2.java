/*
 * Supplies one shared factory that creates a primary and a secondary UriSource, or leaves
 * URI-based choice to UriResolvers.
 */
package app.core;

import android.net.Uri;

import java.util.Map;

final class DefaultExtractorsFactory2 implements ExtractorsFactory {
    static final DefaultExtractorsFactory2 INSTANCE = new DefaultExtractorsFactory2();

    private DefaultExtractorsFactory2() {
    }

    @Override
    public final UriSource[] createExtractors() {
        int value = IntHolder.value;
        // A new array with new sources is built on each call, always primary first, then
        // secondary.
        return new UriSource[]{new PrimaryUriSource(), new SecondaryUriSource()};
    }

    @Override
    public UriSource[] createExtractors(Uri uri, Map responseHeaders) {
        // Passes this factory along with the uri and headers; the choice is made entirely in
        // UriResolvers.
        return UriResolvers.createExtractors(this, uri, responseHeaders);
    }
}
