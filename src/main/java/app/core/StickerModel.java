/*
 * StickerModel holds one sticker placement: the sticker item, start and end as fractions of a
 * duration and as milliseconds, the duration, an asset path, a viewport rectangle and an export
 * scale. Times can be set from fractions, where start is floored and end is ceiled into
 * milliseconds, or from milliseconds, where each fraction is derived by dividing by the given
 * duration. copyWith, equals, hashCode and toString cover all twelve constructor fields. The
 * mask-taking constructor and static helpers substitute a default for each masked argument. As a
 * StickerItem3 it reports fixed values for hidden, layer, kind and opacity. It produces bitmaps
 * either sized to a target side or scaled by scaleExport.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.Log;

import com.evtavel.core.pframe.sticker.StickerItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StickerModel implements StickerItem3
{
    private int viewPortW;
    private int viewPortH;
    private int viewPortX;
    private int viewPortY;
    /**
     * Factor passed straight to exportTransformedBitmap by createBitmap; the mask constructor
     * defaults it to 1.0.
     */
    private float scaleExport;

    @Nullable
    public final StickerItem getSticker() {
        return this.sticker;
    }

    //startTime 和 startMs 公用
    private float startFraction;

    //endTime 和 endMs 公用
    private float endFraction;
    /**
     * Milliseconds, written floored by setStartTime or verbatim by setStartMs and
     * setLongStartTime. It is kept separately from getStartMs, which recomputes from
     * startFraction.
     */
    private long longStartTime;
    private long longEndTime;
    private long durationMs;

    @Nullable
    private final StickerItem sticker;
    @NotNull
    private final String assetPath;



    @Nullable
    public final StickerItem getStickerItem() {
        return this.sticker;
    }

    // Each set bit of mask takes the field of source instead of the given argument.
    public static StickerModel copyWithDefaults(StickerModel source, StickerItem sticker, float startFraction, float endFraction, long longStartTime, long
            longEndTime, long durationMs, String assetPath, int viewPortW, int viewPortH, int viewPortX, int viewPortY, float scaleExport, int mask, Object
            marker) {
        // Bits 1 through 2048 follow the constructor's argument order. For example, mask 6 keeps
        // source's start and end fractions and takes the other ten values from the arguments.
        // copyWith then builds a new instance and leaves source unchanged.
        if ((mask & 1) != 0) {
            sticker = source.sticker;
        }

        if ((mask & 2) != 0) {
            startFraction = source.startFraction;
        }

        if ((mask & 4) != 0) {
            endFraction = source.endFraction;
        }

        if ((mask & 8) != 0) {
            longStartTime = source.longStartTime;
        }

        if ((mask & 16) != 0) {
            longEndTime = source.longEndTime;
        }

        if ((mask & 32) != 0) {
            durationMs = source.durationMs;
        }

        if ((mask & 64) != 0) {
            assetPath = source.assetPath;
        }

        if ((mask & 128) != 0) {
            viewPortW = source.viewPortW;
        }

        if ((mask & 256) != 0) {
            viewPortH = source.viewPortH;
        }

        if ((mask & 512) != 0) {
            viewPortX = source.viewPortX;
        }

        if ((mask & 1024) != 0) {
            viewPortY = source.viewPortY;
        }

        if ((mask & 2048) != 0) {
            scaleExport = source.scaleExport;
        }

        return source.copyWith(sticker, startFraction, endFraction, longStartTime, longEndTime, durationMs, assetPath, viewPortW, viewPortH, viewPortX, viewPortY, scaleExport);
    }

    public static Bitmap renderBitmapWithDefaults(StickerModel model, int size, boolean exportOption, int mask, Object marker) {
        // Bit 1 forces size 200 and bit 2 forces exportOption false; other arguments are passed
        // through.
        if ((mask & 1) != 0) {
            size = 200;
        }

        if ((mask & 2) != 0) {
            exportOption = false;
        }

        return model.renderBitmap(size, exportOption);
    }

    public final void setViewPortH(int viewPortH) {
        this.viewPortH = viewPortH;
    }

    public final void setViewPortW(int viewPortW) {
        this.viewPortW = viewPortW;
    }

    public final void setStartTime(float startFraction, long durationMs)
    {
        this.startFraction = startFraction;
        // The product is computed in float, then floored: fraction 0.5 with duration 3 gives 1.5,
        // stored as 1.
        this.longStartTime = (long)Math.floor((double)(startFraction * (float)durationMs));
    }

    public final long getLongEndTime() {
        return this.longEndTime;
    }

    public final int getViewPortW() {
        return this.viewPortW;
    }

    public final int getViewPortY() {
        return this.viewPortY;
    }

    @NotNull
    public final StickerModel copyWith(@Nullable StickerItem sticker, float startFraction, float endFraction, long longStartTime, long longEndTime, long durationMs, @NotNull String assetPath, int viewPortW, int viewPortH, int viewPortX, int viewPortY, float scaleExport) {
        // Throws before construction if assetPath is null, matching the constructor's own check.
        Intrinsics.checkNotNullParameter(assetPath, (String)"assetPath");
        return new StickerModel(sticker, startFraction, endFraction, longStartTime, longEndTime, durationMs, assetPath, viewPortW, viewPortH, viewPortX, viewPortY, scaleExport);
    }

    public final void setTimesMs(long startMs, long endMs, long durationMs) {
        // Start is set before end, both from the same durationMs argument; the stored durationMs
        // field is not changed.
        setStartMs(startMs, durationMs);
        setEndMs(endMs, durationMs);
    }

    public final void setStartFraction(float startFraction) {
        this.startFraction = startFraction;
    }

    public final void setDurationMs(long durationMs) {
        this.durationMs = durationMs;
    }

    public final int getViewPortH() {
        return this.viewPortH;
    }

    public final void setScaleExport(float scaleExport) {
        this.scaleExport = scaleExport;
    }

    public final long getDurationMs() {
        return this.durationMs;
    }

    public final float getStartFraction() {
        return this.startFraction;
    }

    @Nullable
    public final Bitmap renderBitmap(int size, boolean exportOption) {
        // The scale is chosen so that the transformed rect's longer side maps to size pixels. For
        // example, a 400 by 100 rect with size 200 gives factor 0.5. The result is null when there
        // is no sticker, no rect, or a longest side of zero or less, which also avoids dividing by
        // zero.
        StickerItem sticker = this.sticker;
        Bitmap bitmap;
        if (sticker == null) {
            bitmap = null;
        } else {
            RectF rect = sticker.getTransformedRect(1.0F);
            if (rect == null) {
                bitmap = null;
            } else {
                float maxSide = Math.max(rect.width(), rect.height());
                if ((double)maxSide <= 0.0D) {
                    bitmap = null;
                } else {
                    bitmap = this.sticker.exportTransformedBitmap((float)size / maxSide, exportOption);
                }
            }
        }
        return bitmap;
    }

    public final void setStartMs(long startMs, long durationMs) {
        this.longStartTime = startMs;
        // Float division: startMs 2500 over duration 10000 gives 0.25. A zero duration gives
        // Infinity, or NaN when startMs is also 0, rather than throwing.
        this.startFraction = (float)startMs * 1.0F / (float)durationMs;
    }

    @NotNull
    public final String getAssetPath() {
        return this.assetPath;
    }

    @NotNull
    public final String getAssetPathValue() {
        return this.assetPath;
    }

    public final long getLongStartTime() {
        return this.longStartTime;
    }

    public final void setViewPortX(int viewPortX) {
        this.viewPortX = viewPortX;
    }

    public final int getWidthValue() {
        return this.viewPortW;
    }

    public final int getViewPortX() {
        return this.viewPortX;
    }

    public final float getScale() {
        return this.scaleExport;
    }

    public final float getScaleExport() {
        return this.scaleExport;
    }

    public final void setLongEndTime(long longEndTime) {
        this.longEndTime = longEndTime;
    }

    /**
     * Null assetPath is rejected before any field is assigned; sticker may be null.
     */
    public StickerModel(@Nullable StickerItem sticker, float startFraction, float endFraction, long longStartTime, long longEndTime, long durationMs, @NotNull String assetPath, int viewPortW, int viewPortH, int viewPortX, int viewPortY, float scaleExport) {
        Intrinsics.checkNotNullParameter(assetPath, (String)"assetPath");
        this.sticker = sticker;
        this.startFraction = startFraction;
        this.endFraction = endFraction;
        this.longStartTime = longStartTime;
        this.longEndTime = longEndTime;
        this.durationMs = durationMs;
        this.assetPath = assetPath;
        this.viewPortW = viewPortW;
        this.viewPortH = viewPortH;
        this.viewPortX = viewPortX;
        this.viewPortY = viewPortY;
        this.scaleExport = scaleExport;
    }

    public final float getEndFraction() {
        return this.endFraction;
    }

    public final void setEndFraction(float endFraction) {
        this.endFraction = endFraction;
    }

    public final float getEndValue() {
        return this.endFraction;
    }

    public StickerModel() {
        // Mask 4095 sets all twelve bits, so every argument is replaced by its default. The null
        // assetPath is therefore swapped out before the non-null check can reject it.
        this(null, 0.0F, 0.0F, 0L, 0L, 0L, null, 0, 0, 0, 0, 0.0F, 4095, null);
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public StickerModel(StickerItem sticker, float startFraction, float endFraction, long longStartTime, long longEndTime, long durationMs, String assetPath, int viewPortW, int viewPortH, int viewPortX, int viewPortY, float scaleExport, int mask, DefaultConstructorMarker marker) {
        // Defaults are not all zero: end fraction, end time, duration and scale become 1, so a
        // defaulted model has getEndMs equal to its 1 ms duration.
        this((mask & 1) != 0 ? null : sticker, (mask & 2) != 0 ? 0.0F : startFraction, (mask & 4) != 0 ? 1.0F : endFraction, (mask & 8) != 0 ? 0L : longStartTime,
                (mask & 16) != 0 ? 1L : longEndTime, (mask & 32) == 0 ? durationMs : 1L, (mask & 64) != 0 ? "" : assetPath,
                (mask & 128) != 0 ? 0 : viewPortW, (mask & 256) != 0 ? 0 : viewPortH, (mask & 512) != 0 ? 0 : viewPortX,
                (mask & 1024) == 0 ? viewPortY : 0, (mask & 2048) != 0 ? 1.0F : scaleExport);
    }

    @Override
    public boolean isHidden() {
        return false;
    }

    @Override
    public long getStartMs() {
        // Derived from startFraction times the stored durationMs and truncated toward zero, e.g.
        // 0.25 and 1000 give 250. It can differ from longStartTime, which its setters write
        // independently.
        return (long) (startFraction * durationMs);
    }

    @Override
    public long getEndMs() {
        // Truncates, whereas setEndTime rounds up: fraction 0.5 with duration 3 gives 1 here but
        // stores 2 in longEndTime.
        return (long) (endFraction * durationMs);
    }

    @Override
    public int getLayer() {
        return 1;
    }

    @Override
    public void setZIndex(int zIndex) {

    }

    @Override
    public void setTrackIndex(int trackIndex) {

    }

    @Override
    public int getKind() {
        return 1;
    }

    @Override
    public void draw(@NotNull Canvas canvas, @NotNull Matrix scaleMatrix) {
        Intrinsics.checkNotNullParameter(canvas, (String)"canvas");
        Intrinsics.checkNotNullParameter(scaleMatrix, (String)"scaleMatrix");
    }

    public final long getLongEndValue() {
        return this.longEndTime;
    }

    public final long getDuration()
    {
        return this.durationMs;
    }

    public final int getYValue() {
        return this.viewPortY;
    }

    @Override
    public int getPortX() {
        return this.viewPortX;
    }

    @Override
    public int getPortY() {
        return this.viewPortY;
    }

    @Override
    public int getPortW() {
        return this.viewPortW;
    }

    @Override
    public int getPortH() {
        return this.viewPortH;
    }

    @Override
    public float getOpacity() {
        return 0.0F;
    }

    public final void setFractions(float fraction1, float fraction2, long duration) {
        // Start is applied before end with one shared duration; the durationMs field keeps its old
        // value.
        setStartTime(fraction1, duration);
        setEndTime(fraction2, duration);
    }

    public final void setEndTime(float endFraction, long durationMs) {
        this.endFraction = endFraction;
        // Ceiling widens the end outward: 0.5 times 3 gives 1.5, stored as 2, while setStartTime
        // would floor the same product to 1.
        this.longEndTime = (long)Math.ceil((double)(endFraction * (float)durationMs));
    }

    public final int getXValue() {
        return this.viewPortX;
    }

    public final float getStartValue() {
        return this.startFraction;
    }

    public final void setLongStartTime(long longStartTime) {
        this.longStartTime = longStartTime;
    }

    public final void setViewPortY(int viewPortY) {
        this.viewPortY = viewPortY;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Fields are compared in constructor order. Floats use Float.compare, so NaN equals NaN
        // but 0.0 and -0.0 differ. sticker and assetPath go through the null-tolerant
        // Intrinsics.areEqual.
        if (this == other) {
            return true;
        } else if (!(other instanceof StickerModel)) {
            return  false;
        } else {
            StickerModel that = (StickerModel)other;
            if (!Intrinsics.areEqual(sticker, that.sticker)) {
                return false;
            } else if (Float.compare(startFraction, that.startFraction) != 0) {
                return false;
            } else if (Float.compare(endFraction, that.endFraction) != 0) {
                return false;
            } else if (longStartTime != that.longStartTime) {
                return false;
            } else if (longEndTime != that.longEndTime) {
                return false;
            } else if (durationMs != that.durationMs) {
                return false;
            } else if (!Intrinsics.areEqual(assetPath, that.assetPath)) {
                return false;
            } else if (viewPortW != that.viewPortW) {
                return false;
            } else if (viewPortH != that.viewPortH) {
                return false;
            } else if (viewPortX != that.viewPortX) {
                return false;
            } else if (viewPortY != that.viewPortY) {
                return false;
            } else {
                return Float.compare(scaleExport, that.scaleExport) == 0;
            }
        }
    }

    public final int getHeightValue() {
        return this.viewPortH;
    }

    public final long getLongStartValue() {
        return this.longStartTime;
    }

    public final void setEndMs(long endMs, long durationMs) {
        this.longEndTime = endMs;
        // Mirror of setStartMs: endMs 7500 over duration 10000 gives 0.75, and a zero duration
        // gives Infinity or NaN.
        this.endFraction = (float)endMs * 1.0F / (float)durationMs;
    }

    @Override
    public String toString() {
        StickerItem sticker = this.sticker;
        float startFraction = this.startFraction;
        float endFraction = this.endFraction;
        long longStartTime = this.longStartTime;
        long longEndTime = this.longEndTime;
        long durationMs = this.durationMs;
        String assetPath = this.assetPath;
        int viewPortW = this.viewPortW;
        int viewPortH = this.viewPortH;
        int viewPortX = this.viewPortX;
        int viewPortY = this.viewPortY;
        float scaleExport = this.scaleExport;
        // Labels differ from the field names: the fractions print as startTime and endTime, and
        // the class prints as XSticker.
        return "XSticker(sticker=" + sticker + ", startTime=" + startFraction + ", endTime=" + endFraction + ", longStartTime=" + longStartTime + ", longEndTime=" + longEndTime + ", _durationMs=" + durationMs + ", assetPath=" + assetPath + ", _viewPortW=" + viewPortW + ", _viewPortH=" + viewPortH + ", _viewPortX=" + viewPortX + ", _viewPortY=" + viewPortY + ", scaleExport=" + scaleExport + ")";
    }

    @Override
    public int hashCode() {
        StickerItem sticker = this.sticker;
        int result = sticker != null ? sticker.hashCode() : 0;
        // Folds the same fields as equals with multiplier 31. Floats go through floatToIntBits,
        // consistent with Float.compare equality. assetPath.hashCode relies on the constructor
        // having rejected null.
        result = ((((((((result * 31 + Float.floatToIntBits(this.startFraction)) * 31 + Float.floatToIntBits(this.endFraction)) * 31 + Long.hashCode(this.longStartTime)) * 31 + Long.hashCode(this.longEndTime)) * 31 + Long.hashCode(this.durationMs)) * 31 + this.assetPath.hashCode()) * 31 + this.viewPortW) * 31 + this.viewPortH) * 31 + this.viewPortX;
        return (result * 31 + this.viewPortY) * 31 + Float.floatToIntBits(this.scaleExport);
    }

    @Override
    @Nullable
    public Bitmap createBitmap() {
        // Unlike renderBitmap, this uses scaleExport directly as the factor. It logs the result at
        // info level, null included.
        Bitmap bitmap = null;
        StickerItem sticker = this.sticker;

        if (sticker != null) {
            bitmap = sticker.exportTransformedBitmap(this.scaleExport, false);
        }

        // 打印日志
        Log.i("", "createStickerBitmap: " + bitmap);

        return bitmap;
    }
}
