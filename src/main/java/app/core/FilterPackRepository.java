package app.core;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * The slideshow editor's filter packs: one pack per FilterPresets group, in group order, each named
 * after what its filters share. Titles and thumbnail paths of single filters come from the
 * filter's enum name.
 */
public final class FilterPackRepository {
    public static final FilterPackRepository INSTANCE = new FilterPackRepository();

    /** Filter thumbnails sit in the app's assets under this folder, one JPEG per filter. */
    private static final String THUMBNAIL_DIR = "file:///android_asset/filter/";

    private FilterPackRepository() {
    }

    /** A new list on every call, so a caller may keep and change it. */
    @NonNull
    public final ArrayList<TabSyncFilterModel> loadFilterPacks(@NonNull Context context) {
        ArrayList<TabSyncFilterModel> packs = new ArrayList<>();
        for (Map.Entry<Integer, ArrayList<FilterType>> group
                : new TreeMap<>(FilterPresets.INSTANCE.getFilterGroups()).entrySet()) {
            ArrayList<FilterType> filters = new ArrayList<>(group.getValue());
            if (!filters.isEmpty()) {
                packs.add(new TabSyncFilterModel(packName(filters), filters));
            }
        }
        return packs;
    }

    /** NOFILTER reads "None"; SEASON_SUMMER_DAY reads "Season Summer Day". */
    @NonNull
    public final String getTitle(@NonNull FilterType filter) {
        if (filter == FilterType.NOFILTER) {
            return "None";
        }
        StringBuilder title = new StringBuilder();
        for (String word : filter.name().split("_")) {
            if (word.isEmpty()) {
                continue;
            }
            if (title.length() > 0) {
                title.append(' ');
            }
            title.append(word.substring(0, 1).toUpperCase(Locale.ROOT))
                    .append(word.substring(1).toLowerCase(Locale.ROOT));
        }
        return title.toString();
    }

    @NonNull
    public final String getThumbnailPath(@NonNull FilterType filter) {
        return THUMBNAIL_DIR + filter.name().toLowerCase(Locale.ROOT) + ".jpg";
    }

    /**
     * The first word all filters of the pack share (FILM_3, FILM_16 ... give "Film"; LOMO1, LOMO2
     * ... give "Lomo"), else the title of the pack's first filter.
     */
    private String packName(ArrayList<FilterType> filters) {
        String shared = leadingWord(filters.get(0).name());
        for (FilterType filter : filters) {
            if (!shared.equals(leadingWord(filter.name()))) {
                return getTitle(filters.get(0));
            }
        }
        return filters.size() > 1 && !shared.isEmpty()
                ? shared.substring(0, 1) + shared.substring(1).toLowerCase(Locale.ROOT)
                : getTitle(filters.get(0));
    }

    /** The letters before the first '_' or digit: "FILM_CP_12" gives "FILM", "LOMO15" "LOMO". */
    private static String leadingWord(String name) {
        int end = 0;
        while (end < name.length() && Character.isLetter(name.charAt(end))) {
            end++;
        }
        return name.substring(0, end);
    }
}
