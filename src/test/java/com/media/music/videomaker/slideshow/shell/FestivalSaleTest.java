/*
 * Pins the festival helper to Christmas, opens the sale activity and checks that its container
 * holds the Christmas fragment. A click on the unlock button must leave the user free. Closing
 * through the fragment must then finish the activity without granting premium.
 */
package com.media.music.videomaker.slideshow.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dallavan.musicvideomaker.MyApplication;
import com.dallavan.musicvideomaker.iap.festival.FestivalSaleActivity;
import com.media.music.videomaker.slideshow.R;

import app.core.BaseFestivalSaleFragment;
import app.core.ChristmasSaleFragment;
import app.core.FestivalHelper;
import app.core.FestivalSale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** During a festival the sale screen opens on that festival's offer; buying ends unpaid. */
@RunWith(RobolectricTestRunner.class)
public class FestivalSaleTest {

    /**
     * FestivalHelper is an object shared by every test in the process, so the pinned festival is
     * cleared after each test to keep it from leaking into the next one.
     */
    @After
    public void clearFestival() {
        FestivalHelper.INSTANCE.setCachedFestival(null);
    }

    @Test
    public void saleScreenOpensAndPurchaseEndsUnpaid() {
        // The app's festival calendar, pinned to Christmas.
        FestivalHelper.INSTANCE.setCachedFestival(FestivalHelper.Festival.CHRISTMAS);
        // The sale counts as active here only because a festival was cached just above.
        assertTrue(FestivalSale.isActive());

        ActivityController<FestivalSaleActivity> controller =
                Robolectric.buildActivity(FestivalSaleActivity.class, new Intent()).setup();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        FestivalSaleActivity activity = controller.get();
        // The idle above lets the activity's queued fragment placement run, so the fragment is in
        // R.id.main_container by now.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        assertTrue(fragment instanceof ChristmasSaleFragment);

        View unlock = fragment.requireView().findViewById(R.id.btnUnlock);
        assertNotNull(unlock);
        // The purchase path must end with premium still off; the next assertion reads the
        // process-wide flag.
        unlock.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(MyApplication.isPremium());

        // Close leaves the screen.
        ((BaseFestivalSaleFragment) fragment).closeScreen();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(false, MyApplication.isPremium());
    }
}
