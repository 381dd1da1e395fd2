/*
 * Callback for stream reading: track setup, start, data chunks, seeking and end; onData may throw
 * CodecException.
 */
package app.core;

import androidx.media3.common.util.UnstableApi;

@UnstableApi
public interface StreamCallback {
   void initTrack(ExtractorOutput output, TrackIdGenerator.TrackInfo trackInfo);

   void onData(ParsableByteArray data) throws CodecException;

   void onEnd();

   void onSeek(long pos, int flags);

   void onStart();
}
