package app.core;

import android.content.Context;

/** Whether the in-app review has been asked for already; kept in the app's preferences. */
public final class RatingState {
    public static final RatingState INSTANCE = new RatingState();

    private static final String SHOWN_KEY = "in_app_rating_shown";

    private Context context;

    private RatingState() {
    }

    public void init(Context context) {
        this.context = context;
    }

    public static boolean wasShown() {
        return INSTANCE.context != null && Preferences.getBoolean(INSTANCE.context, SHOWN_KEY);
    }

    public void setShown(boolean shown) {
        Preferences.setBoolean(context, SHOWN_KEY, shown);
    }
}
