/*
 * Registers a stream event callback on the AudioTrack from track.ZISLoB() and delivers its events
 * through a Handler. Constructing the object registers the callback. release must be called to
 * unregister it and drop pending handler messages. StreamEventCallback exists only from API level
 * 29.
 */
package app.core;

import android.media.AudioTrack;
import android.os.Handler;

import java.util.Objects;
import java.util.concurrent.Executor;
import androidx.annotation.RequiresApi;

@RequiresApi(value=29)
final class AudioStreamMonitor {
    private final AudioTrack.StreamEventCallback eventCallback;
    private final Handler handler;
    final uel track;

    AudioStreamMonitor(uel track, byte[] ignored) {
        super();
        Objects.requireNonNull(track);
        this.track = track;
        Handler handler = this.handler = u0i.IOgBBd(null);
        this.eventCallback = new qel(this);
        Objects.requireNonNull(this.handler);
        // Posts each event onto handler, so the callback runs on that handler's thread.
        Executor executor = runnable -> handler.post(runnable);
        track.ZISLoB().registerStreamEventCallback(executor, this.eventCallback);
    }

    final void release() {
        this.track.ZISLoB().unregisterStreamEventCallback(this.eventCallback);
        // A null token removes every pending callback and message from the handler.
        this.handler.removeCallbacksAndMessages(null);
    }
}
