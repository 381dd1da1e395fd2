/*
 * Maps a platform flag to ContextCompat's flag. Only Context.RECEIVER_EXPORTED registers the
 * receiver exported; any other value, zero included, registers it not exported.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

/** Registers a broadcast receiver with the export flag that Android 14 requires. */
public final class ReceiverUtils {
    private ReceiverUtils() {
    }

    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        ContextCompat.registerReceiver(context, receiver, filter,
                flags == Context.RECEIVER_EXPORTED ? ContextCompat.RECEIVER_EXPORTED : ContextCompat.RECEIVER_NOT_EXPORTED);
    }
}
