package app.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * An overlay placed on the exported video: shown from getStartMs to getEndMs, drawn into the port
 * rectangle (x, y, width, height in output pixels, y measured from the bottom edge).
 */
public interface StickerItem3 {
    boolean isHidden();

    long getStartMs();

    long getEndMs();

    int getLayer();

    void setZIndex(int zIndex);

    void setTrackIndex(int trackIndex);

    int getKind();

    void draw(@NotNull Canvas canvas, @NotNull Matrix scaleMatrix);

    int getPortX();

    int getPortY();

    int getPortW();

    int getPortH();

    float getOpacity();

    @Nullable
    Bitmap createBitmap();
}
