/*
 * Keeps a SQLite store of saved videos, drafts and images, reached through one lazily created
 * shared instance. Readers open a readable database, walk a cursor and turn each row into a
 * MediaFileItem or a Draft. Writers fill ContentValues keyed by the column constants and return a
 * row id or an affected-row count, or -1 after an exception. Listing videos also prunes rows whose
 * file is gone, and deleting a draft first removes its images that lie under the temporary
 * directory. Several writers close the shared database handle when done, and the next
 * getReadableDatabase or getWritableDatabase call reopens it.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.os.Environment;

import androidx.annotation.Nullable;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class VideoDatabase extends SQLiteOpenHelper {

    /**
     * The column names here must match the CREATE TABLE strings below, because every read and
     * write locates columns by these names.
     */
    private static final String videoTable = "tbl_video";

    private static final String idColumn = "id";
    private static final String videoTitleColumn = "video_title";
    private static final String videoPathColumn = "video_path";
    private static final String videoDurationColumn = "video_duration";
    private static final String videoSizeColumn = "video_size";
    private static final String videoCreateAtColumn = "video_create_at";
    private static final String videoResolutionColumn = "video_resolution";


    private static final String draftTable = "tbl_draft";
    private static final String imageTable = "tbl_image";

    private static final String themeColumn = "theme";

    private static final String musicColumn = "music";
    private static final String musicDurationColumn = "music_duration";

    private static final String musicTitleColumn = "music_title";


    private static final String durationColumn = "duration";
    private static final String frameColumn = "frame";

    private static final String framePathColumn = "frame_path";


    private static final String effectColumn = "effect";
    private static final String imagePreviewColumn = "image_preview";
    private static final String imageTransitionColumn = "image_transition";
    private static final String createAtColumn = "create_at";

    private static final String alphaEffectColumn = "alpha_effect";

    private static final String imagePathColumn = "image_path";
    private static final String imageTitleColumn = "image_title";

    private static final String imageSizeColumn = "image_size";
    private static final String imageCreateAtColumn = "image_create_at";

    /**
     * On API 30 and later this is the whole database name; on older versions it is the last
     * segment of an external-storage path.
     */
    private static final String APP_FOLDER = "Musicvideomaker";
    /**
     * Version 2 added frame_path to tbl_draft; a version-1 database opened with this value goes
     * through onUpgrade.
     */
    private static final int DB_VERSION = 2;
    private static final String TAG = VideoDatabase.class.getSimpleName();

    /**
     * Resolves to the folder MVMaker/.db, relative to external storage; getInstance creates it and
     * the pre-API-30 constructor path builds on it.
     */
    private static final String DB_PATH = "MVMaker" + File.separator + ".db";

    /**
     * Shared helper returned by getInstance. Read methods set it back to null after a failure to
     * open the database, so the next getInstance builds a new one.
     */
    private static VideoDatabase instance = null;
    /**
     * The table already includes frame_path, so fresh installs get that column from onCreate,
     * while version-1 databases get it from onUpgrade.
     */
    private String draftTableSql = "CREATE TABLE tbl_draft(id INTEGER PRIMARY KEY AUTOINCREMENT,theme INTEGER,music TEXT,frame INTEGER,frame_path TEXT,effect INTEGER,image_preview TEXT,image_transition TEXT,create_at LONG,duration INTEGER,music_title TEXT,alpha_effect INTEGER,music_duration LONG)";
    private String videoTableSql = "CREATE TABLE tbl_video(id INTEGER PRIMARY KEY AUTOINCREMENT,video_path TEXT,video_title TEXT,video_duration LONG,video_size LONG,video_create_at LONG,video_resolution TEXT)";
    private String imageTableSql = "CREATE TABLE tbl_image(id INTEGER PRIMARY KEY AUTOINCREMENT,image_path TEXT,image_title TEXT,image_size LONG,image_create_at LONG)";


    /**
     * On API 30 and later the bare name is resolved by SQLiteOpenHelper inside the app's own
     * database directory. Below that it is an absolute path ending in MVMaker/.db/Musicvideomaker.
     */
    public VideoDatabase(@Nullable Context context) {
        // Before Android 11 the database lives in a folder on external storage
        super(context,Build.VERSION.SDK_INT >= 30 ? APP_FOLDER : Environment.getExternalStorageDirectory() + File.separator + DB_PATH + File.separator + APP_FOLDER, null, DB_VERSION);
    }

    /**
     * Lint's Range check is suppressed because getColumnIndex can return -1; every column read
     * here exists in tbl_draft, frame_path included once the upgrade has run. A null cursor gives
     * null. id and framePath are not constructor arguments, so they are assigned after the Draft
     * is built.
     */
    @SuppressLint("Range")
    private Draft parseDraft(Cursor cursor) {

        if (cursor == null) {
            return null;
        }

        int id = cursor.getInt(cursor.getColumnIndex(idColumn));
        int theme = cursor.getInt(cursor.getColumnIndex(themeColumn));
        int frame = cursor.getInt(cursor.getColumnIndex(frameColumn));
        String framePath = cursor.getString(cursor.getColumnIndex(framePathColumn));

        int effect = cursor.getInt(cursor.getColumnIndex(effectColumn));
        int duration = cursor.getInt(cursor.getColumnIndex(durationColumn));
        String imagePreview = cursor.getString(cursor.getColumnIndex(imagePreviewColumn));
        String music = cursor.getString(cursor.getColumnIndex(musicColumn));
        String imageTransition = cursor.getString(cursor.getColumnIndex(imageTransitionColumn));
        long createAt = cursor.getLong(cursor.getColumnIndex(createAtColumn));
        String musicTitle = cursor.getString(cursor.getColumnIndex(musicTitleColumn));
        int alphaEffect = cursor.getInt(cursor.getColumnIndex(alphaEffectColumn));

        long musicDuration = cursor.getLong(cursor.getColumnIndex(musicDurationColumn));

        Draft draft = new Draft(theme, duration, music, frame, createAt, effect, imagePreview, imageTransition, musicTitle, alphaEffect, musicDuration);
        draft.id = id;
        draft.framePath = framePath;
        return draft;
    }

    /**
     * Synchronized so concurrent first calls cannot create two helpers. The MVMaker/.db folder is
     * checked and created on every call, at any SDK level, before the instance check. The helper
     * holds the application context rather than the caller's context.
     */
    public static synchronized VideoDatabase getInstance(Context context) {
        File dbFolder = new File(Environment.getExternalStorageDirectory() + File.separator + DB_PATH);
        if (!dbFolder.exists()) {
            dbFolder.mkdirs();
        }
        if (instance == null) {
            instance = new VideoDatabase(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Rewrites every stored column except id for the row matching draft.id. It returns the number
     * of rows changed, which is 0 when no row has that id, or -1 if an exception is thrown. The
     * database is closed after a successful update.
     */
    public long updateDraft(Draft draft) {
        long result;
        SQLiteDatabase database = this.getWritableDatabase();

        try {
            ContentValues values = new ContentValues();

            values.put(themeColumn, draft.theme);
            values.put(durationColumn, draft.duration);
            values.put(musicColumn, draft.music);
            values.put(musicTitleColumn, draft.musicTitle);
            values.put(frameColumn, draft.frame);
            values.put(framePathColumn, draft.framePath);

            values.put(effectColumn, draft.effect);
            values.put(imagePreviewColumn, draft.imagePreview);
            values.put(imageTransitionColumn, draft.imageTransition);
            values.put(createAtColumn, draft.createAt);
            values.put(alphaEffectColumn, draft.alphaEffect);
            values.put(musicDurationColumn, draft.musicDuration);

            result = database.update(draftTable, values, idColumn + "=?", new String[]{String.valueOf(draft.id)});
            try {
                database.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
            Logger3.logError(TAG, "Error while trying to add call to database");
            return -1;
        }

        return result;
    }

    /**
     * Returns videos newest first by video_create_at. Rows whose file no longer exists are left
     * out and their ids collected. Those rows are deleted only after the cursor is closed, since
     * each deleteVideoById call closes the database.
     */
    public List<MediaFileItem> getVideos() {

        List<MediaFileItem> result = new ArrayList<>();
        try {

            SQLiteDatabase db = this.getReadableDatabase();
            List<Integer> missingIds = new ArrayList<>();
            Cursor cursor = null;
            try {
                // An exception while reading keeps the items read so far; the finally block still
                // closes the cursor.
                cursor = db.query(videoTable, null, null, null, null, null, videoCreateAtColumn + " DESC");
                if (cursor.moveToFirst()) {
                    do {
                        Logger3.logDebug("xxx 1221459460360lkgsjkfgkjs ");
                        MediaFileItem mediaFileItem = parseVideo(cursor);
                        if (mediaFileItem != null) {
                            // Example: a row whose video file has been removed from storage is not
                            // returned, and its id is queued for deletion from the table.
                            if(new File(mediaFileItem.path).exists())  {
                                result.add(mediaFileItem);
                            } else {
                                missingIds.add(mediaFileItem.id);
                            }

                        }
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            for (int missingId : missingIds) {
                deleteVideoById(missingId);
            }
        } catch (Exception e) {
            // A failure outside the cursor loop, such as opening the database, closes this helper
            // and clears the singleton so the next getInstance creates a new one.
            e.printStackTrace();

            this.close();
            instance = null;
        }
        return result;
    }

    /**
     * Returns the number of rows deleted, or -1 if the delete throws; the database is closed in
     * both cases. A failure in getWritableDatabase itself is not caught here.
     */
    public int deleteImage(int id) {
        int result = -1;
        SQLiteDatabase database = this.getWritableDatabase();
        try {

            result = database.delete(imageTable, idColumn + "=?", new String[]{String.valueOf(id)});
        } catch (Exception e) {
            Logger3.logError(TAG, "Error while trying to updateImage call from database");
        }
        try {
            database.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }



    /**
     * Returns all drafts newest first by create_at. An exception while reading keeps the drafts
     * already parsed, and an opening failure resets the singleton as in getVideos.
     */
    public List<Draft> getDrafts() {

        List<Draft> result = new ArrayList<>();
        try {

            SQLiteDatabase db = this.getReadableDatabase();
            Cursor cursor = null;
            try {
                cursor = db.query(draftTable, null, null, null, null, null, createAtColumn + " DESC");
                if (cursor.moveToFirst()) {
                    do {
                        Draft draft = parseDraft(cursor);
                        result.add(draft);
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

            this.close();
            instance = null;
        }
        return result;
    }

    /**
     * Maps the current row to a MediaFileItem by column name; a null cursor gives null. Lint's
     * Range check is suppressed for the same reason as in parseDraft.
     */
    @SuppressLint("Range")
    public MediaFileItem parseVideo(Cursor cursor) {

        if (cursor == null) {
            return null;
        }

        int id = cursor.getInt(cursor.getColumnIndex(idColumn));
        String videoPath = cursor.getString(cursor.getColumnIndex(videoPathColumn));
        String videoTitle = cursor.getString(cursor.getColumnIndex(videoTitleColumn));
        long videoDuration = cursor.getLong(cursor.getColumnIndex(videoDurationColumn));
        long videoSize = cursor.getLong(cursor.getColumnIndex(videoSizeColumn));
        long videoCreateAt = cursor.getLong(cursor.getColumnIndex(videoCreateAtColumn));
        String videoResolution = cursor.getString(cursor.getColumnIndex(videoResolutionColumn));

        MediaFileItem item = new MediaFileItem(id, videoPath, videoTitle, videoDuration, videoSize, videoCreateAt, videoResolution);

        return item;
    }

    /**
     * Loads the draft and decodes its image_transition JSON as a list of paths. Each existing file
     * whose path begins with the string from MediaUtils2.getTempDirectory is deleted; paths
     * outside it are kept. Then the row is deleted. It returns the rows deleted, or -1 when
     * draftId is 0, the draft is not found, or the delete throws.
     */
    public int deleteDraft(Context context, int draftId) {
        Logger4.logDebug("xxx delete draft");
        Draft draft = getDraft(draftId);

        int result = -1;
        // AUTOINCREMENT ids start at 1, so an id of 0 never names a stored draft and is rejected
        // before any file is touched.
        if (draftId != 0 && draft != null) {
            String imageTransitions = draft.imageTransition;
            List<String> list = new JsonHelper().<ArrayList<String>>fromJson(imageTransitions, new JsonTypeToken<ArrayList<String>>() {
            }.getType());
            String tempFolder = MediaUtils2.getTempDirectory(context);

            for (String imagePath : list) {
                if (imagePath.startsWith(tempFolder)) {
                    File file = new File(imagePath);
                    if (file.exists()) {
                        Logger4.logDebug("xxx photoFolder: delete iamge path: " + imagePath);
                        file.delete();
                    }
                }
            }

            // The writable handle is opened only after getDraft has finished with its readable
            // cursor, and it is closed before returning.
            SQLiteDatabase database = this.getWritableDatabase();
            try {

                result = database.delete(draftTable, idColumn + "=?", new String[]{String.valueOf(draftId)});
            } catch (Exception e) {
                Logger3.logError(TAG, "Error while trying to updateImage call from database");
            }
            try {
                database.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        return result;
    }

    /**
     * Scans the whole table in storage order and returns the first draft whose id matches. It
     * returns null when none matches or when reading fails; an opening failure also resets the
     * singleton.
     */
    public Draft getDraft(int draftId) {

        try {

            SQLiteDatabase db = this.getReadableDatabase();
            Cursor cursor = null;
            try {
                cursor = db.query(draftTable, null, null, null, null, null, null);
                if (cursor.moveToFirst()) {
                    do {
                        Draft draft = parseDraft(cursor);

                        // parseDraft returns non-null here because the cursor is non-null.
                        if (draft.id == draftId) {
                            return draft;
                        }

                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

            this.close();
            instance = null;
        }

        return null;
    }

    /**
     * Deletes by item.id and returns the number of rows removed, or -1 on an exception; the
     * database is closed afterwards.
     */
    public long deleteVideo(MediaFileItem item) {
        SQLiteDatabase database = this.getWritableDatabase();

        int result =-1;
        try {
            result = database.delete(videoTable, idColumn + "=?", new String[]{String.valueOf(item.id)});
        } catch (Exception e) {
            Logger3.logError(TAG, "Error while trying to updateImage call from database");
        }

        try {
            database.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * The same as deleteVideo but takes the raw id; getVideos uses it to prune rows for missing
     * files.
     */
    public int deleteVideoById(int videoId) {
        SQLiteDatabase database = this.getWritableDatabase();

        int result =-1;
        try {
            result = database.delete(videoTable, idColumn + "=?", new String[]{String.valueOf(videoId)});
        } catch (Exception e) {
            Logger3.logError(TAG, "Error while trying to updateImage call from database");
        }

        try {
            database.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Changes only path and title for row item.id; duration, size, creation time and resolution
     * stay as stored. After success the database is left open; after an exception it is closed and
     * -1 is returned.
     */
    public long updateVideo(MediaFileItem item) {
        int result;
        SQLiteDatabase database = this.getWritableDatabase();
        try {
            ContentValues values = new ContentValues();

            values.put(videoPathColumn, item.path);
            values.put(videoTitleColumn, item.title);
            result = database.update(videoTable, values, idColumn + "=?", new String[]{String.valueOf(item.id)});


        } catch (Exception e) {
            e.printStackTrace();
            Logger3.logError(TAG, "Error while trying to add call to database");
            try {
                database.close();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            return -1;
        }
        return result;
    }

    /**
     * video_create_at is stamped with the current time in milliseconds at insert, and getVideos
     * sorts on that column. SQLiteDatabase.insert itself also returns -1 when the row cannot be
     * added, so -1 can come from either path.
     */
    public long insertVideo(MediaFileItem item) {
        long result;
        SQLiteDatabase database = this.getWritableDatabase();
        try {
            ContentValues values = new ContentValues();

            values.put(videoPathColumn, item.path);
            values.put(videoTitleColumn, item.title);
            values.put(videoDurationColumn, item.duration);
            values.put(videoSizeColumn, item.size);
            values.put(videoCreateAtColumn, Calendar.getInstance().getTimeInMillis());

            values.put(videoResolutionColumn, item.resolution);

            result = database.insert(videoTable, null, values);


        } catch (Exception e) {
            e.printStackTrace();
            Logger3.logError(TAG, "Error while trying to add call to database");
            try {
                database.close();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            return -1;
        }
        return result;
    }

    /**
     * create_at comes from the draft rather than the clock, and getDrafts orders by it. The new
     * row id is returned, and the database is closed after a successful insert.
     */
    public long insertDraft(Draft draft) {
        long result;
        SQLiteDatabase database = this.getWritableDatabase();
        try {
            ContentValues values = new ContentValues();

            values.put(themeColumn, draft.theme);
            values.put(durationColumn, draft.duration);
            values.put(musicColumn, draft.music);
            values.put(frameColumn, draft.frame);
            values.put(framePathColumn, draft.framePath);

            values.put(effectColumn, draft.effect);
            values.put(imagePreviewColumn, draft.imagePreview);
            values.put(imageTransitionColumn, draft.imageTransition);
            values.put(createAtColumn, draft.createAt);
            values.put(musicTitleColumn, draft.musicTitle);
            values.put(alphaEffectColumn, draft.alphaEffect);
            values.put(musicDurationColumn, draft.musicDuration);

            result = database.insert(draftTable, null, values);
            try {
                database.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
            Logger3.logError(TAG, "Error while trying to add call to database");
            return -1;
        }
        return result;
    }

    /**
     * Creates all three tables at the current schema. Because the statements share one try block,
     * an exception in one skips those after it.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            db.execSQL(draftTableSql);
            db.execSQL(videoTableSql);
            db.execSQL(imageTableSql);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * image_create_at is set from the current clock at insert. It returns the new row id or -1,
     * and the database is closed only on the exception path.
     */
    public long insertImage(ImageItem image) {
        long result;
        SQLiteDatabase database = this.getWritableDatabase();
        try {
            ContentValues values = new ContentValues();

            values.put(imagePathColumn, image.path);
            values.put(imageSizeColumn, image.size);
            values.put(imageTitleColumn, image.title);
            values.put(imageCreateAtColumn, Calendar.getInstance().getTimeInMillis());

            result = database.insert(imageTable, null, values);


        } catch (Exception e) {
            e.printStackTrace();
            Logger3.logError(TAG, "Error while trying to add call to database");
            try {
                database.close();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            return -1;
        }
        return result;
    }


    /**
     * Only the step from version 1 exists: it adds frame_path to tbl_draft, which parseDraft and
     * both draft writers use. Example: a version-1 database opened with DB_VERSION 2 arrives with
     * oldVersion 1 and runs the ALTER; oldVersion 2 needs no change.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        switch (oldVersion) {
            case 1:
                String statement = "ALTER TABLE tbl_draft ADD COLUMN frame_path TEXT";
                db.execSQL(statement);

                break;
            case 2:
                break;


        }
    }
}
