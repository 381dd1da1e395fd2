package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.format.DateFormat;

import java.text.DecimalFormat;
import java.text.Normalizer;
import java.util.regex.Pattern;

/**
 * Static helpers for media screens: dp to pixel conversion, name checks, a connectivity check,
 * reading a media file's duration, and turning timestamps, durations and byte counts into display
 * text. They share no state besides constant fields and can be called in any order. getDuration
 * yields milliseconds, which is the unit formatDuration expects.
 */
public class MediaUtils {
    /**
     * Any single occurrence counts, including "." and "-", so "track-1" or "a.mp3" is rejected.
     */
    public static final String[] unsafeChars = new String[]{"%", "/", "#", "^", ":", "?", ",", "{", "}", "]", "[", "<", ">", "~", "-", "\\", "."};
    public static final String updateImageKey = "update_image";
    public static final String filePathKey = "File_path";


    public static float dpToPx(final Resources res, final float dp) {
        final float scale = res.getDisplayMetrics().density;
        // For a density of 2.0, 10 dp gives 20.5; the 0.5 offset makes a later truncation to int
        // round to the nearest pixel.
        return dp * scale + 0.5f;
    }

    /**
     * Check String input has bad characters
     */
    public static boolean containsUnsafeChar(String input) {
        for (String s : unsafeChars) {
            if (input.contains(s)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Check For Internet Access
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null result, meaning there is no active network, makes the method return false.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    public static int getDuration(String pathFile) {
        MediaMetadataRetriever mMRetriever = new MediaMetadataRetriever();
        try {
            mMRetriever.setDataSource(pathFile);
            // The value is in milliseconds; if the key is absent, extractMetadata gives null,
            // parseInt throws, and the catch returns -1.
            int duration = Integer.parseInt(mMRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            return duration;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        } finally {
            try {
                // Runs on both success and failure so the retriever's native resources are freed.
                mMRetriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Formats a millisecond timestamp string with the given DateFormat pattern.
     */
    public static String formatTimestamp(String timestamp, String pattern) {
        // The timestamp must be decimal milliseconds since the epoch; non-numeric text throws
        // NumberFormatException to the caller.
        return (DateFormat.format(pattern, Long.parseLong(timestamp))).toString();
    }

    /**
     * Miliseconds      Result
     * 217000    ->  03:37
     * 5440000   ->  1:30:40
     */
    public static String formatDuration(long duration) {
        String output = null;
        long millis = duration;
        // Trace for 5440000: seconds 5440 % 60 = 40, minutes 90 % 60 = 30, hours 1, giving
        // "1:30:40".
        long seconds = (millis / 1000) % 60;
        long minutes = (millis / (1000 * 60)) % 60;
        long hours = (millis / (1000 * 60 * 60));

        String minutesStr = minutes < 10 ? "0" + minutes : minutes + "";
        String secondsStr = seconds < 10 ? "0" + seconds : seconds + "";

        // Hours are not padded, while minutes and seconds always have two digits.
        if (hours > 0) {
            String hoursStr = hours + "";
            output = hoursStr + ":" + minutesStr + ":" + secondsStr;
        } else {
            output = minutesStr + ":" + secondsStr;
        }

        return output;
    }

    /**
     * 3231229    ->    3,08 Mb
     * 971231     ->    948,47 Kb
     * 4531229209 ->    4,22 Gb
     */
    public static String formatFileSize(long sizeLong) {
        // Formatting follows the default locale, which is why the examples show a decimal comma.
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        float size = sizeLong;
        float mb = 1024.0f;
        // Uses binary units, and anything under 1 MiB is shown in Kb, even under 1024 bytes: 512
        // gives "0.50 Kb". 3231229 / 1048576 ≈ 3.08 Mb.
        if (size < mb * mb) {
            String fileSize = decimalFormat.format(size / mb);
            return fileSize + " Kb";
        } else if (size < mb * mb * mb) {
            String fileSize = decimalFormat.format(size / (mb * mb));
            return fileSize + " Mb";
        } else if (size < mb * mb * mb * mb) {
            String fileSize = decimalFormat.format(size / (mb * mb * mb));
            return fileSize + " Gb";
        }
        // Sizes of 1 TiB or more fall through to an empty string.
        return "";
    }

    public static String removeDiacritics(String text) {
        final String regex = "\\p{InCombiningDiacriticalMarks}+";
        // NFD splits a letter such as "é" into "e" plus a combining mark, which the pattern then
        // strips.
        String decomposed = Normalizer.normalize(text, Normalizer.Form.NFD);
        Pattern pattern = Pattern.compile(regex);
        String stripped = pattern.matcher(decomposed).replaceAll("");
        // "Đ" has no decomposition, so it is mapped by hand.
        return  stripped.replaceAll("Đ", "D").replaceAll("đ", "d");
    }

    public static String getExtension(String filename) {
        try {
            // Only the last dot counts: "a.b.wav" gives ".wav", and a name without a dot gets
            // ".mp3".
            int dotIndex = filename.lastIndexOf(".");
            if (dotIndex == -1) {
                return ".mp3";
            } else {
                return "." + filename.substring(dotIndex + 1);
            }
        } catch (Exception e) {
            // A null filename ends up here and also yields ".mp3".
            e.printStackTrace();
            return ".mp3";
        }
    }
}
