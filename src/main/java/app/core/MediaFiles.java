/*
 * Manages media files on disk: per-theme and per-image folders under the app's external Pictures
 * directory, temp frame and effect files, recursive deletion, JPEG saving, duration text and MIME
 * guessing from a file suffix. deleteRecursively underlies every delete helper, and each one adds
 * what it removes to the static deletedBytes counter, which the constructor resets under the same
 * class lock.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;
import androidx.annotation.NonNull;

public class MediaFiles {
    /**
     * Running total of File.length() for every entry removed, guarded by the MediaFiles.class
     * monitor.
     */
    public static long deletedBytes;
    public static final String VIDEO_MIME = "video/*";
    public static final String PROVIDER_ROOT_URI = "content://com.lenovo.FileBrowser.FileProvider/root_path";
    public static final String ROOT_PATH_PREFIX = "/root_path";

    private static final String AUDIO_MIME = "audio/*";

    public static final String DOCUMENT_RAW_PREFIX = "/document/raw:";
    public static final String EXTERNAL_STORAGE_PATH = "/storage/emulated/0";
    public static final String IMAGE_MIME = "image/*";

    public MediaFiles() {
        synchronized (MediaFiles.class) {
            deletedBytes = 0L;
        }
    }

    public static File getImageDir(Context mContext, String themeName, int imgIndex) {
        File theme = getThemeDir(mContext, themeName);
        // Index 7 gives folder IMG_007; indexes past 999 just grow wider, such as IMG_1234.
        File imgDir = new File(theme, String.format(Locale.US, "IMG_%03d", imgIndex));
        if (!imgDir.exists()) {
            imgDir.mkdirs();
        }

        return imgDir;
    }

    public static File getFrameFile(Context mContext) {
        return new File(DurationFormatter.getTempDirectory(mContext), ".frame.png");
    }

    /**
     * Returns only whether the top-level entry was deleted; null or a missing path yields false.
     */
    public static boolean deleteRecursively(File dir) {
        if (dir == null) {
            return false;
        }
        boolean ok = false;
        if (dir.exists()) {
            if (dir.isDirectory()) {
                File[] files = dir.listFiles();
                if (files != null && files.length > 0) {
                    for (File file : files) {
                        // Children go first because File.delete cannot remove a directory that
                        // still holds entries; their results are ignored.
                        deleteRecursively(file);
                    }
                }
            }
            synchronized (MediaFiles.class) {
                deletedBytes += dir.length();
            }
            ok = dir.delete();
        }
        return ok;
    }

    @SuppressLint("DefaultLocale")
    public static String formatDuration(long duration) {
        // Any value under one second, including negatives, formats as 00:00.
        if (duration < 1000) {
            // Less than 1 second
            return String.format("%02d:%02d", 0, 0);
        }
        // Convert milliseconds to seconds
        long seconds = duration / 1000;
        // Calculate hours, minutes, and seconds
        long hours = seconds / 3600;
        // 3725000 ms is 3725 s, giving 1 hour, (3725 - 3600) / 60 = 1 minute and 5 seconds, so
        // 01:01:05; 65000 ms gives 01:05.
        long minutes = (seconds - (hours * 3600)) / 60;
        seconds = seconds - (hours * 3600 + minutes * 60);
        if (hours == 0) {
            // Duration less than 1 hour
            return String.format("%02d:%02d", minutes, seconds);
        } else {
            // Duration more than 1 hour
            return String.format("%02d:%02d:%02d", hours, minutes, seconds);
        }
    }

    /**
     * The platform's extension table wins when it knows the suffix; otherwise the requested
     * wildcard type is returned if the path ends in a listed suffix, checked case-insensitively.
     * mime must not be null, since switching on a null String throws NullPointerException.
     */
    public static String getMimeType(String filePath, String mime) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(filePath);
        String mimeType;
        if (extension != null) {
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            // The literal text "null" is treated the same as no result.
            if (mimeType != null && !mimeType.equals("null")) {
                return mimeType;
            }
        } else {
            mimeType = "<unknow_mime_type>";
        }
        switch (mime) {
            case IMAGE_MIME: {
                if(filePath.toLowerCase().endsWith(".jpg") || filePath.toLowerCase().endsWith(".png") || filePath.toLowerCase().endsWith(".jpeg") ) {
                    mimeType = IMAGE_MIME;
                }
                break;
            }
            case AUDIO_MIME: {
                if(filePath.toLowerCase().endsWith(".mp3") || filePath.toLowerCase().endsWith(".flac") || filePath.toLowerCase().endsWith(".wav") ||filePath.toLowerCase().endsWith(".aac") || filePath.toLowerCase().endsWith(".m4a")) {
                    mimeType = AUDIO_MIME;
                }
                break;
            }
            case VIDEO_MIME: {
                if(filePath.toLowerCase().endsWith(".mp4") ) {
                    mimeType = VIDEO_MIME;
                }
                break;
            }
            default:
                // Any mime other than the three wildcard constants always gives the placeholder,
                // even if a type was looked up.
                mimeType = "<unknow_mime_type>";
                break;
        }

        // Without a matching suffix the looked-up type is returned, which may be null
        return mimeType;
    }

    /**
     * Writes at JPEG quality 100 and returns outputFile even when writing threw, so callers cannot
     * tell from the result whether the file was written.
     */
    public static File saveBitmapAsJpeg(@NonNull File outputFile, @NonNull Bitmap bitmap) {
        try (FileOutputStream out = new FileOutputStream(outputFile)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return outputFile;
    }

    public static boolean deleteThemeDir(Context mContext, String themeName) {
        return deleteRecursively(getThemeDir(mContext, themeName));
    }

    public static File getThemeDir(Context mContext, String themeName) {
        // Resolves to theme/<themeName> under the app's external Pictures directory and creates it
        // if missing; the mkdirs result is not checked.
        File dir = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "theme" + File.separator + themeName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Removes the whole theme root on a new thread; the listener is told on the calling thread
     * right after start, without waiting for deletion to finish.
     */
    public static void deleteThemeAsync(Context context, ThemeCleaner.Listener listener) {
        File themeDir = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "theme");
        new DeleteThemeThread(themeDir).start();
        if (listener != null) listener.onDeleteStarted();
    }

    static class DeleteThemeThread extends Thread {
        private final File dir;

        DeleteThemeThread(File file) {
            dir = file;
        }

        @Override
        public void run() {
            deleteRecursively(dir);
        }
    }

    /**
     * Returns a local path for known prefixes and an empty string for anything else;
     * String.replace removes every occurrence of the prefix, not just the leading one.
     */
    public static String toLocalPath(String uri) {
        if (uri.startsWith(EXTERNAL_STORAGE_PATH)) {
            return uri;
        } else if (uri.startsWith(PROVIDER_ROOT_URI)) {
            // A URI of PROVIDER_ROOT_URI followed by /storage/emulated/0/a.mp4 becomes
            // /storage/emulated/0/a.mp4.
            return uri.replace(PROVIDER_ROOT_URI, "");
        } else if (uri.startsWith(ROOT_PATH_PREFIX)) {
            return uri.replace(ROOT_PATH_PREFIX, "");
        } else if (uri.startsWith(DOCUMENT_RAW_PREFIX)) {
            return uri.replace(DOCUMENT_RAW_PREFIX, "");
        } else {
            return ""; // empty path
        }
    }

    public static File getEffectFile(Context mContext) {
        return new File(DurationFormatter.getTempDirectory(mContext), ".effect.png");
    }

    public static boolean deletePath(String path) {
        return deleteRecursively(new File(path));
    }
}
