/*
 * Creates a MediaSession through the constructor that also takes a session-info Bundle, available
 * from Android API 29.
 */
package app.core;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Bundle;

public final class MediaSessionFactory {
    public static MediaSession create(Context context, String tag, Bundle sessionInfo) {
        return new MediaSession(context, tag, sessionInfo);
    }
}
