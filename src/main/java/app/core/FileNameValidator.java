package app.core;

import android.media.MediaMetadataRetriever;

import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Checks and formats file names, paths and times for the video tools. */
public final class FileNameValidator {

    /** Characters that no saved file name may hold. */
    public static final String[] BLOCKED_KEYWORDS = {"/", "\\", ":", "*", "?", "\"", "<", ">", "|"};

    private FileNameValidator() {
    }

    /** True when the name holds one of BLOCKED_KEYWORDS. */
    public static boolean containsInvalidChars(String name) {
        for (String keyword : BLOCKED_KEYWORDS) {
            if (name.contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    /** The extension with its dot, lower case ("/a/b.MP4" gives ".mp4"), or "" when there is none. */
    public static String getExtension(String path) {
        int dot = path.lastIndexOf('.');
        int slash = path.lastIndexOf('/');
        return dot > slash ? path.substring(dot).toLowerCase(Locale.US) : "";
    }

    /** Removes accents, so "Vidéo" and "video" compare equal after lower-casing. */
    public static String normalize(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
    }

    /** Formats a time in milliseconds, given as text, with the pattern ("HH:mm:ss", "dd-MM-yyyy"). */
    public static String format(String millisText, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(Long.parseLong(millisText.trim())));
        } catch (NumberFormatException e) {
            return millisText;
        }
    }

    /** The length of a media file in milliseconds, 0 when it can't be read. */
    public static long getDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0L : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0L;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
