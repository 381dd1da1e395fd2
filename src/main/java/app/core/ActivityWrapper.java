/*
 * Wraps an Android Activity by handing it to the ActivityBase constructor.
 */
package app.core;

import android.app.Activity;

public final class ActivityWrapper extends ActivityBase {
    public ActivityWrapper(Activity activity) {
        super(activity);
    }
}
