/*
 * Points an ExoPlayer's video output at a SurfaceHolder's surface while that surface exists, and
 * at an offscreen PlaceholderSurface after it is destroyed.
 */
package app.core;

import android.content.Context;
import android.view.SurfaceHolder;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.video.PlaceholderSurface;
import androidx.media3.common.util.UnstableApi;
import androidx.annotation.NonNull;

@UnstableApi
public final class SurfaceCallback implements SurfaceHolder.Callback {

    private final ExoPlayer player;
    private final Context context;

    private PlaceholderSurface placeholderSurface;

    public SurfaceCallback(Context context, ExoPlayer player) {
        this.context = context;
        this.player = player;
    }

    public void releasePlaceholder() {
        // After release the field is null, so the next surfaceDestroyed creates a new placeholder.
        if (placeholderSurface != null) {
            placeholderSurface.release();
            placeholderSurface = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Switching back keeps any placeholder allocated for reuse on the next destroy.
        player.setVideoSurface(holder.getSurface());
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        // Keep the player rendering into an offscreen placeholder while the view surface is gone.
        if (placeholderSurface == null) {
            // The placeholder is created once and reused across destroy cycles; false requests a
            // non-secure surface.
            placeholderSurface = PlaceholderSurface.newInstance(context, false);
        }
        player.setVideoSurface(placeholderSurface);
    }
}
