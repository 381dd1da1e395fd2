package app.core;

import android.net.Uri;

import java.util.Map;

/**
 * Hands URI-based creation to the shared default implementation.
 */
final class UriSourceAdapter implements ReaderFactory {

    public static final int FLAG_NONE = 0;

    @Override
    public MediaReader[] createReadersFor(Uri uri, Map map) {
        // All URI-based behaviour lives in ReaderFactoryDefaults. This adapter adds none of its
        // own.
        return ReaderFactoryDefaults.createReadersFor(this, uri, map);
    }

    // Not supported: always throws a NullPointerException.
    @Override
    public final MediaReader[] createReaders() {
        throw null;
    }
}
