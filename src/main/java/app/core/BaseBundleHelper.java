package app.core;

import android.content.Context;

import java.io.File;

/**
 * Clears what a finished slideshow export leaves in the cache: the composed frames and the video
 * without sound. A name clears that one entry of the cache; null clears all of them.
 */
public final class BaseBundleHelper {
    private static final String[] ENTRIES = {"xslide_export_frames", "slide_video_temp.mp4"};

    private BaseBundleHelper() {
    }

    public static void clear(Context context, String name) {
        if (context == null) {
            return;
        }
        File cache = context.getCacheDir();
        if (name != null) {
            delete(new File(cache, name));
            return;
        }
        for (String entry : ENTRIES) {
            delete(new File(cache, entry));
        }
        delete(new File(MediaHelper.getTempDirectory(context), "slide_video_temp.mp4"));
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
