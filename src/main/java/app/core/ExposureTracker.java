package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;
import java.util.EnumMap;
import java.util.Map;

/**
 * Keeps, per placement, how long the sale banner has been on screen (saved in its own preferences
 * file), whether the placement shows a banner, and when it must be looked at again: at the next
 * local midnight, since the festival of the day decides the sale.
 */
public final class ExposureTracker {
    private static final String PREFS = "festival_exposure";

    private final SharedPreferences prefs;
    private final Map<FestivalPlacement, Long> lastRecord = new EnumMap<>(FestivalPlacement.class);
    /** Wall time of each placement's last look, whose next midnight is the next look due. */
    private final Map<FestivalPlacement, Long> lastLook = new EnumMap<>(FestivalPlacement.class);

    ExposureTracker(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Adds the time since the last record to the placement's exposure while a banner is shown. */
    public void record(FestivalPlacement placement, long now, boolean shown) {
        lastLook.put(placement, System.currentTimeMillis());
        Long last = lastRecord.put(placement, shown ? now : null);
        if (shown && last != null && now > last) {
            String key = "exposure_" + placement.name();
            prefs.edit().putLong(key, prefs.getLong(key, 0L) + (now - last)).apply();
        }
    }

    public long exposureMillis(FestivalPlacement placement) {
        return prefs.getLong("exposure_" + placement.name(), 0L);
    }

    public DisplayType resolveType(FestivalPlacement placement, boolean hasSale) {
        return hasSale ? DisplayType.BANNER : DisplayType.NONE;
    }

    /**
     * Milliseconds until the placement is due to be looked at again: the first local midnight after
     * its last look; 0 or less once that has passed.
     */
    public Long impressionTime(FestivalPlacement placement, long now) {
        long wallNow = System.currentTimeMillis();
        Long last = lastLook.get(placement);
        Calendar midnight = Calendar.getInstance();
        midnight.setTimeInMillis(last != null ? last : wallNow);
        midnight.add(Calendar.DAY_OF_YEAR, 1);
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        return midnight.getTimeInMillis() - wallNow;
    }
}
