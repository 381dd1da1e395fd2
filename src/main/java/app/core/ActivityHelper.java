/*
 * Wraps an Activity by passing it unchanged to the ActivityBase constructor.
 */
package app.core;

import android.app.Activity;

public final class ActivityHelper extends ActivityBase {
    public ActivityHelper(Activity activity) {
        super(activity);
    }
}
