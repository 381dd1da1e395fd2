/*
 * Runs under Robolectric with native graphics, so bitmaps hold real pixels. Three independent
 * tests decode a large PNG into a box, look up every sticker and pattern picture by asset path,
 * and push a red bitmap through a grey colour matrix.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.Color;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Rules the photo editor rests on: the photo is loaded within the display box at its own aspect
 * ratio, the sticker and pattern pictures it names are in the assets, and a colour filter is
 * computed on the bitmap. They need none of the app's start, so a plain Application hosts them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoEditorRulesTest {

    @Test
    public void photoIsLoadedWithinTheBoxAtItsAspectRatio() throws Exception {
        // A 2:1 source that is larger than the 320×470 box in both dimensions.
        Bitmap big = Bitmap.createBitmap(1000, 500, Bitmap.Config.ARGB_8888);
        big.eraseColor(Color.GREEN);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "rules-big.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            big.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // BitmapLoader2 is constructed with an Activity, so a set-up one is built here.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The width limit 320/1000 = 0.32 is tighter than the height limit 470/500 = 0.94, so the
        // height becomes 500 × 0.32 = 160.
        Bitmap loaded = new BitmapLoader2(activity).decode(file.getAbsolutePath(), 320, 470);
        assertNotNull(loaded);
        assertEquals(320, loaded.getWidth());
        assertEquals(160, loaded.getHeight());
        assertTrue("the editor draws on it", loaded.isMutable());
    }

    @Test
    public void stickerAndPatternPicturesAreInTheAssets() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        // Picture counts for categories 1 to 7, numbered from 1; for example, sticker/3/1.png
        // through sticker/3/22.png.
        int[] counts = {15, 14, 22, 16, 9, 10, 30};
        for (int category = 1; category <= counts.length; category++) {
            for (int n = 1; n <= counts[category - 1]; n++) {
                assertNotNull("sticker/" + category + "/" + n + ".png",
                        BitmapUtils3.loadFromAssets(resources, "sticker/" + category + "/" + n + ".png"));
            }
        }
        // load fills both static lists, which are paired by index, so their sizes must match.
        PatternRepository.load();
        assertEquals(PatternRepository.patternItems.size(), PatternRepository.patternKeys.size());
        assertTrue(PatternRepository.patternItems.size() > 0);
        for (int i = 0; i < PatternRepository.patternItems.size(); i++) {
            assertNotNull(BitmapUtils3.loadFromAssets(resources, PatternRepository.patternItems.get(i)));
            assertNotNull(BitmapUtils3.loadFromAssets(resources, PatternRepository.patternKeys.get(i)));
        }
    }

    @Test
    public void colourFilterIsComputedOnTheBitmap() {
        Bitmap red = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        ColorMatrix grey = new ColorMatrix();
        // A saturation of 0 makes every output channel equal; a tolerance of 2 allows for
        // rounding.
        grey.setSaturation(0f);
        // Samples the pixel at (4, 4), inside the 8×8 bitmap.
        int p = FilterFragment.apply(red, grey).getPixel(4, 4);
        assertEquals(Color.red(p), Color.green(p), 2);
        assertEquals(Color.green(p), Color.blue(p), 2);
        // A grey strictly between 0 and 255 rules out a black or white result.
        assertTrue(Color.red(p) > 0 && Color.red(p) < 255);
    }
}
