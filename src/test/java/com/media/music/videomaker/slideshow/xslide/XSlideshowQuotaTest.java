/*
 * One test uses up the free export quota before the editor gets its photos, then presses export.
 * It expects PremiumActivity to be started and the editor to stay on top instead of the export
 * screen.
 */
package com.media.music.videomaker.slideshow.xslide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.dallavan.musicvideomaker.activity.PremiumActivity;
import com.dallavan.xslideshow.activity.XSlideshowActivity;
import com.dallavan.xslideshow.fragment.XSlideshowFragment;
import com.media.music.videomaker.slideshow.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.core.FreeExportQuota;
import app.core.RemoteConfig;

/** The free plan's export quota: once more exports are used than RemoteConfig allows, export asks for premium. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = XSlideSteps.PHONE)
public class XSlideshowQuotaTest {

    @Test
    public void exportPastTheFreeQuotaOpensPremium() throws Exception {
        XSlideSteps.makePhotos();
        XSlideshowActivity activity = XSlideSteps.openEditor().get();
        Context context = activity.getApplicationContext();
        // The loop is inclusive, so it records one export more than the free count: 3 free gives 4
        // records.
        for (int i = 0; i <= RemoteConfig.INSTANCE.getXslideSaveFree(); i++) {
            FreeExportQuota.recordExport(context);
        }
        XSlideSteps.pick(activity, 0, 1, 2);
        XSlideshowFragment editor = XSlideSteps.editor(activity);
        assertNotNull(editor);

        editor.requireView().findViewById(R.id.buttonExport).performClick();
        XSlideSteps.idle();

        // Robolectric records started intents without launching them, and this returns the next
        // one recorded.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing was started", started);
        assertEquals(PremiumActivity.class.getName(), started.getComponent().getClassName());
        assertTrue("the export screen opened", XSlideSteps.top(activity) instanceof XSlideshowFragment);
    }
}
