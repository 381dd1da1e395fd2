package app.core;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;

/** Storage checks made before a slideshow export. */
public final class ExportLog {
    private ExportLog() {
    }

    /** Free bytes where exports are written: the external storage, else the data partition. */
    public static long freeSpace() {
        File root = Environment.getExternalStorageDirectory();
        if (root == null || !root.exists()) {
            root = Environment.getDataDirectory();
        }
        try {
            return new StatFs(root.getPath()).getAvailableBytes();
        } catch (RuntimeException e) {
            return root.getUsableSpace();
        }
    }
}
