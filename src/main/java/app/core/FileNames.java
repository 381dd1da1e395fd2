package app.core;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Names for saved files: the title shown for a stored video, and a time-based unique suffix. */
public final class FileNames {

    private FileNames() {
    }

    /** The stored title, or the file name without its extension when none was stored. */
    public static String getTitle(String path, String title) {
        if (title != null && !title.trim().isEmpty()) {
            return title;
        }
        if (path == null) {
            return "";
        }
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /** The current time down to milliseconds, e.g. "20240131_235959_123". */
    public static String uniqueSuffix() {
        return new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
    }
}
