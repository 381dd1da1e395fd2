/*
 * Copies an existing audio focus request into a new builder for modification.
 */
package app.core;

import android.media.AudioFocusRequest;

public final class AudioFocusRequests {

    public static AudioFocusRequest.Builder newBuilder(AudioFocusRequest request) {
        return new AudioFocusRequest.Builder(request);
    }

}
