package com.media.music.videomaker.slideshow.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import com.dallavan.musicvideomaker.MyApplication;

import app.core.AppTheme;
import app.core.ThemeLayers;

/**
 * The rule the slideshow's frames rest on: every transition of every theme starts on the current
 * photo alone and ends on the next one alone, over ThemeLayers.FRAME_COUNT frames of the export's size.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TransitionLayersTest {
    private static final int W = 64;
    private static final int H = 36;

    @Test
    public void everyTransitionGoesFromOnePhotoToTheNext() {
        Bitmap current = filled(Color.RED);
        Bitmap next = filled(Color.BLUE);
        int last = ThemeLayers.FRAME_COUNT - 1;
        for (AppTheme theme : AppTheme.values()) {
            assertFalse(theme.name(), theme.getLayers().isEmpty());
            for (ThemeLayers.Layer layer : theme.getLayers()) {
                if (layer.usesCustomBlend()) {
                    layer.blend(current, next);
                    Bitmap first = layer.renderFrame(current, next, 0);
                    // The photos are smaller than the export; the frame has the export's size.
                    assertEquals(theme.name(), MyApplication.videoWidth + "x" + MyApplication.videoHeight, first.getWidth() + "x" + first.getHeight());
                    assertEquals(theme.name(), Color.RED, first.getPixel(W / 2, H / 2));
                    assertEquals(theme.name(), Color.BLUE, layer.renderFrame(current, next, last).getPixel(W / 2, H / 2));
                } else {
                    // The mask is opaque where the next photo shows through.
                    assertAlpha(theme.name() + " first", layer.createMask(W, H, 0), 0);
                    assertAlpha(theme.name() + " last", layer.createMask(W, H, last), 255);
                }
            }
        }
    }

    private static void assertAlpha(String what, Bitmap mask, int alpha) {
        for (int x = 0; x < W; x += 7) {
            for (int y = 0; y < H; y += 5) {
                assertEquals(what + " at " + x + "," + y, alpha, Color.alpha(mask.getPixel(x, y)));
            }
        }
    }

    private static Bitmap filled(int colour) {
        Bitmap bitmap = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        return bitmap;
    }
}
