/*
 * Callback contract for handling a delivered Intent with its Context.
 */
package app.core;

import android.content.Context;
import android.content.Intent;

public interface IntentReceiver {
    void onReceive(Context context, Intent intent);
}
