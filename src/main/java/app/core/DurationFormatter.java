/*
 * Static helpers for a media app: they format millisecond durations, pick and create storage
 * folders by Android version, read MediaStore rows into audio, video and image-album models, add
 * or rewrite video rows, and handle files, network checks, the keyboard and ads. No state is
 * shared between calls. Some methods build on others: deleteAppImages starts from
 * getAppImageDirectory, copyDefaultMusic writes into getMusicDirectory, and getOutputDirectory and
 * getMusicDirectory branch on isAndroidROrLater. The directory getters create their folder as a
 * side effect. The MediaStore queries, getVideoDuration and pingInternet block the calling thread
 * until they finish.
 */
package app.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Pair;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import com.dallavan.musicvideomaker.MyApplication;
import com.dallavan.musicvideomaker.model.VideoModel;
import com.media.music.videomaker.slideshow.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class DurationFormatter {
    @SuppressLint("DefaultLocale")
    public static String formatDuration(long time) {
        // Rounds to the nearest whole second before dropping the milliseconds, but an exact half
        // second rounds down: 1600 ms becomes 2600 and shows "00:02", while 1500 ms shows "00:01".
        if (time % 1000 > 500) {
            time += 1000;
        }
        time /= 1000;
        // Splits whole seconds into clock parts, and hours are not capped. For example, 3725 s
        // gives hour 1, minute 2, second 5, which the method returns as "1:02:05".
        long second = time % 60, minute = (time / 60) % 60,
                hour = (time / (60 * 60));
        String sSecond = (second < 10 ? "0" : "") + second + "";
        String sMinute = (minute < 10 ? "0" : "") + minute + "";

        String sHour = hour + "";
        // A negative input can leave a negative remainder, such as -1 for -1000 ms, and this shows
        // it as "00" instead of "-1".
        if (second < 0) {
            sSecond = "00";
        }
        // The hour field is left out when it is zero, so short clips read "mm:ss" and the hour is
        // never zero-padded.
        if (hour > 0) {
            return sHour + ":" + sMinute + ":" + sSecond;
        }
        return sMinute + ":" + sSecond;
    }

    public static String formatDurationWithMillis(long time) {
        // Takes no rounding step, and mSecond keeps only the tenths digit. For 1234 ms, 1234/10 is
        // 123, 123 % 100 is 23 and 23/10 is 2, so the result is "00:01.2".
        long second = time / 1000 % 60, minute = time / (1000 * 60) % 60,
                hour = time / (1000 * 60 * 60),
                mSecond = time / 10 % 100 / 10;
        String sMSecond = mSecond + "";
        String sSecond = (second < 10 ? "0" : "") + second + "";
        String sMinute = (minute < 10 ? "0" : "") + minute + "";

        String sHour = hour + "";
        if (hour > 0) {
            return sHour + ":" + sMinute + ":" + sSecond + "." + sMSecond;
        }
        return sMinute + ":" + sSecond + "." + sMSecond;
    }

    public static String getAppImageDirectory(Context c) {
        File mediaStorageDir;
        // From Android R on, the app-specific Pictures folder is used, with the internal cache as
        // fallback when external storage is not available. Older versions use a
        // StorageFolders.IMAGES folder at the root of external storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            mediaStorageDir = c.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (mediaStorageDir == null) {
                mediaStorageDir = c.getCacheDir();
            }
        } else {
            mediaStorageDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), StorageFolders.IMAGES);
        }
        // Creates the folder on first use, so callers get a path that already exists whenever
        // mkdirs succeeds.
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
        }

        return mediaStorageDir.getAbsolutePath();
    }

    public static void deleteAppImages(Context context) {
        // Deletes only files that lie under the app image folder, matched by path prefix. Store
        // items that point elsewhere, such as gallery photos, keep their files.
        String path = getAppImageDirectory(context);
        List<MediaItem> list = ItemStore.getInstance().getItems();
        MediaItem item;
        for (int i = 0; i < list.size(); i++) {
            item = list.get(i);
            if (item.path.startsWith(path)) {
                File file = new File(item.path);
                if (file.exists()) {
                    file.delete();
                }
            }
        }
        // Theme files are removed in the background after the image files, and this call passes
        // null as its second argument.
        MediaFiles.deleteThemeAsync(context, null);
    }

    public static String getOutputDirectory() {
        File file;
        if (isAndroidROrLater()) {
            // On R and later the output goes to an "MVMaker" folder in the public DCIM directory.
            // Earlier versions put it at the root of external storage.
            file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "MVMaker");
        } else {
            file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "MVMaker");
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    public static String getMusicDirectory(Context context) {
        File mediaStorageDir;
        // Uses the same version split as getAppImageDirectory: the app-specific Music folder or
        // the cache on R+, and a StorageFolders.MUSIC folder under external storage before R.
        if (isAndroidROrLater()) {
            mediaStorageDir = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
            if (mediaStorageDir == null) {
                mediaStorageDir = context.getCacheDir();
            }
        } else {
            mediaStorageDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), StorageFolders.MUSIC);
        }
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
        }
        return mediaStorageDir.getAbsolutePath();
    }

    public static boolean isAndroidROrLater() {
        // Compares the running SDK level with R. The storage-path helpers rely on this to choose
        // between scoped and root-level folders.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return true;
        }
        return false;
    }

    public static boolean pingInternet() {
        try {
            // Opens a TCP connection to port 53 at the given address and waits at most 10000 ms,
            // so a call can block for up to ten seconds. Success only shows that this one host
            // could be reached.
            Socket sock = new Socket();
            SocketAddress sockaddr = new InetSocketAddress("8.8.8.8", 53);
            sock.connect(sockaddr, 10000);
            sock.close();
            return true;
        } catch (IOException ioe) {
            return false;
        } catch (OutOfMemoryError e) {
            return false;
        }
    }

    public static List<MusicItem> getAudioList(Context context) {
        List<MusicItem> tempAudioList = new ArrayList<>();
        // Rows come back newest-modified first, and the returned list keeps that order.
        Cursor c = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{
                        MediaStore.Audio.Media._ID,
                        MediaStore.Audio.Media.TITLE,
                        MediaStore.Audio.Media.ARTIST,
                        MediaStore.Audio.Media.DATA,
                        MediaStore.Audio.Media.ALBUM_ID,
                        MediaStore.Audio.Media.DURATION
                },
                null, null, MediaStore.Audio.Media.DATE_MODIFIED + " DESC");
        MusicItem item;
        try {
        // An empty result or a null cursor gives an empty list. The finally block closes the
        // cursor in both the empty and the failing case.
        if (c != null && c.moveToFirst()) {
            int idIndex = c.getColumnIndex(MediaStore.Audio.Media._ID);
            int titleIndex = c.getColumnIndex(MediaStore.Audio.Media.TITLE);
            int pathIndex = c.getColumnIndex(MediaStore.Audio.Media.DATA);
            int durationIndex = c.getColumnIndex(MediaStore.Audio.Media.DURATION);
            int artistIndex = c.getColumnIndex(MediaStore.Audio.Media.ARTIST);
            int albumIdIndex = c.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID);

            do {
                long id = c.getLong(idIndex);
                String title = c.getString(titleIndex);
                String artist = c.getString(artistIndex);
                String path = c.getString(pathIndex);
                long albumId = c.getLong(albumIdIndex);
                long duration = c.getLong(durationIndex);
                // Skips rows that have no file path, and rows whose path ends in one of the listed
                // container extensions. The match is case-sensitive, so "song.M4A" passes.
                if (!TextUtils.isEmpty(path)
                        && !(path.endsWith(".amr")
                        || path.endsWith(".ape")
                        || path.endsWith(".ac3")
                        || path.endsWith(".webm")
                        || path.endsWith(".m4a")
                        || path.endsWith(".m4v")
                )) {
                    // A blank title or artist is shown as "Unknown", so MusicItem never gets an
                    // empty label.
                    if (title == null || TextUtils.isEmpty(title)) {
                        title = "Unknown";
                    }
                    if (TextUtils.isEmpty(artist)) {
                        artist = "Unknown";
                    }
                    item = new MusicItem(id, title, path, artist, duration, albumId);
                    tempAudioList.add(item);
                }
            } while (c.moveToNext());
        }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return tempAudioList;
    }

    public static VideoModel getVideoModelByPath(Context context, String path) {
        Uri queryUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        VideoModel item = new VideoModel();
        // An empty path marks "not found". When no row matches, callers get this blank model back
        // instead of null.
        item.setPath("");
        String[] projection = {
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.TITLE,
                MediaStore.Video.Media.ARTIST,
                MediaStore.Video.Media.ALBUM,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.RESOLUTION,
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.DATE_ADDED,
                MediaStore.Video.Media.MIME_TYPE
        };
        // Queries every video without a selection and matches the path in Java. The cost therefore
        // grows with the size of the library, not with the number of matches.
        Cursor c = context.getContentResolver().query(queryUri, projection, null, null, null);
        if (c != null && c.moveToNext()) {
            int idIndex = c.getColumnIndex(MediaStore.Video.Media._ID);
            int titleIndex = c.getColumnIndex(MediaStore.Video.Media.TITLE);
            int pathIndex = c.getColumnIndex(MediaStore.Video.Media.DATA);
            int durationIndex = c.getColumnIndex(MediaStore.Video.Media.DURATION);
            int resolutionIndex = c.getColumnIndex(MediaStore.Video.Media.RESOLUTION);
            int sizeIndex = c.getColumnIndex(MediaStore.Video.Media.SIZE);
            int dateIndex = c.getColumnIndex(MediaStore.Video.Media.DATE_ADDED);
            int mimeTypeIndex = c.getColumnIndex(MediaStore.Video.Media.MIME_TYPE);
            do {
                String id = c.getString(idIndex);
                String title = c.getString(titleIndex);
                String pathVideo = c.getString(pathIndex);
                long duration = c.getLong(durationIndex);
                String resolution = c.getString(resolutionIndex);
                long size = c.getLong(sizeIndex);
                long date = c.getLong(dateIndex);
                String mimeType = c.getString(mimeTypeIndex);
                // Needs an exact path match and a positive duration. The excluded formats are
                // checked with contains, not endsWith, so a path like "a.mpg.mp4" is rejected too.
                if (pathVideo != null && path.equals(pathVideo) && duration > 0 && !pathVideo.contains(".mpg") &&
                        !pathVideo.contains(".webm") && !pathVideo.contains(".flv") &&
                        !pathVideo.contains(".mpeg") && !pathVideo.contains(".wmv")) {
                    if (title == null) {
                        title = "";
                    }
                    if (resolution == null) {
                        resolution = "";
                    }
                    // DATE_ADDED is stored in seconds, so it is multiplied by 1000 and kept as a
                    // millisecond string. The loop then stops at the first match.
                    item = new VideoModel(id, title, duration, pathVideo, resolution, size, "" + date * 1000);
                    item.setMimeType(mimeType);
                    break;
                }
            } while (c.moveToNext());
        }
        if (c != null) {
            c.close();
        }
        return item;
    }

    public static List<VideoModel> getVideoList(Context context, int itemCount, boolean onlyMp4) {
        Uri queryUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        List<VideoModel> result = new ArrayList<>();
        String[] projection = {
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.RESOLUTION,
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.DATE_ADDED,
                MediaStore.Video.Media.MIME_TYPE
        };
        // Sorted by last-modified time, newest first.
        Cursor c = context.getContentResolver().query(queryUri, projection, null, null, MediaStore.Video.Media.DATE_MODIFIED + " DESC");
        if (c != null && c.moveToNext()) {
            int idIndex = c.getColumnIndex(MediaStore.Video.Media._ID);
            int titleIndex = c.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME);
            int pathIndex = c.getColumnIndex(MediaStore.Video.Media.DATA);
            int durationIndex = c.getColumnIndex(MediaStore.Video.Media.DURATION);
            int resolutionIndex = c.getColumnIndex(MediaStore.Video.Media.RESOLUTION);
            int sizeIndex = c.getColumnIndex(MediaStore.Video.Media.SIZE);
            int dateIndex = c.getColumnIndex(MediaStore.Video.Media.DATE_ADDED);
            do {
                String id = c.getString(idIndex);
                long size = c.getLong(sizeIndex);
                String path = c.getString(pathIndex);
                // The display name becomes the title, and an empty string replaces null.
                String displayName = c.getString(titleIndex);
                long duration = c.getLong(durationIndex);
                String resolution = c.getString(resolutionIndex);
                long date = c.getLong(dateIndex);
                if (displayName == null) {
                    displayName = "";
                }
                if (resolution == null) {
                    resolution = "";
                }
                // The display name is the file name as MediaStore reports it, so titles usually
                // keep their extension.
                String title = displayName;
                try {
                    // In mp4-only mode a row is kept only if its lowercased path ends in ".mp4"
                    // and it runs longer than 1000 ms. "clip.MP4" at 1500 ms passes, while the
                    // same clip at 1000 ms is dropped.
                    if (onlyMp4) {
                        if ((path != null && duration > 1000 && path.toLowerCase().endsWith(".mp4"))) {
                            result.add(new VideoModel(id, title, duration, path, resolution, size, date * 1000 + ""));
                        }
                    } else {
                        // In normal mode the same one-second minimum applies, and the listed
                        // formats are excluded by case-insensitive suffix. ".ts" also covers any
                        // path ending in ".mts".
                        if (path != null && duration > 1000
                                && !path.toLowerCase().endsWith(".mpg")
                                && !path.toLowerCase().endsWith(".webm")
                                && !path.toLowerCase().endsWith(".flv")
                                && !path.toLowerCase().endsWith(".mpeg")
                                && !path.toLowerCase().endsWith(".wmv")
                                && !path.toLowerCase().endsWith(".mts")
                                && !path.toLowerCase().endsWith(".mkv")
                                && !path.toLowerCase().endsWith(".ts")
                                && !path.toLowerCase().endsWith(".m4v")
                                && !path.toLowerCase().endsWith(".asf") ) {

                            result.add(new VideoModel(id, title, duration, path, resolution, size, date * 1000 + ""));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } while (c.moveToNext());
        }
       if(c != null){
           c.close();
       }
        return result;
    }

    public static List<VideoModel> filterVideosByName(List<VideoModel> list, String filter) {
        // Both sides are lowercased and run through MediaUtils.removeDiacritics, so the match
        // ignores case and accents. The result is a plain substring test, not a regular
        // expression, and input order is kept.
        String filterRegex = MediaUtils.removeDiacritics(filter.toLowerCase());
        List<VideoModel> tempResult = new ArrayList<>();
        VideoModel model;
        for (int i = 0; i < list.size(); i++) {
            model = list.get(i);
            if (MediaUtils.removeDiacritics(model.getTitle().toLowerCase()).contains(filterRegex)) {
                tempResult.add(model);
            }
        }
        return tempResult;
    }

    public static void deleteMediaFile(Context context, String path) {
        // Removes every row in the external Files table whose DATA column equals the given path
        // exactly. Rows stored under another spelling of the same path stay.
        context.getContentResolver().delete(
                MediaStore.Files.getContentUri("external"),
                MediaStore.Files.FileColumns.DATA + "=?",
                new String[]{path}
        );
    }

    public static String createAudioFileName() {
        // The name has one-second resolution, so two calls in the same second give the same name.
        // Locale.US keeps the digits ASCII whatever the device language.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.US);
        String filename = String.format("Audio_%s", dateFormat.format(new Date()));
        return filename;
    }

    public static String createVideoFileName() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.US);
        String filename = String.format("Video_%s", dateFormat.format(new Date()));
        return filename;
    }

    /**
     * Returns the text after the last dot, with a leading dot, so "a.b.mov" gives ".mov". A name
     * without a dot, and a null name (whose NullPointerException is caught), both give ".mp4".
     */
    public static String getFileExtension(String fileName) {
        try {
            int indexExt = fileName.lastIndexOf(".");
            if (indexExt == -1) {
                return ".mp4";
            } else {
                String exe = fileName.substring(indexExt + 1);
                return "." + exe;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ".mp4";
    }

    public static boolean addVideoToMediaStore(Context context, String videoPath, String title, String resolution, long duration) {
        File file = new File(videoPath);
        // A missing file returns false straight away, and MediaStore is left unchanged.
        if (file.exists()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // On R and later the system scanner adds the row asynchronously. The method
                // returns true before the scan finishes, and the completion callback does nothing.
                MediaScannerConnection.scanFile(context, new String[]{videoPath}, null,
                        (path, uri) -> onMediaScanCompleted(path, uri));
                return true;
            } else {
                try {
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Video.Media.MIME_TYPE, "video/*");
                    values.put(MediaStore.Video.Media.SIZE, new File(videoPath).length());
                    values.put(MediaStore.Video.Media.TITLE, title);
                    values.put(MediaStore.Video.Media.DATA, videoPath);
                    // A duration of zero means unknown, and it is then read from the file through
                    // MediaUtils.getDuration.
                    if (duration == 0) {
                        duration = MediaUtils.getDuration(videoPath);
                    }
                    values.put(MediaStore.Video.Media.DURATION, duration);
                    values.put(MediaStore.Video.Media.RESOLUTION, resolution);
                    // MediaStore date columns are in seconds, so the current time in milliseconds
                    // is divided by 1000.
                    values.put(MediaStore.Video.Media.DATE_ADDED, "" + Calendar.getInstance().getTimeInMillis() / 1000);
                    values.put(MediaStore.Video.Media.DATE_MODIFIED, "" + Calendar.getInstance().getTimeInMillis() / 1000);
                    ContentResolver resolver = context.getContentResolver();
                    Cursor c = resolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                            null, MediaStore.Video.Media.DATA + "=?", new String[]{videoPath}, null);
                    try {
                        // If a row with this exact path already exists it is updated, which avoids
                        // a duplicate entry. Otherwise a new row is inserted and a scan broadcast
                        // is sent for the file.
                        if (c != null && c.getCount() > 0) {
                            resolver.update(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values,
                                    MediaStore.Video.Media.DATA + "=?", new String[]{videoPath});
                        } else {
                            resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                    Uri.fromFile(file)));
                        }
                    } finally {
                        if (c != null) {
                            c.close();
                        }
                    }
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
        return false;
    }

    private static void onMediaScanCompleted(String path, Uri uri) {
    }

    public static boolean copyDefaultMusic(Context context, int rawId) {
        String folder = getMusicDirectory(context);
        File folderFile = new File(folder);
        if (!folderFile.exists()) {
            folderFile.mkdirs();
        }

        // Always writes to the same file name and deletes any earlier copy first, so repeated
        // calls replace the file instead of adding numbered copies.
        File file = new File(folder, "Default music1.mp3");
        if (file.exists()) {
            file.delete();
        }
        boolean created = false;
        try (InputStream in = context.getResources().openRawResource(rawId);
             FileOutputStream out = new FileOutputStream(file)) {
            // Copies in 1 KB chunks until read returns no more bytes. The try-with-resources block
            // closes both streams even when the copy fails.
            byte[] buff = new byte[1024];
            int read = 0;

            while ((read = in.read(buff)) > 0) {
                out.write(buff, 0, read);
            }
            in.close();
            out.close();
            // Set only after every byte has been written, so a false result means the copy failed
            // or stopped partway and the file may be incomplete.
            created = true;
        } catch (FileNotFoundException ex) {
            Logger3.log("xxx created: exception notfound");
            ex.printStackTrace();
        } catch (IOException e) {
            Logger3.log("xxx created: exception io");
            e.printStackTrace();
        }
        return created;
    }

    public static Pair<Integer, Integer> getScreenSize(Context context) {
        // Width and height are raw pixels from the context's current display metrics, so they
        // follow the orientation the context reports.
        return new Pair<>(context.getResources().getDisplayMetrics().widthPixels, context.getResources().getDisplayMetrics().heightPixels);
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network counts as offline. This only checks the local network state, so
        // pingInternet is the method that tests reachability.
        NetworkInfo ni = cm.getActiveNetworkInfo();
        if (ni == null || !ni.isConnected()) {
            return false;
        }
        return true;
    }

    public static String formatDate(String format, long time) {
        // Uses Android's DateFormat pattern rules on a millisecond timestamp, in the device time
        // zone.
        return DateFormat.format(format, time).toString();
    }

    public static int getVideoDuration(String path) {
        // Defaults to -1. It stays -1 when the source cannot be opened or has no duration
        // metadata, because parsing null throws, and that error is caught.
        int duration = -1;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            duration = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // Release runs in finally so the native retriever is freed on success and on
                // failure. A failure inside release is only logged.
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return duration;
    }

    public static void hideKeyboard(FragmentActivity activity) {
        // Each step is null-checked: no activity, no focused view, no window token or no input
        // manager all leave the keyboard as it is, without an error.
        if (activity != null && activity.getCurrentFocus() != null) {
            if (activity.getCurrentFocus().getWindowToken() != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
                }
            }
        }
    }

    public static String getTempDirectory(Context context) {
        // An app-specific "temp" folder on external storage, with the internal cache as fallback.
        // Unlike the image and music helpers, it does not depend on the Android version.
        File mediaStorageDir = context.getExternalFilesDir("temp");
        if (mediaStorageDir == null) {
            mediaStorageDir = context.getCacheDir();
        }
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
        }
        return mediaStorageDir.getAbsolutePath();
    }

    public static void updateMediaRecord(String path, String title, Context context, String newPath) {
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                null, MediaStore.Video.Media.DATA + " = ?", new String[]{path}, null);
        // The row gets the new title and new path, and its display name becomes the last part of
        // newPath, so "/x/y/new.mp4" gives "new.mp4".
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.TITLE, title);
        values.put(MediaStore.Video.Media.DATA, newPath);
        values.put(MediaStore.Video.Media.DISPLAY_NAME, new File(newPath).getName());

        File file = new File(path);
        try {
            // The selection uses the absolute form of the old path, so a relative path given by
            // the caller still matches the stored DATA value. A failed update is logged and not
            // reported to the caller.
            contentResolver.update(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values,
                    MediaStore.Video.Media.DATA + " = ?", new String[]{file.getAbsolutePath()});
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor != null) {
            cursor.close();
        }
    }

    public static List<Album> getImageAlbums(Context context) {
        List<Album> result = new ArrayList<>();
        Map<String, Album> albumList = new HashMap<>();
        List<MediaItem> list = new ArrayList<>();
        // Which image properties are we querying
        String[] projection = new String[]{
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.ImageColumns.DATE_ADDED
        };
        // Q and later address the external volume by name, and older versions use the legacy
        // external URI.
        Uri queryUri = android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                ? MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
                : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String sortOrder = MediaStore.Images.Media.DATE_MODIFIED + " DESC";
        try {
            Cursor cursorImages = context.getContentResolver().query(
                    queryUri,
                    projection,
                    null,
                    null,
                    sortOrder);

            if (cursorImages != null) {
                // Get the column index of the Image ID
                int columnIdImage = cursorImages.getColumnIndex(
                        MediaStore.Images.Media._ID);

                // Get the column index of the Image Path
                int columnPathImage = cursorImages.getColumnIndex(
                        MediaStore.Images.Media.DATA);
                int columnDate = cursorImages.getColumnIndex(MediaStore.Images.ImageColumns.DATE_ADDED);

                MediaItem imageItem;
                Album item;
                // Rows are read newest-modified first, so the first image seen in each folder is
                // its most recently modified one.
                while (cursorImages.moveToNext()) {
                    String path = cursorImages.getString(columnPathImage);
                    File file = new File(path);

                    String mime = MediaFiles.getMimeType(path, "image/*");
                    if (mime != null && mime.contains("image") && !mime.contains("gif")) {
                        int imageID = cursorImages.getInt(columnIdImage);
                        imageItem = new MediaItem(
                                imageID, path, file.getName(), 0L, 0L
                        );
                        // Images are grouped by parent folder path. The first image of a folder
                        // creates the album, and that image's DATE_ADDED becomes the album date
                        // that the later sort uses.
                        String parent = file.getParent();
                        item = albumList.get(parent);
                        if (item == null) {
                            // A file with no parent folder, or a parent with an empty name, is
                            // grouped under "Unknown".
                            String name = file.getParentFile() == null ? "Unknown" : file.getParentFile().getName();
                            if (TextUtils.isEmpty(name)) {
                                name = "Unknown";
                            }
                            long date = cursorImages.getLong(columnDate);
                            item = new Album(name, parent);
                            item.images.add(imageItem);
                            item.dateAdded = date;
                            albumList.put(parent, item);
                        } else {
                            item.images.add(imageItem);
                        }
                        list.add(imageItem);

                    }
                }
                cursorImages.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With no matching images the method returns an empty list, without the combined album.
        if (list.isEmpty()) {
            return result;
        }
        for (Map.Entry<String, Album> item : albumList.entrySet()) {
            result.add(item.getValue());
        }
        // Albums are ordered with Album.DateComparator before the combined album is added, so the
        // combined album always stays at index 0.
        Collections.sort(result, new Album.DateComparator());
        // The combined album uses the newest image's path as its own path and shares the same
        // image list object as the full collection.
        Album item = new Album(context.getString(R.string.all_album), list.get(0).path);
        item.images = list;
        result.add(0, item);
        return result;
    }

    /**
     * Follows the same rules as getFileExtension: a leading dot, ".mp4" when there is no dot, and
     * ".mp4" when the input is null.
     */
    public static String getExtension(String fileName) {
        try {
            int indexExt = fileName.lastIndexOf(".");
            if (indexExt == -1) {
                return ".mp4";
            } else {
                String exe = fileName.substring(indexExt + 1);
                return "." + exe;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ".mp4";
    }

    // True if the input contains any of the entries in MediaUtils.unsafeChars
    public static boolean containsAnyKeyword(String input) {
        // Uses a case-sensitive plain substring check. If MediaUtils.unsafeChars is empty, every
        // input returns false.
        for (String keyword : MediaUtils.unsafeChars) {
            if (input.contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    public static String getPicturesDirectory(Context context) {
        // Always uses the app-specific Pictures folder on every Android version, with the internal
        // cache as fallback. By contrast, getAppImageDirectory uses a root-level folder before R.
        File file = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (file == null) {
            file = context.getCacheDir();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    public static void showAdIfAllowed(Activity activity) {
        // Premium users never see the ad. Other users get an interstitial requested with the
        // placement label "unknown" and no callback.
        if (MyApplication.isPremium()) {
            return;
        }
        com.alroren.core.InterstitialAdFacade.showInterstitial(activity, "unknown", null, false);
    }

}
