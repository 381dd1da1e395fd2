package app.core;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;
import java.util.ArrayList;

/** Storage roots the app can write to, and their size and free space in bytes. */
public final class StorageUtils {
    private StorageUtils() {
    }

    /** The primary external storage first, then any other mounted app-specific roots' volumes. */
    public static ArrayList<String> getStoragePaths(Context context) {
        ArrayList<String> paths = new ArrayList<>();
        File primary = Environment.getExternalStorageDirectory();
        if (primary != null) {
            paths.add(primary.getAbsolutePath());
        }
        if (context != null) {
            for (File dir : context.getExternalFilesDirs(null)) {
                if (dir == null) continue;
                String path = dir.getAbsolutePath();
                int android = path.indexOf("/Android/");
                String root = android > 0 ? path.substring(0, android) : path;
                if (!paths.contains(root)) {
                    paths.add(root);
                }
            }
        }
        return paths;
    }

    public static long getTotalSize(String path) {
        try {
            return new StatFs(path).getTotalBytes();
        } catch (IllegalArgumentException e) {
            return new File(path).getTotalSpace();
        }
    }

    public static long getFreeSize(String path) {
        try {
            return new StatFs(path).getAvailableBytes();
        } catch (IllegalArgumentException e) {
            return new File(path).getUsableSpace();
        }
    }

    /** Free bytes on the primary external storage. */
    public static long getAvailableBytes() {
        return getFreeSize(Environment.getExternalStorageDirectory().getAbsolutePath());
    }
}
