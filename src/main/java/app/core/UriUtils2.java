/*
 * Turns a File into a Uri: from API 24 through FileProvider under a fixed authority, which throws
 * IllegalArgumentException for files outside its configured paths; on earlier versions as a plain
 * file Uri.
 */
package app.core;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class UriUtils2 {

    public static Uri toUri(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(
                    context, "com.media.music.videomaker.slideshow.provider", file);
        } else {
            return Uri.fromFile(file);
        }
    }
}
