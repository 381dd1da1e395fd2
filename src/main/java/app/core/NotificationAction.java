/*
 * Wraps the inputs needed for a notification action button and builds its PendingIntent once, when
 * the object is constructed. The intent is built through one of two factory calls, depending on
 * whether extras were given. After construction every field is final, so the getters always return
 * the values fixed at creation.
 */
package app.core;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class NotificationAction {
    private final boolean allowGeneratedReplies;
    /**
     * Computed once by the constructor and never rebuilt, so later changes to the Intent object
     * are not reflected here.
     */
    @Nullable2
    private final PendingIntent actionIntent;

    private final int icon;
    @Nullable2
    private final Bundle extras;
    private final int requestCode;
    @NonNull2
    private final Intent intent;
    private final Context context;

    /**
     * Delegates with null extras, which sends createPendingIntent down the path without options.
     */
    public NotificationAction(@NonNull2 Context context, int icon, @NonNull2 Intent intent, int requestCode, boolean allowGeneratedReplies) {
        this(context, icon, intent, requestCode, (Bundle)null, allowGeneratedReplies);
    }

    /**
     * Picks the factory method by extras: null uses create, and anything else passes the Bundle to
     * createWithOptions. All other arguments are passed the same way in both calls.
     */
    @Nullable2
    private PendingIntent createPendingIntent() {
        return this.extras == null ? PendingIntentFactory.create(this.context, this.icon, this.intent, this.requestCode, this.allowGeneratedReplies) : PendingIntentFactory.createWithOptions(this.context, this.icon, this.intent, this.requestCode, this.extras, this.allowGeneratedReplies);
    }

    public boolean isAllowGeneratedReplies() {
        return this.allowGeneratedReplies;
    }

    @NonNull2
    public Context getContext() {
        return this.context;
    }

    @Nullable2
    public PendingIntent getActionIntent() {
        return this.actionIntent;
    }

    @NonNull2
    public Bundle getExtras() {
        return this.extras;
    }

    @NonNull2
    public Intent getIntent() {
        return this.intent;
    }

    public int getIcon() {
        return this.icon;
    }

    public int getRequestCode() {
        return this.requestCode;
    }

    public NotificationAction(@NonNull2 Context context, int icon, @NonNull2 Intent intent, int requestCode, @Nullable2 Bundle extras, boolean allowGeneratedReplies) {
        this.context = context;
        this.icon = icon;
        this.intent = intent;
        this.requestCode = requestCode;
        this.extras = extras;
        this.allowGeneratedReplies = allowGeneratedReplies;
        // Must stay last in the constructor, because createPendingIntent reads the fields assigned
        // above; moved earlier, it would read zero, false and null values.
        this.actionIntent = this.createPendingIntent();
    }
}
