/*
 * Converts a decoded Bitmap into a DrawableImage that carries the source URI, ratio, width and
 * height fixed at construction. Used as a mapping function, so one mapper instance serves one
 * image.
 */
package app.core;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

final class ThumbnailMapper implements Function3 {
    private final String uriString;
    private final double ratio;
    private final int width;
    private final int height;

    ThumbnailMapper(String uriString, double ratio, int width, int height) {
        this.uriString = uriString;
        this.ratio = ratio;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object apply(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        // Resources.getSystem() gives the drawable system display metrics rather than the app's
        // own resources. The URI string is parsed on each apply call.
        return new DrawableImage(new BitmapDrawable(Resources.getSystem(), bitmap), Uri.parse(uriString), ratio, width, height, null);
    }
}
