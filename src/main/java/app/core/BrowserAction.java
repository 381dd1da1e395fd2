/*
 * Holds a titled action that either fires a PendingIntent, optionally with flags or a Uri, or runs
 * a fallback Runnable when no intent is given. getAction throws for fallback-only items, so those
 * must be read through getFallbackAction.
 */
package app.core;

import android.app.PendingIntent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@Deprecated
public class BrowserAction {
    private final String title;
    /**
     * Null only when built through the package-private Runnable constructor; getAction checks for
     * this.
     */
    @Nullable private final PendingIntent action;
    @Flags private int flags;
    @Nullable private Uri uri;
    @Nullable private Runnable fallbackAction;

    public BrowserAction(@NonNull String title, @NonNull PendingIntent action, @Flags int flags) {
        this.title = title;
        this.action = action;
        this.flags = flags;
    }

    /**
     * Throws IllegalStateException rather than returning null, which keeps the NonNull promise of
     * the return type.
     */
    @NonNull
    public PendingIntent getAction() {
        if (this.action == null) {
            throw new IllegalStateException("Can't call getAction on BrowserActionItem with null action.");
        }

        return this.action;
    }

    @KeepForLibrary(KeepForLibrary.Scope.LIBRARY_GROUP_PREFIX)
    public BrowserAction(@NonNull String title, @NonNull PendingIntent action, @NonNull Uri uri) {
        this.title = title;
        this.action = action;
        this.uri = uri;
    }

    /**
     * The only constructor that leaves action null, so getAction throws on items built here.
     */
    BrowserAction(@NonNull String title, @NonNull Runnable fallbackAction) {
        this.title = title;
        this.action = null;
        this.fallbackAction = fallbackAction;
    }

    /**
     * Delegates with flags 0.
     */
    public BrowserAction(@NonNull String title, @NonNull PendingIntent action) {
        this(title, action, 0);
    }

    public int getFlags() {
        return flags;
    }

    @NonNull
    public String getTitle() {
        return title;
    }

    @KeepForLibrary(KeepForLibrary.Scope.LIBRARY_GROUP_PREFIX)
    @Nullable
    Runnable getFallbackAction() {
        return this.fallbackAction;
    }

    @KeepForLibrary(KeepForLibrary.Scope.LIBRARY)
    @Nullable
    public Uri getUri() {
        return uri;
    }
}
