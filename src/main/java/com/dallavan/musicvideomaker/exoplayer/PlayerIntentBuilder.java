/*
 * Collects a title and a video location through chained setters, then play() either starts
 * EPlayerActivity with them or shows an error toast when no usable location was given. setFilePath
 * and setUri both write the same uri field, so whichever is called last wins, and that uri is
 * preferred over any url set with setUrl.
 */
package com.dallavan.musicvideomaker.exoplayer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.media.music.videomaker.slideshow.R;

import java.io.File;

public class PlayerIntentBuilder {
    private String title = null;
    private String url = null;
    private Uri uri = null;

    private final Context context;

    public PlayerIntentBuilder(Context context) {
        this.context = context;
    }

    public PlayerIntentBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public PlayerIntentBuilder setFilePath(String path) {
        this.uri = StringUtils.isNotBlank(path) ? Uri.fromFile(new File(path)) : null;
        return this;
    }

    public PlayerIntentBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public PlayerIntentBuilder setUri(Uri uri) {
        this.uri = uri;
        return this;
    }

    public void play() {
        String uriValue = uri == null ? null : uri.toString();
        // With a null uri and a url made only of spaces, value is null and the toast is shown
        // instead of starting the player.
        String value = StringUtils.firstNonBlank(uriValue, url);
        if (value == null) {
            Toast.makeText(context, R.string.video_error, Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(context, EPlayerActivity.class);
            intent.putExtra("EXTRA_VIDEO_TITLE", title);

            // A non-blank uri is sent and the url is ignored; only otherwise is the url sent.
            if (StringUtils.isNotBlank(uriValue)) {
                intent.putExtra("EXTRA_VIDEO_URI", uri);
            } else {
                intent.putExtra("EXTRA_VIDEO_URL", url);
            }
            context.startActivity(intent);
        }
    }
}
