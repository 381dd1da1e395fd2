/*
 * Adapts a BroadcastListener to Android's BroadcastReceiver so it can be registered with a
 * Context; each onReceive call is passed through unchanged.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Forwards every received broadcast to a listener. */
final class ReceiverAdapter extends BroadcastReceiver {

  final BroadcastListener listener;

  ReceiverAdapter(BroadcastListener l, Marker marker) {
    listener = l;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    listener.onReceive(context, intent);
  }
}
