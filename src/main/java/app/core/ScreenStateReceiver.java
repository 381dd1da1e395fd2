/*
 * Forwards screen broadcasts to a ScreenStateTracker: USER_PRESENT reports true, SCREEN_OFF
 * reports false, and any other action is ignored.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Objects;

final class ScreenStateReceiver extends BroadcastReceiver {
    final ScreenStateTracker listener;

    ScreenStateReceiver(ScreenStateTracker tracker, byte[] bArr) {
        // A null tracker fails here, at construction, rather than at the first broadcast; bArr is
        // never read.
        this.listener = (ScreenStateTracker) Objects.requireNonNull(tracker);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (Objects.equals(intent.getAction(), "android.intent.action.USER_PRESENT")) {
            this.listener.onScreenStateChanged(true);
        } else if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
            this.listener.onScreenStateChanged(false);
        }
    }
}
