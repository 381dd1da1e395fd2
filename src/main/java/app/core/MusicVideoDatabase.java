/*
 * A SQLite store for three tables: drafts, exported videos and images, kept in one helper reached
 * through the synchronized getInstance singleton. Below Android R the database file lives in a
 * folder on external storage, which getInstance creates before building the helper; from R on a
 * bare name is used. Most writes open the writable database, run one statement, close it, and
 * return -1 after an exception. Reads sort on a timestamp column and turn rows into DraftItem or
 * VideoItem through cursorToDraft and cursorToVideo. When a read cannot open the database, it
 * closes the helper and clears the static instance so the next getInstance builds a fresh one.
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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MusicVideoDatabase extends SQLiteOpenHelper {


    private static final String TAG = "ii1";
    private static final String DB_NAME = "Musicvideomaker";
    /**
     * Relative to the external storage root; the constructor (below R) and getInstance both build
     * paths from it, so the folder getInstance creates is the one the database file is opened in.
     */
    private static final String DB_FOLDER_PATH = "MVMaker" + File.separator + ".db";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade with the stored version; onUpgrade only
     * knows how to move from version 1.
     */
    private static final int DB_VERSION = 2;
    private static final String DRAFT_TABLE = "tbl_draft";
    private static final String IMAGE_TABLE = "tbl_image";
    private static final String VIDEO_TABLE = "tbl_video";

    //fields
    private static final String ID_COLUMN = "id";

    //DRAFT
    private static final String THEME_COLUMN = "theme";
    private static final String DURATION_COLUMN = "duration";
    private static final String MUSIC_COLUMN = "music";
    private static final String MUSIC_TITLE_COLUMN = "music_title";
    private static final String FRAME_COLUMN = "frame";
    private static final String FRAME_PATH_COLUMN = "frame_path";
    private static final String EFFECT_COLUMN = "effect";
    private static final String MUSIC_DURATION_COLUMN = "music_duration";
    private static final String IMAGE_PREVIEW_COLUMN = "image_preview";
    private static final String IMAGE_TRANSITION_COLUMN = "image_transition";
    /**
     * Draft creation time comes from the caller's DraftItem.createAt rather than the clock, and
     * getDrafts orders by it.
     */
    private static final String CREATE_AT_COLUMN = "create_at";
    private static final String ALPHA_EFFECT_COLUMN = "alpha_effect";

    //VIDEO
    private static final String VIDEO_PATH_COLUMN = "video_path";
    private static final String VIDEO_TITLE_COLUMN = "video_title";
    private static final String VIDEO_DURATION_COLUMN = "video_duration";
    private static final String VIDEO_SIZE_COLUMN = "video_size";
    /**
     * insertVideo fills this with the current time, while getOrInsertVideo stores the item's own
     * createAt.
     */
    private static final String VIDEO_CREATE_AT_COLUMN = "video_create_at";
    private static final String VIDEO_RESOLUTION_COLUMN = "video_resolution";

    //IMAGE
    private static final String IMAGE_PATH_COLUMN = "image_path";
    private static final String IMAGE_TITLE_COLUMN = "image_title";
    private static final String IMAGE_SIZE_COLUMN = "image_size";
    private static final String IMAGE_CREATE_AT_COLUMN = "image_create_at";

    /**
     * frame_path appears here for fresh installs and is also added by onUpgrade for version 1
     * files, so both must change together. SQLite gives a declared type of LONG numeric affinity,
     * so millisecond values are stored as integers.
     */
    private String CREATE_DRAFT_SQL = "CREATE TABLE " + DRAFT_TABLE
            + "("
            + ID_COLUMN + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + THEME_COLUMN + " INTEGER,"
            + MUSIC_COLUMN + " TEXT,"
            + FRAME_COLUMN + " INTEGER,"
            + FRAME_PATH_COLUMN + " TEXT,"
            + EFFECT_COLUMN + " INTEGER,"
            + IMAGE_PREVIEW_COLUMN + " TEXT,"
            + IMAGE_TRANSITION_COLUMN + " TEXT,"
            + CREATE_AT_COLUMN + " LONG,"
            + DURATION_COLUMN + " INTEGER,"
            + MUSIC_TITLE_COLUMN + " TEXT,"
            + ALPHA_EFFECT_COLUMN + " INTEGER,"
            + MUSIC_DURATION_COLUMN + " LONG"
            + ")";
    /**
     * video_path carries no UNIQUE constraint, which is why getOrInsertVideo looks the path up
     * inside a transaction before inserting.
     */
    private String CREATE_VIDEO_SQL = "CREATE TABLE " + VIDEO_TABLE
            + "("
            + ID_COLUMN + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + VIDEO_PATH_COLUMN + " TEXT,"
            + VIDEO_TITLE_COLUMN + " TEXT,"
            + VIDEO_DURATION_COLUMN + " LONG,"
            + VIDEO_SIZE_COLUMN + " LONG,"
            + VIDEO_CREATE_AT_COLUMN + " LONG,"
            + VIDEO_RESOLUTION_COLUMN + " TEXT"
            + ")";
    private String CREATE_IMAGE_SQL = "CREATE TABLE " + IMAGE_TABLE
            + "("
            + ID_COLUMN + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + IMAGE_PATH_COLUMN + " TEXT,"
            + IMAGE_TITLE_COLUMN + " TEXT,"
            + IMAGE_SIZE_COLUMN + " LONG,"
            + IMAGE_CREATE_AT_COLUMN + " LONG"
            + ")";

    //DB instance
    private static MusicVideoDatabase instance = null;

    /**
     * Below API 30 the name is an absolute path, for example <external
     * root>/MVMaker/.db/Musicvideomaker, whose folder must already exist. On API 30 and above it
     * is the plain name. The constructor is public, so callers can also create helpers outside
     * getInstance.
     */
    public MusicVideoDatabase(@Nullable2 Context context) {
        super(context, (Build.VERSION.SDK_INT < Build.VERSION_CODES.R ?
                (String.valueOf(Environment.getExternalStorageDirectory())
                        + File.separator + DB_FOLDER_PATH + File.separator + DB_NAME) : DB_NAME)

                , null, DB_VERSION);
    }

    /**
     * Writes every draft field except id. The result is the new row id, or -1 when
     * SQLiteDatabase.insert reports failure or an exception is caught.
     */
    public long insertDraft(DraftItem draft) {
        try {
            SQLiteDatabase db = getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(THEME_COLUMN, draft.theme);
            values.put(DURATION_COLUMN, draft.duration);
            values.put(MUSIC_COLUMN, draft.music);
            values.put(FRAME_COLUMN, draft.frame);
            values.put(FRAME_PATH_COLUMN, draft.framePath);
            values.put(EFFECT_COLUMN, draft.effect);
            values.put(IMAGE_PREVIEW_COLUMN, draft.imagePreview);
            values.put(IMAGE_TRANSITION_COLUMN, draft.imageTransition);
            values.put(CREATE_AT_COLUMN, draft.createAt);
            values.put(MUSIC_TITLE_COLUMN, draft.musicTitle);
            values.put(ALPHA_EFFECT_COLUMN, draft.alphaEffect);
            values.put(MUSIC_DURATION_COLUMN, draft.musicDuration);
            long insert_id = db.insert(DRAFT_TABLE, null, values);
            // Closing after each write means the next call reopens the connection through
            // getWritableDatabase.
            db.close();
            return insert_id;
        } catch (Exception e) {
            e.printStackTrace();
            Logger3.error(TAG, "Error while trying to add call to database");
        }
        return -1;
    }

    /**
     * Returns drafts newest first by create_at. Any failure yields a list that may be empty or
     * partial, never null.
     */
    public List<DraftItem> getDrafts() {
        List<DraftItem> items = new ArrayList<>();
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            // try-with-resources closes the cursor even if mapping a row throws partway through.
            try (Cursor cursor = db.query(DRAFT_TABLE, null, null, null, null, null, CREATE_AT_COLUMN + " DESC")) {
                if (cursor.moveToFirst()) {
                    do {
                        items.add(cursorToDraft(cursor));
                    } while (cursor.moveToNext());
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            // Reached only when opening the database fails. Closing the helper and dropping the
            // singleton lets the next getInstance construct a new helper.
            e.printStackTrace();
            super.close();
            instance = null;
        }
        return items;
    }

    /**
     * Returns videos newest first and also prunes the table: a row whose file no longer exists is
     * deleted while the cursor is walked. For example, with rows for a.mp4 (present) and b.mp4
     * (removed from disk), the call returns only a.mp4 and b.mp4's row is gone afterwards.
     */
    public List<VideoItem> getVideos() {
        List<VideoItem> items = new ArrayList<>();
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            try (Cursor cursor = db.query(VIDEO_TABLE, null, null, null, null, null, VIDEO_CREATE_AT_COLUMN + " DESC")) {
                if (cursor.moveToFirst()) {
                    do {
                        Logger3.log("xxx 1221459460360lkgsjkfgkjs ");
                        VideoItem item = cursorToVideo(cursor);
                        // cursorToVideo returns null only for a null cursor; the check keeps
                        // item.path from being read through null.
                        if (item != null) {
                            File file = new File(item.path);
                            if (file.exists()) {
                                items.add(item);
                            } else {
                                db.delete(VIDEO_TABLE, ID_COLUMN + "=?", new String[]{String.valueOf(item.id)});
                            }
                        }

                    } while (cursor.moveToNext());
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
            super.close();
            instance = null;
        }
        return items;
    }

    /**
     * Stamps the creation time with the current clock instead of videoItem.createAt and does not
     * check for an existing row with the same path, so repeated calls add duplicate rows.
     */
    public long insertVideo(VideoItem videoItem) {
        try {
            SQLiteDatabase db = getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(VIDEO_PATH_COLUMN, videoItem.path);
            values.put(VIDEO_TITLE_COLUMN, videoItem.title);
            values.put(VIDEO_DURATION_COLUMN, videoItem.duration);
            values.put(VIDEO_SIZE_COLUMN, videoItem.size);
            values.put(VIDEO_CREATE_AT_COLUMN, Calendar.getInstance().getTimeInMillis());
            values.put(VIDEO_RESOLUTION_COLUMN, videoItem.resolution);
            long insert_id = db.insert(VIDEO_TABLE, null, values);
            db.close();
            return insert_id;
        } catch (Exception e) {
            e.printStackTrace();
            Logger3.error(TAG, "Error while trying to add call to database");
        }
        return -1;
    }

    // Returns the id of the video stored under the same path, inserting the video if there is none
    public synchronized long getOrInsertVideo(VideoItem video) {
        // The method lock together with the transaction keeps two callers from both missing the
        // same path and inserting it twice. Unlike the other writes, it neither catches exceptions
        // nor closes the database, so an insertOrThrow failure reaches the caller after the
        // transaction rolls back.
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            long id = -1;
            // Fetches only the id of at most one row whose path equals video.path exactly.
            try (Cursor cursor = db.query(VIDEO_TABLE, new String[]{ID_COLUMN}, VIDEO_PATH_COLUMN + " = ?", new String[]{video.path}, null, null, null, "1")) {
                if (cursor.moveToFirst()) {
                    id = cursor.getLong(0);
                } else {
                    ContentValues values = new ContentValues();
                    values.put(VIDEO_PATH_COLUMN, video.path);
                    values.put(VIDEO_TITLE_COLUMN, video.title);
                    values.put(VIDEO_DURATION_COLUMN, video.duration);
                    values.put(VIDEO_SIZE_COLUMN, video.size);
                    values.put(VIDEO_CREATE_AT_COLUMN, video.createAt);
                    values.put(VIDEO_RESOLUTION_COLUMN, video.resolution);
                    id = db.insertOrThrow(VIDEO_TABLE, null, values);
                }
            }
            // Without this before endTransaction, the insert in the else branch would be rolled
            // back even though its id is returned.
            db.setTransactionSuccessful();
            return id;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Returns the number of rows removed (0 when no row has this id), or -1 if an exception was
     * caught.
     */
    public int deleteVideoById(int id) {
        int delete_id = -1;
        try {
            SQLiteDatabase db = getWritableDatabase();
            delete_id = db.delete(VIDEO_TABLE, ID_COLUMN + "=?", new String[]{String.valueOf(id)});
            db.close();
        } catch (Exception e) {
            Logger3.error(TAG, "Error while trying to updateImage call from database");
        }
        return delete_id;
    }

    /**
     * Same as deleteVideoById but keyed on item.id; the int count is widened to long.
     */
    public long deleteVideo(VideoItem item) {
        int delete_id = -1;
        try {
            SQLiteDatabase db = getWritableDatabase();
            delete_id = db.delete(VIDEO_TABLE, ID_COLUMN + "=?", new String[]{String.valueOf(item.id)});
            db.close();
        } catch (Exception e) {
            Logger3.error(TAG, "Error while trying to updateImage call from database");
        }
        return delete_id;
    }

    /**
     * Sets image_create_at from the current clock and returns the new row id, or -1 on failure.
     */
    public long insertImage(MediaItem imageItem) {

        try {
            SQLiteDatabase db = getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(IMAGE_PATH_COLUMN, imageItem.path);
            values.put(IMAGE_SIZE_COLUMN, imageItem.dateAdded);
            values.put(IMAGE_TITLE_COLUMN, imageItem.name);
            values.put(IMAGE_CREATE_AT_COLUMN, Calendar.getInstance().getTimeInMillis());
            long insert_id = db.insert(IMAGE_TABLE, null, values);
            db.close();
            return insert_id;
        } catch (Exception e) {
            e.printStackTrace();
            Logger3.error(TAG, "Error while trying to add call to database");
        }
        return -1;
    }


    /**
     * Changes only path and title; duration, size, time and resolution keep their stored values.
     * Returns the count of rows updated, 0 when the id is absent, -1 after an exception.
     */
    public long updateVideo(VideoItem videoItem) {
        try {
            SQLiteDatabase db = getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(VIDEO_PATH_COLUMN, videoItem.path);
            values.put(VIDEO_TITLE_COLUMN, videoItem.title);
            long update_id = db.update(VIDEO_TABLE, values, ID_COLUMN + "=?", new String[]{String.valueOf(videoItem.id)});
            db.close();
            return update_id;
        } catch (Exception e) {
            e.printStackTrace();
            Logger3.error(TAG, "Error while trying to add call to database");
        }
        return -1;
    }

    /**
     * Returns the number of image rows removed, or -1 after an exception.
     */
    public int deleteImage(int id) {
        int delete_id = -1;
        try {
            SQLiteDatabase db = getWritableDatabase();
            delete_id = db.delete(IMAGE_TABLE, ID_COLUMN + "=?", new String[]{String.valueOf(id)});
            db.close();
        } catch (Exception e) {
            Logger3.error(TAG, "Error while trying to updateImage call from database");
        }
        return delete_id;
    }

    /**
     * Overwrites every draft column, create_at included, so a draft's place in getDrafts follows
     * whatever createAt the item carries. Returns rows updated or -1.
     */
    public long updateDraft(DraftItem item) {
        try {
            SQLiteDatabase db = getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(THEME_COLUMN, item.theme);
            values.put(DURATION_COLUMN, item.duration);
            values.put(MUSIC_COLUMN, item.music);
            values.put(MUSIC_TITLE_COLUMN, item.musicTitle);
            values.put(FRAME_COLUMN, item.frame);
            values.put(FRAME_PATH_COLUMN, item.framePath);
            values.put(EFFECT_COLUMN, item.effect);
            values.put(IMAGE_PREVIEW_COLUMN, item.imagePreview);
            values.put(IMAGE_TRANSITION_COLUMN, item.imageTransition);
            values.put(CREATE_AT_COLUMN, item.createAt);
            values.put(ALPHA_EFFECT_COLUMN, item.alphaEffect);
            values.put(MUSIC_DURATION_COLUMN, item.musicDuration);
            long update_id = db.update(DRAFT_TABLE, values, ID_COLUMN + "=?", new String[]{String.valueOf(item.id)});
            db.close();
            return update_id;
        } catch (Exception e) {
            e.printStackTrace();
            Logger3.error(TAG, "Error while trying to add call to database");
        }
        return -1;
    }

    /**
     * Deletes a draft's temporary images, then its row. An id of 0 or an id with no draft returns
     * -1 before any file or row is touched.
     */
    public int deleteDraft(Context context, int id) {
        CollageLog.error("xxx delete draft");
        DraftItem draft = getDraft(id);
        if (id == 0 || draft == null) {
            return -1;
        }

        // The list of image paths comes from image_transition, parsed as a JSON array of strings.
        String framePath = draft.imageTransition;
        List listImage = new Gson().fromJson(framePath, new TypeToken<ArrayList<String>>() {
        }.getType());
        String photoFolder = MediaHelper.getTempDirectory(context);
        for (String imagePath : (List<String>) listImage) {
            // Only files under MediaHelper's temp directory are removed, so images stored
            // elsewhere survive. For example, with ["<temp>/a.jpg", "/DCIM/b.jpg"] only a.jpg is
            // deleted.
            if (imagePath.startsWith(photoFolder)) {
                File imageFile = new File(imagePath);
                if (imageFile.exists()) {
                    CollageLog.error("xxx photoFolder: delete iamge path: " + imagePath);
                    imageFile.delete();
                }
            }
        }

        // The row is removed after the files, so a failure here leaves a draft row whose temporary
        // images are already gone.
        int delete_id = -1;
        try {
            SQLiteDatabase db = getWritableDatabase();
            delete_id = db.delete(DRAFT_TABLE, ID_COLUMN + "=?", new String[]{String.valueOf(id)});
            db.close();
        } catch (Exception e) {
            Logger3.error(TAG, "Error while trying to updateImage call from database");
        }
        return delete_id;
    }

    /**
     * Reads every draft in table order and returns the first whose id matches. Returns null when
     * none matches or the read fails.
     */
    public DraftItem getDraft(int id) {
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            try (Cursor cursor = db.query(DRAFT_TABLE, null, null, null, null, null, null)) {
                if (cursor.moveToFirst()) {
                    do {
                        DraftItem item = cursorToDraft(cursor);
                        if (item.id == id) {
                            return item;
                        }
                    } while (cursor.moveToNext());
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
            super.close();
            instance = null;
        }
        return null;
    }

    /**
     * Looks columns up by name, so it works for any cursor over the draft table with all columns
     * selected, as long as the cursor sits on a row. The lint suppression covers getColumnIndex
     * possibly returning -1.
     */
    @SuppressLint("Range")
    private DraftItem cursorToDraft(Cursor cursor) {
        if(cursor == null){
            return null;
        }
        int id = cursor.getInt(cursor.getColumnIndex(ID_COLUMN));
        int theme = cursor.getInt(cursor.getColumnIndex(THEME_COLUMN));
        int frame = cursor.getInt(cursor.getColumnIndex(FRAME_COLUMN));
        String framePath = cursor.getString(cursor.getColumnIndex(FRAME_PATH_COLUMN));
        int effect = cursor.getInt(cursor.getColumnIndex(EFFECT_COLUMN));
        int duration = cursor.getInt(cursor.getColumnIndex(DURATION_COLUMN));
        String imagePreview = cursor.getString(cursor.getColumnIndex(IMAGE_PREVIEW_COLUMN));
        String music = cursor.getString(cursor.getColumnIndex(MUSIC_COLUMN));
        String imageTransition = cursor.getString(cursor.getColumnIndex(IMAGE_TRANSITION_COLUMN));
        long createAt = cursor.getLong(cursor.getColumnIndex(CREATE_AT_COLUMN));
        String musicTitle = cursor.getString(cursor.getColumnIndex(MUSIC_TITLE_COLUMN));
        int alphaEffect = cursor.getInt(cursor.getColumnIndex(ALPHA_EFFECT_COLUMN));
        long musicDuration = cursor.getLong(cursor.getColumnIndex(MUSIC_DURATION_COLUMN));


        // The DraftItem constructor takes neither id nor framePath, so both are set afterwards.
        DraftItem item = new DraftItem(theme, duration, music, frame, createAt, effect, imagePreview, imageTransition, musicTitle, alphaEffect, musicDuration);
        item.id = id;
        item.framePath = framePath;
        return item;
    }

    @SuppressLint("Range")
    public VideoItem cursorToVideo(Cursor cursor) {
        if (cursor == null) {
            return null;
        }
        int id = cursor.getInt(cursor.getColumnIndex(ID_COLUMN));
        String path = cursor.getString(cursor.getColumnIndex(VIDEO_PATH_COLUMN));
        String title = FileNames.getTitle(path, cursor.getString(cursor.getColumnIndex(VIDEO_TITLE_COLUMN)));
        long duration = cursor.getLong(cursor.getColumnIndex(VIDEO_DURATION_COLUMN));
        long size = cursor.getLong(cursor.getColumnIndex(VIDEO_SIZE_COLUMN));
        long createAt = cursor.getLong(cursor.getColumnIndex(VIDEO_CREATE_AT_COLUMN));
        String resolution = cursor.getString(cursor.getColumnIndex(VIDEO_RESOLUTION_COLUMN));


        return new VideoItem(id, path, title, duration, size, createAt, resolution);
    }

    /**
     * Runs only when the database file does not exist yet. A failing statement is printed and
     * swallowed, so later queries on a missing table fail in their own catch blocks.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            db.execSQL(CREATE_DRAFT_SQL);
            db.execSQL(CREATE_VIDEO_SQL);
            db.execSQL(CREATE_IMAGE_SQL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only old version 1 is handled: it gains frame_path and stops at break. Any other old version
     * runs nothing.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        switch (oldVersion) {
            case 1:
                db.execSQL("ALTER TABLE " + DRAFT_TABLE + " ADD COLUMN " + FRAME_PATH_COLUMN + " TEXT");
                break;
        }
    }

    /**
     * Creates the external-storage database folder on every call, whatever the API level, before
     * the first helper is built. Being synchronized, concurrent first calls cannot create two
     * instances.
     */
    public static synchronized MusicVideoDatabase getInstance(Context context) {
        File mFolderPathDB = new File(Environment.getExternalStorageDirectory() + File.separator + DB_FOLDER_PATH);
        if (!mFolderPathDB.exists()) {
            mFolderPathDB.mkdirs();
        }
        if (instance == null) {
            // The application context is kept because the helper is held in a static field that
            // outlives any single screen.
            instance = new MusicVideoDatabase(context.getApplicationContext());
        }
        return instance;
    }

}
