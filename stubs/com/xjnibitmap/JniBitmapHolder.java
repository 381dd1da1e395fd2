package com.xjnibitmap;

// Stand-in for JniBitmapHolder (the JNI bitmap-operations library, which no registry serves): it
// keeps a copy of the bitmap on the Java heap instead of in native memory.

import android.graphics.Bitmap;

public class JniBitmapHolder {

    private Bitmap stored;

    public JniBitmapHolder(Bitmap bitmap) {
        if (bitmap != null) {
            final Bitmap.Config config = bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
            stored = bitmap.copy(config, true);
        }
    }

    /** Returns the stored copy and forgets it. */
    public Bitmap getBitmapAndFree() {
        final Bitmap bitmap = stored;
        stored = null;
        return bitmap;
    }

    /** Releases the stored copy. */
    public void freeBitmap() {
        if (stored != null) {
            stored.recycle();
            stored = null;
        }
    }
}
