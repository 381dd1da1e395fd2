/*
 * Callback contract for five playback changes, each receiving the measurement event; error and
 * stop also get a Bundle of arguments.
 */
package app.core;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzdj;

public interface PlaybackEventListener {
    void onPlaybackResume(zzdj event);
    void onPlaybackPause(zzdj event);
    void onPlaybackError(zzdj event, Bundle args);
    void onPlaybackStop(zzdj event, Bundle args);
    void onPlaybackStart(zzdj event);
}
