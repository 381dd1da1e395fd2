package app.core;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/** Decodes image files for thumbnails. */
public final class BitmapUtils2 {
    private BitmapUtils2() {
    }

    /** The image at path, turned upright from its EXIF orientation and fitted into width x height. */
    public static Bitmap decodeRotatedFile(String path, int width, int height) {
        return BitmapLoader.loadFromStorage(path, width, height);
    }

    /** The image at assetPath in the app's assets, or null. */
    public static Bitmap loadBitmap(Resources resources, String assetPath) {
        try (InputStream in = resources.getAssets().open(assetPath)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
