/*
 * A process-wide least-recently-used cache of bitmaps keyed by string, with its capacity and entry
 * sizes both counted in kilobytes.
 */
package app.core;

import android.graphics.Bitmap;
import android.util.LruCache;

/** Timeline thumbnails kept across views, up to a quarter of the app's heap. */
public final class BitmapCache {
    private static final BitmapCache INSTANCE = new BitmapCache();
    private final LruCache<String, Bitmap> cache;

    private BitmapCache() {
        // Example: with a 256 MB maximum heap the budget is 65536 KB.
        int maxKb = (int) (Runtime.getRuntime().maxMemory() / 1024 / 4);
        cache = new LruCache<String, Bitmap>(maxKb) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                // Counted in KB to match the budget's unit. A bitmap under 1 KB counts as 0.
                return value.getByteCount() / 1024;
            }
        };
    }

    public static BitmapCache getInstance() {
        return INSTANCE;
    }

    public void put(String key, Bitmap bitmap) {
        // Null keys and values are skipped because LruCache does not accept nulls.
        if (key != null && bitmap != null) {
            cache.put(key, bitmap);
        }
    }

    public Bitmap get(String key) {
        return key == null ? null : cache.get(key);
    }
}
