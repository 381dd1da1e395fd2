/*
 * Computes the largest rectangle with the target's aspect ratio that fits inside a source image,
 * or inside a crop region of it, and centres it there. The class is a stateless singleton reached
 * through INSTANCE, and it returns null whenever no usable rectangle exists.
 */
package app.core;

import androidx.core.math.MathUtils;
import kotlin.math.MathKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AspectFitCalculator {
    @NotNull
    public static final AspectFitCalculator INSTANCE = new AspectFitCalculator();

    private AspectFitCalculator() {
    }

    @Nullable
    public final FitRect computeFitRect(int srcWidth, int srcHeight, int targetWidth, int targetHeight, @Nullable PresentationViewport cropRectPx) {
        // Any non-positive size makes the ratio meaningless, so the method gives up instead of
        // dividing by zero.
        if (srcWidth <= 0 || srcHeight <= 0 || targetWidth <= 0 || targetHeight <= 0) {
            return null;
        }

        // A null crop means the whole source; otherwise each edge is clamped into the source
        // bounds, so a crop partly outside the image is cut back to it.
        int cropLeft = cropRectPx != null ? MathUtils.clamp(cropRectPx.getLeft(), 0, srcWidth) : 0;
        int cropTop = cropRectPx != null ? MathUtils.clamp(cropRectPx.getTop(), 0, srcHeight) : 0;
        int cropRight = cropRectPx != null ? MathUtils.clamp(cropRectPx.getRight(), 0, srcWidth) : srcWidth;
        int cropBottom = cropRectPx != null ? MathUtils.clamp(cropRectPx.getBottom(), 0, srcHeight) : srcHeight;

        int srcUseWidth = cropRight - cropLeft;
        int srcUseHeight = cropBottom - cropTop;
        if (srcUseWidth <= 0 || srcUseHeight <= 0) {
            return null;
        }

        // The smaller ratio fits both axes: a 1920x1080 source and a 1080x1920 target give
        // min(1.778, 0.5625) = 0.5625, so the fit is 608x1080 placed at left 656, top 0.
        float scale = Math.min(
                (float) srcUseWidth / (float) targetWidth,
                (float) srcUseHeight / (float) targetHeight
        );

        // Rounding could overshoot the usable area by a pixel, and a tiny scale could round to
        // zero, so both sizes are clamped to between 1 and the usable size.
        int fitWidth = MathUtils.clamp(MathKt.roundToInt(targetWidth * scale), 1, srcUseWidth);
        int fitHeight = MathUtils.clamp(MathKt.roundToInt(targetHeight * scale), 1, srcUseHeight);
        int left = cropLeft + (srcUseWidth - fitWidth) / 2;
        int top = cropTop + (srcUseHeight - fitHeight) / 2;
        return new FitRect(left, top, left + fitWidth, top + fitHeight);

    }

}
