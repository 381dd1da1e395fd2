/*
 * Starts an activity from a Quick Settings tile, choosing by API level. On 34 and up it uses the
 * action's PendingIntent, on 24 through 33 the action's plain Intent, and below 24 it does
 * nothing. A process-wide starter installed by setStarter replaces the direct TileService call
 * until clearStarter removes it.
 */
package app.core;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.service.quicksettings.TileService;
import androidx.annotation.RequiresApi;

public class QsTileCompat {
    /**
     * Static and shared by all callers; when non-null it handles both API branches instead of the
     * TileService.
     */
    private static TileActivityStarter starter;

    interface TileActivityStarter {
        void startActivityFromIntent(Intent intent);

        void startActivityFromPendingIntent(PendingIntent pendingIntent);
    }

    private QsTileCompat() {
    }

    /**
     * Below API 24 neither branch runs, so the call returns without starting anything.
     */
    public static void startActivity(@NonNull2 TileService tileService, @NonNull2 NotificationAction notificationAction) {
        if (Build.VERSION.SDK_INT >= 34) {
            // The static is copied into a local once, so a concurrent clearStarter between the
            // null check and the call cannot cause a NullPointerException.
            TileActivityStarter tileActivityStarter = starter;
            if (tileActivityStarter != null) {
                tileActivityStarter.startActivityFromPendingIntent(notificationAction.getActionIntent());
            } else {
                Api34Starter.start(tileService, notificationAction.getActionIntent());
            }
        } else if (Build.VERSION.SDK_INT >= 24) {
            TileActivityStarter fallbackStarter = starter;
            if (fallbackStarter != null) {
                fallbackStarter.startActivityFromIntent(notificationAction.getIntent());
            } else {
                Api24Starter.start(tileService, notificationAction.getIntent());
            }
        }
    }

    @Abstract(Abstract.ApiScopeType.LIBRARY)
    public static void setStarter(@NonNull2 TileActivityStarter tileActivityStarter) {
        starter = tileActivityStarter;
    }

    @Abstract(Abstract.ApiScopeType.LIBRARY)
    public static void clearStarter() {
        starter = null;
    }

    @RequiresApi(34)
    private static class Api34Starter {
        static void start(TileService tileService, PendingIntent pendingIntent) {
            tileService.startActivityAndCollapse(pendingIntent);
        }
    }

    @RequiresApi(24)
    private static class Api24Starter {
        static void start(TileService tileService, Intent intent) {
            tileService.startActivityAndCollapse(intent);
        }
    }
}
