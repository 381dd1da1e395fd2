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
import com.dallavan.musicvideomaker.activity.MainActivity;
import com.dallavan.musicvideomaker.activity.PremiumActivity;
import com.media.music.videomaker.slideshow.R;

import app.core.BillingManager;
import app.core.HomeFragment;
import app.core.IapFragment;
import app.core.IapPreferences;
import app.core.PremiumFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** The premium screen opens; a purchase attempt finds no store and the app stays free. */
@RunWith(RobolectricTestRunner.class)
public class PremiumPurchaseTest {

    @Test
    public void purchaseEndsUnpaid() {
        // Home's VIP button asks for the premium screen, which is then started as Android would.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        main.findViewById(R.id.btn_vip).performClick();
        Intent open = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PremiumActivity.class.getName(), open.getComponent().getClassName());
        ActivityController<PremiumActivity> controller = Robolectric.buildActivity(PremiumActivity.class, open).setup();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        PremiumActivity activity = controller.get();
        Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        assertTrue(screen instanceof PremiumFragment || screen instanceof IapFragment);

        // The screen's purchase button: the plan list's button or the card screen's Continue.
        View buy = screen.requireView().findViewById(screen instanceof PremiumFragment ? R.id.btn_free_trial : R.id.btn_continue);
        assertNotNull(buy);
        buy.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertFalse(MyApplication.isPremium());
        assertFalse(IapPreferences.isPremium(activity));
        assertFalse(activity.isFinishing());

        // Only code may make the user paid: the premium screen then closes itself.
        try {
            BillingManager.getInstance().grantPremium();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertTrue(MyApplication.isPremium());
            assertTrue(activity.isFinishing());
        } finally {
            MyApplication.setPremiumState(false);
            IapPreferences.setPremium(activity, false);
        }
    }

    @Test
    public void backOnOfferOverHomeKeepsHome() {
        // An offer laid over Home, as leaving the photo picker does; back closes only the offer.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PremiumActivity.showRandomPremium(main, R.id.main_container, null);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        main.getOnBackPressedDispatcher().onBackPressed();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof HomeFragment);
    }
}
