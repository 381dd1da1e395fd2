/*
 * Holds a drawable, its uri, a scale factor, two integer sizes and an optional extras map, and
 * hands them out through the overridden accessors of its stub base class. Every field is final and
 * set once in the constructor.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.RemoteException;

import java.util.Map;

/**
 * An image which has a Drawable and uri.
 */
public final class DrawableImage extends NativeAdImageStub {

    private final Drawable drawable;
    private final Uri uri;
    private final int height;
    private final int width;
    @Nullable2
    private final Map extras;
    private final double scale;

    public DrawableImage(Drawable drawable, Uri uri, double scale, int height, int width, @Nullable2 Map map) {
        this.drawable = drawable;
        this.uri = uri;
        this.scale = scale;
        this.height = width;
        this.width = height;
        this.extras = map;
    }

    @Override
    public final int getVersion() {
        return this.height;
    }

    @Override
    public final ObjectWrapper getSession() throws RemoteException {
        // Wraps the drawable through SessionAdapters, so callers receive an ObjectWrapper rather
        // than the Drawable itself.
        return SessionAdapters.wrap(this.drawable);
    }

    @Override
    public final Uri getUri() throws RemoteException {
        return this.uri;
    }

    @Override
    public final double getScore() {
        return this.scale;
    }

    @Override
    public final int getCount() {
        return this.width;
    }

    @Override
    @Nullable2
    public final Map getExtras() {
        // May return null, because the map given to the constructor is marked nullable and stored
        // as is.
        return extras;
    }
}
