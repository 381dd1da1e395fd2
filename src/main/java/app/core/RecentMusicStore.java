/*
 * Keeps a most-recent-first list of up to 20 music entries as a JSON array string in private
 * SharedPreferences. addRecent reads the stored list, puts the new track at the front, drops any
 * older entry with the same path and writes the list back. Loading skips entries whose file no
 * longer exists, so each add also removes deleted files from the store.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecentMusicStore {

    private static final String PREFS_NAME = "slideshow_music";
    private static final String RECENT_MUSIC_KEY = "recent_music";
    private static final int MAX_RECENT_COUNT = 20;

    private static final String ID_KEY = "id";
    private static final String TITLE_KEY = "title";
    private static final String PATH_KEY = "path";
    private static final String DURATION_KEY = "duration";

    public static List<MusicItem> loadRecent(Context context) {
        List<MusicItem> result = new ArrayList<>();
        String json = prefs(context).getString(RECENT_MUSIC_KEY, null);
        if (json == null) return result;

        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject entry = array.getJSONObject(i);
                // getLong throws for a missing id or duration, which ends parsing; entries already
                // read are kept and the rest are lost.
                long id = entry.getLong(ID_KEY);
                String title = entry.optString(TITLE_KEY, "Unknown");
                String path = entry.optString(PATH_KEY, null);
                long duration = entry.getLong(DURATION_KEY);
                // Entries without a path, or whose file is gone, are skipped.
                if (path != null && new File(path).exists()) {
                    result.add(new MusicItem(id, title, path, duration));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static synchronized void saveRecent(Context context, List<MusicItem> list) {
        JSONArray array = new JSONArray();
        int count = 0;
        for (MusicItem item : list) {
            try {
                JSONObject entry = new JSONObject();
                entry.put(ID_KEY, item.id);
                entry.put(TITLE_KEY, item.title);
                entry.put(PATH_KEY, item.path);
                entry.put(DURATION_KEY, item.duration);
                array.put(entry);
                count++;
                // Counts only entries built without a JSONException, so a list of 25 stores its
                // first 20.
                if (count >= MAX_RECENT_COUNT) break;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        prefs(context).edit().putString(RECENT_MUSIC_KEY, array.toString()).apply();
    }

    // New item first, then the previous items with a different path, capped at MAX_RECENT_COUNT
    static List<MusicItem> withRecentFirst(List<MusicItem> list, MusicItem music) {
        List<MusicItem> result = new ArrayList<>();
        result.add(music);
        for (MusicItem item : list) {
            // Example: stored [A, B, C] and a new track with B's path give [B', A, C]; duplicates
            // are matched by path only.
            if (!music.path.equals(item.path) && result.size() < MAX_RECENT_COUNT) {
                result.add(item);
            }
        }
        return result;
    }

    public static boolean isEmpty(Context context) {
        // True only when nothing was ever saved or the string is empty; a saved empty list is
        // stored as [] and counts as not empty.
        return TextUtils.isEmpty(prefs(context).getString(RECENT_MUSIC_KEY, null));
    }

    public static synchronized void addRecent(Context context, MusicItem music) {
        saveRecent(context, withRecentFirst(loadRecent(context), music));
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
