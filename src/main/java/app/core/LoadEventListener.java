package app.core;

import android.net.Uri;

/** What a video player hears about its source: attached, changed, loaded or removed. */
public interface LoadEventListener {
    void onUriAttached(Uri uri);

    void onPathAttached(String path);

    void onUriRemoved(Uri uri);

    void onPathChanged(String path);

    void onPathLoaded(String path);

    void onUriLoaded(Uri uri);

    void onUriChangedNotified(Uri uri);

    void onPathChangedNotified(String path);
}
