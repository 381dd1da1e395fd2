/*
 * Static helpers for a video-maker app. They read the platform MediaStore and turn video, image
 * and audio rows into VideoModel lists, Album/MediaItem groups and MusicItem lists. They also add,
 * update and delete MediaStore rows for output files, choose and create storage directories, move
 * files, copy a raw resource, and format names, extensions and durations. No state is kept between
 * calls: each method works only from its arguments, the Context's content resolver and the file
 * system. Several directory getters branch on isAndroid11OrLater, using app-specific external
 * storage from Android 11 and a folder under the external storage root before it.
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
import android.os.IBinder;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Pair;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import com.dallavan.musicvideomaker.MyApplication;
import com.dallavan.musicvideomaker.model.VideoModel;
import com.alroren.core.AdsManager;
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

/**
 * Every member is static, so callers use the class name directly and never need an instance.
 */
public class MediaHelper {

    // ==================== VIDEOS ====================

    /**
     * Replace video by path
     */
    public static void updateVideoInMediaStore(String oldPath, String newTitle, Context
            mContext, String outFinal) {
        //replace video in storage
        ContentResolver cr = mContext.getContentResolver();
        Cursor c = cr.query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                null,
                MediaStore.Video.Media.DATA + " = ?",
                new String[]{oldPath}, null);
        // The row found by its old DATA path gets three new values: the new title, outFinal as its
        // path, and a display name taken from the last path segment of outFinal, so
        // "/x/Video_1.mp4" becomes "Video_1.mp4".
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.TITLE, newTitle);
        values.put(MediaStore.Video.Media.DATA, outFinal);
        values.put(MediaStore.Video.Media.DISPLAY_NAME, new File(outFinal).getName());
        try {
            // The old path is made absolute before matching. Any update failure is printed and
            // swallowed, and the cursor is still closed below.
            cr.update(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    values,
                    MediaStore.Video.Media.DATA + " = ?",
                    new String[]{new File(oldPath).getAbsolutePath()});
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (c != null) {
            c.close();
        }
    }

    /**
     * Search video by name
     */
    public static List<VideoModel> searchVideos(List<VideoModel> currentList, String query) {
        // The query and each item name are lowercased and passed through
        // MediaUtils.removeDiacritics before a substring test. toLowerCase is called on both, so
        // neither may be null. Matches keep the order of currentList in the new list.
        String normalizedQuery = MediaUtils.removeDiacritics(query.toLowerCase());
        List<VideoModel> newList = new ArrayList<>();
        for (VideoModel item : currentList) {
            if (MediaUtils.removeDiacritics(item.getName().toLowerCase()).contains(normalizedQuery)) {
                newList.add(item);
            }
        }
        return newList;
    }

    /**
     * Returns the text after the last dot with a dot in front, so "a/b.clip.mov" gives ".mov". A
     * path with no dot, or a null path that throws inside the try, gives the default ".mp4". A
     * path ending in a dot gives just ".".
     */
    public static String getFileExtension(String path) {
        try {
            int lastDotIndex = path.lastIndexOf(".");
            if (lastDotIndex == -1) {
                return ".mp4";
            }
            return "." + path.substring(lastDotIndex + 1);
        } catch (Exception e) {
            e.printStackTrace();
            return ".mp4";
        }
    }

    /**
     * Delete done files
     */
    public static void deleteAllOutputFiles(Context context) {
        // Deletion is limited to items whose path starts with the image output directory, so items
        // pointing at files outside that folder stay on disk. The ItemStore list itself is not
        // edited here.
        String outputPath = getImageOutputDirectory(context);

        List<MediaItem> itemList = ItemStore.getInstance().getItems();
        for (MediaItem item : itemList) {
            if (item.path.startsWith(outputPath)) {
                File file = new File(item.path);
                if (file.exists()) {
                    file.delete();
                }
            }
        }

        // Runs after the synchronous per-file deletions, passing null as the second argument.
        MediaFiles.deleteThemeAsync(context, null);

    }

    /**
     * From Android 11 the folder is DCIM/MVMaker in public storage; before that it is MVMaker at
     * the root of external storage. Either way it is created if missing before its absolute path
     * is returned.
     */
    public static String getMvMakerDirectory() {
        File directory;
        if (isAndroid11OrLater()) {
            directory = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DCIM), "MVMaker");
        } else {
            directory = new File(Environment.getExternalStorageDirectory().getAbsolutePath(),
                    "MVMaker");
        }
        if (!directory.exists()) {
            directory.mkdirs();
        }
        return directory.getAbsolutePath();
    }

    public static String generateVideoName() {
        return formatVideoName(System.currentTimeMillis());
    }


    /**
     * Locale.US keeps the digits ASCII whatever the device locale is. The timestamp is formatted
     * in the device time zone as zero-padded year_month_day_hour_minute_second after "Video_". Two
     * timestamps within the same second give the same name.
     */
    public static String formatVideoName(long timestamp) {
        String dateTime = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.US).format(new Date(timestamp));
        return String.format("Video_%s", dateTime);
    }

    /**
     * Uses the same rule as getFileExtension: text after the last dot, dot-prefixed, with ".mp4"
     * when there is no dot or the input is null.
     */
    public static String getExtensionWithDot(String uri) {
        try {
            int lastDotIndex = uri.lastIndexOf(".");
            if (lastDotIndex == -1) {
                return ".mp4";
            }
            return "." + uri.substring(lastDotIndex + 1);
        } catch (Exception e) {
            e.printStackTrace();
            return ".mp4";
        }
    }

    /**
     * The format string follows android.text.format.DateFormat pattern rules. The time is rendered
     * in the device's default time zone.
     */
    public static String formatDate(String format, long time) {
        return DateFormat.format(format, time).toString();
    }

    /**
     * Truncates rather than rounds. For 3723456 ms: seconds 3723 % 60 = 3, minutes 62 % 60 = 2,
     * hours 1, tenths (372345 % 100) / 10 = 4, giving "1:02:03.4". For 65432 ms the hours part is
     * dropped, giving "01:05.4". Hours are never zero-padded.
     */
    public static String formatDurationWithTenths(long duration) {
        long seconds = (duration / 1000) % 60;
        long minutes = (duration / 1000 / 60) % 60;
        long hours = (duration / 1000) / 3600;
        // Takes the hundreds-of-milliseconds digit: 456 ms gives (45 % 100) / 10 = 4.
        long tenths = ((duration / 10) % 100) / 10;
        String sS = "" + seconds;
        String sM = "" + minutes;
        String sH = "" + hours;
        String sT = "" + tenths;
        if (seconds < 10) {
            sS = "0" + seconds;
        }
        if (minutes < 10) {
            sM = "0" + minutes;
        }
        String result;
        if (hours > 0) {
            result = sH + ":" + sM + ":" + sS + "." + sT;
        } else {
            result = sM + ":" + sS + "." + sT;
        }

        return result;
    }

    /**
     * Returns formatted duration string (mm:ss or hh:mm:ss), rounded to the nearest second.
     *
     * @param duration Duration in milliseconds.
     * @return Duration after formatting.
     */
    @SuppressLint("DefaultLocale")
    public static String formatDurationShort(long duration) {
        // Rounds to the nearest second with an exact half rounding down. 59600 ms becomes 60600
        // and prints "01:00", while 59500 ms stays and prints "00:59".
        if (duration % 1000 > 500) {
            duration += 1000;
        }

        long seconds = (duration / 1000) % 60;
        long minutes = (duration / 1000 / 60) % 60;
        long hours = (duration / 1000) / 3600;
        String sS = "" + seconds;
        String sM = "" + minutes;
        String sH = "" + hours;
        if (seconds < 10) {
            sS = "0" + seconds;
        }
        if (minutes < 10) {
            sM = "0" + minutes;
        }
        // Java's % keeps the sign, so a negative duration gives negative seconds. The padding step
        // above has already turned -5 into "0-5", so this check must come after it to overwrite
        // the value with "00". For example, -5000 ms prints "00:00".
        if (seconds < 0) {
            sS = "00";
        }
        String result;
        if (hours > 0) {
            result = sH + ":" + sM + ":" + sS;
        } else {
            result = sM + ":" + sS;
        }
        return result;
    }

    /**
     * Get list video mp4
     */
    public static List<VideoModel> queryVideos(Context context, boolean mp4) {
        // Rows come newest-modified first. Only rows longer than one second with a non-null path
        // are kept, and a row with unknown or zero duration is dropped.
        Uri externalContentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        List<VideoModel> resultVideo = new ArrayList<>();
        String[] projection = {MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.RESOLUTION,
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.DATE_ADDED,
                MediaStore.Video.Media.MIME_TYPE};
        Cursor cursor = context.getContentResolver().query(externalContentUri, projection, null
                , null, MediaStore.Video.Media.DATE_MODIFIED + " DESC");
        // On a fresh cursor moveToNext lands on the first row. An empty cursor skips the loop and
        // returns an empty list.
        if (cursor != null && cursor.moveToNext()) {
            int idCol = cursor.getColumnIndex(MediaStore.Video.Media._ID);
            int nameCol = cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME);
            int pathCol = cursor.getColumnIndex(MediaStore.Video.Media.DATA);
            int durationCol = cursor.getColumnIndex(MediaStore.Video.Media.DURATION);
            int resolutionCol = cursor.getColumnIndex(MediaStore.Video.Media.RESOLUTION);
            int sizeCol = cursor.getColumnIndex(MediaStore.Video.Media.SIZE);
            int dateCol = cursor.getColumnIndex(MediaStore.Video.Media.DATE_ADDED);
            do {
                String id = cursor.getString(idCol);
                long size = cursor.getLong(sizeCol);
                String path = cursor.getString(pathCol);
                String title = cursor.getString(nameCol);
                long duration = cursor.getLong(durationCol);
                String resolution = cursor.getString(resolutionCol);
                // DATE_ADDED is stored in seconds. It is multiplied by 1000 and passed to
                // VideoModel as a millisecond string, so 1700 becomes "1700000".
                long dateAdded = cursor.getLong(dateCol);

                if (title == null) {
                    title = "";
                }
                if (resolution == null) {
                    resolution = "";
                }

                try {
                    if (mp4) {
                        // In mp4 mode the extension test is case-insensitive, so ".MP4" files are
                        // included.
                        if (path != null && duration > 1000 && path.toLowerCase().endsWith(".mp4")) {
                            VideoModel videoModel = new VideoModel(id, title, duration, path, resolution, size, dateAdded * 1000 + "");
                            resultVideo.add(videoModel);
                        }
                    } else {
                        // skip formats that are not supported
                        if (path != null && duration > 1000) {
                            // A continue inside a do-while jumps to the while condition, so
                            // moveToNext still advances past each skipped row.
                            if (path.toLowerCase().endsWith(".mpg")) {
                                continue;
                            }
                            if (path.toLowerCase().endsWith(".webm")) {
                                continue;
                            }
                            if (path.toLowerCase().endsWith(".flv")) {
                                continue;
                            }
                            if (path.toLowerCase().endsWith(".mpeg")) {
                                continue;
                            }
                            if (path.toLowerCase().endsWith(".wmv")) {
                                continue;
                            }
                            if (path.toLowerCase().endsWith(".mts")) {
                                continue;
                            }
                            if (path.toLowerCase().endsWith(".mkv")) {
                                continue;
                            }
                            if (path.toLowerCase().endsWith(".ts")) {
                                continue;
                            }
                            if (path.toLowerCase().endsWith(".m4v")) {
                                continue;
                            }
                            if (path.toLowerCase().endsWith(".asf")) {
                                continue;
                            }
                            resultVideo.add(new VideoModel(id, title, duration, path, resolution, size, dateAdded * 1000 + ""));
                        }
                    }
                } catch (Exception e) {
                    // A failure while building one model skips only that row; the scan goes on.
                    e.printStackTrace();
                }
            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }
        return resultVideo;
    }

    /**
     * Find video by path, returns an empty model when not found
     */
    public static VideoModel getVideoByPath(Context context, String videoPath) {
        // No selection is passed: every video row is read and compared in Java, and the first
        // exact DATA match wins.
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            uri = MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL);
        } else {
            uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        }
        // Returned unchanged when nothing matches, so callers detect "not found" by an empty path
        // rather than by null.
        VideoModel emptyModel = new VideoModel();
        emptyModel.setPath("");
        String[] projection = {MediaStore.Video.Media._ID,
                MediaStore.Video.Media.TITLE,
                MediaStore.Video.Media.ARTIST,
                MediaStore.Video.Media.ALBUM,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.RESOLUTION,
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.DATE_ADDED,
                MediaStore.Video.Media.MIME_TYPE};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        VideoModel result = emptyModel;
        if (cursor != null && cursor.moveToNext()) {
            int idCol = cursor.getColumnIndex(MediaStore.Video.Media._ID);
            int titleCol = cursor.getColumnIndex(MediaStore.Video.Media.TITLE);
            int pathCol = cursor.getColumnIndex(MediaStore.Video.Media.DATA);
            int durationCol = cursor.getColumnIndex(MediaStore.Video.Media.DURATION);
            int resolutionCol = cursor.getColumnIndex(MediaStore.Video.Media.RESOLUTION);
            int sizeCol = cursor.getColumnIndex(MediaStore.Video.Media.SIZE);
            int dateCol = cursor.getColumnIndex(MediaStore.Video.Media.DATE_ADDED);
            int mimeTypeCol = cursor.getColumnIndex(MediaStore.Video.Media.MIME_TYPE);
            do {
                String id = cursor.getString(idCol);
                cursor.getString(titleCol);
                String path = cursor.getString(pathCol);
                long duration = cursor.getLong(durationCol);
                String resolution = cursor.getString(resolutionCol);
                long size = cursor.getLong(sizeCol);
                long dateAdded = cursor.getLong(dateCol);
                String mimeType = cursor.getString(mimeTypeCol);
                // The excluded extensions are tested with contains, not endsWith, so ".mpg"
                // anywhere in the path rejects it. A match with zero duration also falls through
                // to the empty model.
                if (path != null && videoPath.equals(path) && duration > 0
                        && !path.contains(".mpg")
                        && !path.contains(".webm")
                        && !path.contains(".flv")
                        && !path.contains(".mpeg")
                        && !path.contains(".wmv")) {
                    // The model's name is the file name from the path, not the TITLE column.
                    String name = new File(path).getName();
                    result = new VideoModel(id, name == null ? "" : name, duration, path,
                            resolution == null ? "" : resolution, size, "" + 1000L * dateAdded);
                    // This is the only builder here that sets a MIME type on the model.
                    result.setMimeType(mimeType);
                    break;
                }
            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }
        return result;
    }

    /**
     * Get list albums image
     */
    public static List<Album> getImageAlbums(Context context) {
        List<Album> albums = new ArrayList<>();
        Map<String, Album> albumMap = new HashMap<>();
        List<MediaItem> allImages = new ArrayList<>();

        // Chọn URI phù hợp
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            uri = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL);
        } else {
            uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        }

        String[] projection = new String[]{
                MediaStore.Images.Media._ID,       // ID
                MediaStore.Images.Media.DATA,      // Đường dẫn
                MediaStore.Images.Media.DATE_ADDED // Ngày thêm
        };

        // try-with-resources closes the cursor even when the loop throws. The outer catch then
        // keeps whatever albums were gathered before the failure.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {

            if (cursor != null) {
                int idCol = cursor.getColumnIndex(MediaStore.Images.Media._ID);
                int pathCol = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                int dateCol = cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED);

                while (cursor.moveToNext()) {
                    String path = cursor.getString(pathCol);
                    // A null DATA value would throw here, ending the scan through the outer catch.
                    File file = new File(path);

                    String mimeType = MediaFiles.getMimeType(path, "image/*");

                    if (mimeType != null && mimeType.contains("image") && !mimeType.contains("gif")) {
                        int imageId = cursor.getInt(idCol);
                        MediaItem item = new MediaItem(imageId, path);

                        // Gom nhóm Album
                        String f = file.getParent();
                        Album album = albumMap.get(f);
                        if (album == null) {
                            File tmpFile = file.getParentFile();
                            String folderName = "Unknown";
                            if (tmpFile != null) {
                                folderName = file.getParentFile().getName();
                            }
                            if (TextUtils.isEmpty(folderName)) {
                                folderName = "Unknown";
                            }

                            // Lấy ngày thêm để sort
                            long dateMillis = cursor.getLong(dateCol);

                            album = new Album(folderName, f);
                            album.images.add(item);
                            album.dateAdded = dateMillis; // Lưu ngày tạo để sort
                            albumMap.put(f, album);
                        } else {
                            album.images.add(item);
                        }
                        allImages.add(item);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // With no qualifying images the list is returned empty, without even the "All" album.
        if (allImages.isEmpty()) return albums;

        // Add album
        for (Map.Entry<String, Album> entry : albumMap.entrySet()) {
            albums.add(entry.getValue());
        }
        // Sắp xếp Album theo ngày
        Collections.sort(albums, new Album.DateComparator());

        // Tạo Album "All" (Tất cả hình ảnh) và đẩy lên đầu danh sách
        Album allAlbum = new Album(context.getString(R.string.all_album), allImages.get(0).path);
        allAlbum.images = allImages;
        albums.add(0, allAlbum);

        return albums;
    }

    /**
     * Get list audio
     */
    public static List<MusicItem> getAudioFiles(Context context) {
        // Uses the filtered mode, leaving out the formats listed on queryAudios.
        return queryAudios(context, false);
    }

    /**
     * @param allFormats: also include .amr, .ape, .ac3, .webm, .m4a and .m4v files
     */
    public static List<MusicItem> queryAudios(Context context, boolean allFormats) {
        List<MusicItem> audioList = new ArrayList<>();
        String[] externalColumns = new String[]{
                MediaStore.Audio.Media._ID
                , MediaStore.Audio.Media.TITLE
                , MediaStore.Audio.Media.ARTIST
                , MediaStore.Audio.Media.DATA
                , MediaStore.Audio.Media.ALBUM_ID
                , MediaStore.Audio.Media.DURATION};
        Cursor audioCursor = context.getContentResolver().query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                externalColumns,
                null,
                null,
                MediaStore.Audio.Media.DATE_MODIFIED + " DESC");

        if (audioCursor != null) {
            try {
                // An empty cursor skips straight to the close below and returns an empty list.
                if (audioCursor.moveToFirst()) {
                    int idCol = audioCursor.getColumnIndex(MediaStore.Audio.Media._ID);
                    int titleCol = audioCursor.getColumnIndex(MediaStore.Audio.Media.TITLE);
                    int pathCol = audioCursor.getColumnIndex(MediaStore.Audio.Media.DATA);
                    int durationCol = audioCursor.getColumnIndex(MediaStore.Audio.Media.DURATION);
                    int artistCol = audioCursor.getColumnIndex(MediaStore.Audio.Media.ARTIST);
                    int albumCol = audioCursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID);
                    do {
                        long id = audioCursor.getLong(idCol);
                        String title = audioCursor.getString(titleCol);
                        String artist = audioCursor.getString(artistCol);
                        String filePath = audioCursor.getString(pathCol);
                        long album = audioCursor.getLong(albumCol);
                        long duration = audioCursor.getLong(durationCol);
                        if (!TextUtils.isEmpty(filePath)) {
                            // endsWith is case-sensitive here, so ".M4A" or ".AMR" paths pass the
                            // filter. Rows with an empty path are skipped before this test.
                            if (allFormats || (!filePath.endsWith(".amr")
                                    && !filePath.endsWith(".ape")
                                    && !filePath.endsWith(".ac3")
                                    && !filePath.endsWith(".webm")
                                    && !filePath.endsWith(".m4a")
                                    && !filePath.endsWith(".m4v"))) {
                                // A null or empty title or artist is stored as "Unknown".
                                MusicItem musicItem = new MusicItem(id, title == null || TextUtils.isEmpty(title) ? "Unknown" : title
                                        , filePath, TextUtils.isEmpty(artist) ? "Unknown" : artist, duration, album);
                                audioList.add(musicItem);
                            }
                        }
                    } while (audioCursor.moveToNext());
                }
            } catch (Throwable error) {
                // On any throwable the cursor is closed first and the original error is rethrown.
                // A failure while closing is attached as a suppressed exception, much as
                // try-with-resources would do.
                try {
                    audioCursor.close();
                } catch (Throwable closeError) {
                    error.addSuppressed(closeError);
                }
                throw error;
            }
        }

        // Reached only on the normal path, since the catch above always rethrows.
        if (audioCursor != null) {
            audioCursor.close();
        }
        return audioList;
    }

    // ==================== FILE OPS ====================

    public static void hideKeyboard(FragmentActivity activity) {
        // Does nothing when the activity is null, nothing has focus, or the focused view has no
        // window token.
        if (activity != null && activity.getCurrentFocus() != null) {
            IBinder windowToken = activity.getCurrentFocus().getWindowToken();
            if (windowToken != null) {
                InputMethodManager inputManager = (InputMethodManager) activity.getSystemService
                        (Context.INPUT_METHOD_SERVICE);
                if (inputManager != null) {
                    inputManager.hideSoftInputFromWindow(windowToken, 0);
                }
            }
        }

    }

    /**
     * Returns true as soon as any entry of MediaUtils.unsafeChars appears anywhere in the path. An
     * empty array always gives false.
     */
    public static boolean isBlockedFileName(String path) {
        String[] blockedKeywords = MediaUtils.unsafeChars;
        int count = blockedKeywords.length;

        for (int i = 0; i < count; ++i) {
            String invalidItem = blockedKeywords[i];
            if (path.contains(invalidItem)) {
                return true;
            }
        }

        return false;
    }

    @SuppressLint("CheckResult")
    public static void deleteFromMediaStore(Context context, String path) {
        ContentResolver resolver = context.getContentResolver();
        Uri filesUri = MediaStore.Files.getContentUri("external");
        resolver.delete(
                filesUri,
                MediaStore.Files.FileColumns.DATA + "=?",
                new String[]{path}
        );
    }

    /**
     * Returns false when oldPath does not exist, leaving dest untouched. Otherwise it hands off to
     * moveFile.
     */
    public static boolean moveExistingFile(String oldPath, File dest) {
        File oldFile = new File(oldPath);
        if (!oldFile.exists()) {
            return false;
        }
        return moveFile(oldFile, dest);
    }

    /**
     * Moves by File.renameTo, creating the destination's parent folders first. It returns false
     * when the source is missing, dest has no parent, or the rename fails; there is no copy
     * fallback.
     */
    public static boolean moveFile(File file, File dest) {
        boolean result = false;
        try {
            if (!file.exists()) {
                return false;
            }
            File parentFile = dest.getParentFile();
            if (parentFile == null) {
                return false;
            }
            if (!parentFile.exists()) {
                parentFile.mkdirs();
            }
            result = file.renameTo(dest);
        } catch (Exception err) {
            err.printStackTrace();
        }
        return result;
    }

    /**
     * deleteAllOutputFiles treats this path as the prefix of files it may delete. From Android 11
     * it is the app's external Pictures folder, or the cache directory when external storage is
     * unavailable; before that it is Folders.IMAGE_FOLDER under the external root.
     */
    public static String getImageOutputDirectory(Context context) {
        File dir;
        if (isAndroid11OrLater()) {
            File externalDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (externalDir == null) {
                dir = context.getCacheDir();
            } else {
                dir = externalDir;
            }
        } else {
            dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), Folders.IMAGE_FOLDER);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    public static boolean isAndroid11OrLater() {
        // Android 11 is API level R (30).
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    public static boolean addVideoToMediaStore(Context context, String videoPath, String videoTitle, String resolution, long duration) {
        File file = new File(videoPath);
        if (!file.exists()) {
            return false;
        }

        // From Android 11 the file is only handed to the media scanner. true is returned before
        // the scan finishes, and title, resolution and duration are not used.
        if (isAndroid11OrLater()) {
            MediaScannerConnection.scanFile(context,
                    new String[]{videoPath},
                    null,
                    (path, uri) -> onMediaScanCompleted(path, uri));
            return true;
        } else {
            try {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Video.Media.MIME_TYPE, "video/*");
                values.put(MediaStore.MediaColumns.SIZE, new File(videoPath).length());
                values.put(MediaStore.Video.Media.TITLE, videoTitle);
                values.put(MediaStore.Video.Media.DATA, videoPath);
                // A duration of 0 is measured from the file with MediaUtils.getDuration.
                values.put(MediaStore.Video.Media.DURATION, duration == 0 ?
                        MediaUtils.getDuration(videoPath) : duration);
                values.put(MediaStore.Video.Media.RESOLUTION, resolution);

                // Seconds since the epoch, used for both the added and modified dates so they
                // match.
                String date = Calendar.getInstance().getTimeInMillis() / 1000 + "";
                values.put(MediaStore.Video.Media.DATE_ADDED, date);
                values.put(MediaStore.Video.Media.DATE_MODIFIED, date);

                ContentResolver resolver = context.getContentResolver();
                Uri videosUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;

                Cursor cursor = resolver.query(videosUri,
                        null,
                        MediaStore.Video.Media.DATA + " = ?",
                        new String[]{videoPath},
                        null);
                // An existing row for the same path is updated rather than duplicated. Otherwise a
                // new row is inserted and a scan broadcast is sent for the file.
                if (cursor != null && cursor.getCount() > 0) {
                    resolver.update(
                            videosUri,
                            values,
                            MediaStore.Video.Media.DATA + " = ?",
                            new String[]{videoPath});
                    if (cursor != null) {
                        cursor.close();
                    }
                } else {
                    if (cursor != null) {
                        cursor.close();
                    }
                    resolver.insert(videosUri, values);

                    // Broadcast media scan intent
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.fromFile(file));
                    context.sendBroadcast(intent);
                }

                return true;
            } catch (Exception e) {
                // Any failure in the pre-Android-11 branch returns false.
                e.printStackTrace();
                return false;
            }
        }
    }

    /**
     * Receives the scanned path and its content Uri and does nothing with them.
     */
    private static void onMediaScanCompleted(String path, Uri uri) {
    }

    /**
     * Unlike the other directory getters there is no Android version branch here. It always uses
     * the app's external Pictures folder, falling back to the cache directory.
     */
    public static String getPicturesDirectory(Context context) {
        File dir;
        File externalDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (externalDir == null) {
            dir = context.getCacheDir();
        } else {
            dir = externalDir;
        }

        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * Follows the same rules as getImageOutputDirectory, using the Music folder and
     * Folders.MUSIC_FOLDER.
     */
    public static String getMusicDirectory(Context context) {
        File dir;
        if (isAndroid11OrLater()) {
            File externalDir = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
            if (externalDir == null) {
                dir = context.getCacheDir();
            } else {
                dir = externalDir;
            }
        } else {
            dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), Folders.MUSIC_FOLDER);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * Width and height in pixels from the current display metrics; these follow the current
     * orientation.
     */
    public static Pair<Integer, Integer> getScreenSize(Context context) {
        return new Pair<>(context.getResources().getDisplayMetrics().widthPixels,
                context.getResources().getDisplayMetrics().heightPixels);
    }

    /**
     * Returns the duration in milliseconds, or -1 on any failure, including a missing file or null
     * metadata, which makes parseInt throw. The retriever is released in finally on both paths.
     */
    public static int getVideoDuration(String path) {
        int duration = -1;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String time = retriever.extractMetadata(MediaMetadataRetriever
                    .METADATA_KEY_DURATION);
            duration = Integer.parseInt(time);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return duration;
    }

    /**
     * Reports only that the active network is connected; it does not prove that the internet can
     * be reached.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context
                .CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Opens a plain TCP connection to a fixed address on port 53 and waits up to 10000 ms. The
     * call blocks, and Android does not allow network calls on the main thread, so call this from
     * a background thread. Any IOException or OutOfMemoryError gives false.
     */
    public static boolean isInternetAvailable() {
        try {
            Socket sock = new Socket();
            SocketAddress socketAddress = new InetSocketAddress("8.8.8.8", 53);
            sock.connect(socketAddress, 10000);
            sock.close();
            return true;
        } catch (IOException | OutOfMemoryError e) {
            return false;
        }
    }

    /**
     * Premium users get no ad. Otherwise AdsManager.showInterstitial is called with fixed
     * arguments.
     */
    public static void showInterstitialAd(Activity activity) {
        if (MyApplication.isPremiumState()) {
            return;
        }
        AdsManager.showInterstitial(activity, "unknown", null, false);
    }


    /**
     * Uses the "temp" folder in the app's external files, falling back to the cache directory, and
     * creates it if needed.
     */
    public static String getTempDirectory(Context context) {
        File tmpDir = context.getExternalFilesDir("temp");
        if (tmpDir == null) {
            tmpDir = context.getCacheDir();
        }
        if (!tmpDir.exists()) {
            tmpDir.mkdirs();
        }
        return tmpDir.getAbsolutePath();
    }


    /**
     * Same pattern as formatVideoName with the current time and an "Audio_" prefix, so names
     * collide within one second.
     */
    public static String generateAudioName() {
        String dateTime = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.US).format(new Date());
        return String.format("Audio_%s", dateTime);
    }

    public static boolean copyRawMusicToMusicDir(Context context, int resId) {
        String musicDirPath = getMusicDirectory(context);
        File musicDir = new File(musicDirPath);
        if (!musicDir.exists()) {
            musicDir.mkdirs();
        }

        // Always writes the same file name, deleting any earlier copy, so each call replaces the
        // previous default track.
        File musicFile = new File(musicDirPath, "Default music1.mp3");
        if (musicFile.exists()){
            musicFile.delete();
        }

        try (InputStream inputStream = context.getResources().openRawResource(resId);
             FileOutputStream outputStream = new FileOutputStream(musicFile)) {

            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at end of stream, which ends the loop. Each chunk is at most 1024
            // bytes.
            while ((length = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, length);
            }
            return true;
        } catch (FileNotFoundException e) {
            // A missing resource or an unwritable target ends up here. The method returns false
            // after logging, and the streams are already closed by try-with-resources.
            DebugLog.log("xxx created: exception notfound");
            e.printStackTrace();
        } catch (IOException e) {
            DebugLog.log("xxx created: exception io");
            e.printStackTrace();
        }
        return false;
    }
}
