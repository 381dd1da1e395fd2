/*
 * Implements c9d: the method taking a Uri and response headers delegates to UriResolvers.create
 * with this object, and zza throws NullPointerException.
 */
package app.core;

import android.net.Uri;

import java.util.Map;

import app.core.c9d;

final class NoOpExtractors implements c9d {
    public static final int NONE = 0;

    @Override
    public UriSource[] lsMnbA(Uri uri, Map responseHeaders) {
        return UriResolvers.create(this, uri, responseHeaders);
    }

    @Override
    public final UriSource[] zza() {
        throw null;
    }
}
