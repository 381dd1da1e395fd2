package app.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.dallavan.musicvideomaker.MyApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * The transition layers of each theme. A layer turns two photos into FRAME_COUNT frames: either
 * through a mask (opaque where the next photo shows through the current one) or, for a custom
 * blend, by drawing each frame itself. Frame 0 is the current photo alone and the last frame the
 * next photo alone.
 */
public final class ThemeLayers {
    /** Frames rendered per transition; with the first and last held 15 times each, 50 frames. */
    public static final int FRAME_COUNT = 22;

    private static final Map<AppTheme, List<Layer>> LAYERS = new EnumMap<>(AppTheme.class);

    private ThemeLayers() {
    }

    /** Builds the layer table once; later calls do nothing. */
    public static synchronized void init() {
        if (!LAYERS.isEmpty()) return;
        LAYERS.put(AppTheme.Shine, Arrays.asList(new DiagonalLayer(false), new DiagonalLayer(true)));
        LAYERS.put(AppTheme.Fade, Collections.singletonList(new FadeLayer()));
        LAYERS.put(AppTheme.SlideLeft, Collections.singletonList(new SlideLayer()));
        LAYERS.put(AppTheme.Circle, Collections.singletonList(new CircleLayer()));
        LAYERS.put(AppTheme.Wipe, Arrays.asList(new WipeLayer(false), new WipeLayer(true)));
        LAYERS.put(AppTheme.Blinds, Collections.singletonList(new BlindsLayer()));
    }

    public static List<Layer> forTheme(AppTheme theme) {
        init();
        List<Layer> layers = LAYERS.get(theme);
        return layers != null ? layers : new ArrayList<>(LAYERS.get(AppTheme.Fade));
    }

    /** Share of the transition done at this frame: 0 at the first frame, 1 at the last. */
    static float progress(int index) {
        return Math.max(0f, Math.min(1f, index / (float) (FRAME_COUNT - 1)));
    }

    public abstract static class Layer {
        /** Whether the layer draws its frames itself instead of giving a mask. */
        public boolean usesCustomBlend() {
            return false;
        }

        /** Readies a custom blend for this pair of photos. */
        public void blend(Bitmap current, Bitmap next) {
        }

        /** A whole frame of a custom blend. */
        public Bitmap renderFrame(Bitmap current, Bitmap next, int index) {
            throw new UnsupportedOperationException("no custom blend");
        }

        /** The mask of this frame: opaque where the next photo shows. */
        public Bitmap createMask(int width, int height, int index) {
            Bitmap mask = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.BLACK);
            drawMask(new Canvas(mask), width, height, progress(index), paint);
            return mask;
        }

        protected void drawMask(Canvas canvas, int width, int height, float t, Paint paint) {
        }
    }

    static final class FadeLayer extends Layer {
        @Override
        protected void drawMask(Canvas canvas, int width, int height, float t, Paint paint) {
            paint.setAlpha(Math.round(255 * t));
            canvas.drawRect(0, 0, width, height, paint);
        }
    }

    static final class WipeLayer extends Layer {
        private final boolean fromRight;

        WipeLayer(boolean fromRight) {
            this.fromRight = fromRight;
        }

        @Override
        protected void drawMask(Canvas canvas, int width, int height, float t, Paint paint) {
            float edge = width * t;
            if (fromRight) canvas.drawRect(width - edge, 0, width, height, paint);
            else canvas.drawRect(0, 0, edge, height, paint);
        }
    }

    static final class CircleLayer extends Layer {
        @Override
        protected void drawMask(Canvas canvas, int width, int height, float t, Paint paint) {
            float radius = (float) Math.hypot(width / 2.0, height / 2.0) * t;
            canvas.drawCircle(width / 2f, height / 2f, radius, paint);
        }
    }

    static final class BlindsLayer extends Layer {
        private static final int BANDS = 8;

        @Override
        protected void drawMask(Canvas canvas, int width, int height, float t, Paint paint) {
            float band = height / (float) BANDS;
            for (int i = 0; i < BANDS; i++) {
                canvas.drawRect(0, i * band, width, i * band + band * t, paint);
            }
        }
    }

    static final class DiagonalLayer extends Layer {
        private final boolean mirrored;

        DiagonalLayer(boolean mirrored) {
            this.mirrored = mirrored;
        }

        @Override
        protected void drawMask(Canvas canvas, int width, int height, float t, Paint paint) {
            // A band swept from one corner: its edge runs at 45 degrees and reaches the far
            // corner at the last frame.
            float reach = (width + height) * t;
            Path path = new Path();
            if (mirrored) {
                path.moveTo(width, 0);
                path.lineTo(width - reach, 0);
                path.lineTo(width, reach);
            } else {
                path.moveTo(0, 0);
                path.lineTo(reach, 0);
                path.lineTo(0, reach);
            }
            path.close();
            canvas.drawPath(path, paint);
        }
    }

    static final class SlideLayer extends Layer {
        @Override
        public boolean usesCustomBlend() {
            return true;
        }

        @Override
        public Bitmap renderFrame(Bitmap current, Bitmap next, int index) {
            int width = MyApplication.videoWidth;
            int height = MyApplication.videoHeight;
            Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(frame);
            canvas.drawColor(Color.BLACK);
            float shift = width * progress(index);
            canvas.drawBitmap(current, -shift, 0f, null);
            canvas.drawBitmap(next, width - shift, 0f, null);
            return frame;
        }
    }
}
