/*
 * Opens Settings from Home's settings button inside MainActivity, then clicks each entry in turn
 * and checks the intent or screen it produces. The shadow records started activities, and each
 * getNextStartedActivity call removes and returns the next one. Clearing the queue first ties
 * every intent to the click just before it. A second test asks a stopped Home for Settings and
 * checks that Settings is in the container once Home resumes. The nested Host activity is a bare
 * container that other tests in this package build in place of the app's screens.
 */
package com.media.music.videomaker.slideshow.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.dallavan.musicvideomaker.activity.MainActivity;
import com.dallavan.musicvideomaker.activity.SelectLanguageActivity;
import com.media.music.videomaker.slideshow.R;

import app.core.BillingManager;
import app.core.HomeFragment;
import app.core.PremiumFragment;
import app.core.SettingsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** Each Settings entry does its job: language screen, premium screen, rate, share, feedback, policy. */
@RunWith(RobolectricTestRunner.class)
public class SettingsEntriesTest {

    /** A plain host with the container the app's screens use. */
    public static class Host extends AppCompatActivity {
        /**
         * The theme is set before setContentView so the app's styled fragments can inflate in this
         * host. The container gets R.id.main_container, the id the app's screens replace into.
         */
        @Override
        protected void onCreate(android.os.Bundle state) {
            super.onCreate(state);
            setTheme(R.style.AppTheme);
            android.widget.FrameLayout container = new android.widget.FrameLayout(this);
            container.setId(R.id.main_container);
            setContentView(container);
        }
    }

    @Test
    public void eachEntryFiresItsIntent() {
        // The app's main screen; Home's settings button opens Settings in the same container.
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        host.findViewById(R.id.btn_setting).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The button's fragment transaction may be committed asynchronously; running pending
        // transactions makes Settings the current fragment before it is looked up.
        host.getSupportFragmentManager().executePendingTransactions();
        Fragment settings = host.getSupportFragmentManager().findFragmentById(R.id.main_container);
        assertTrue(settings instanceof SettingsFragment);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ShadowActivity shadow = Shadows.shadowOf(host);

        settings.requireView().findViewById(R.id.language_button).performClick();
        assertEquals(SelectLanguageActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        settings.requireView().findViewById(R.id.rate_button).performClick();
        Intent rate = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertTrue(rate.getData().toString().contains(host.getPackageName()));

        settings.requireView().findViewById(R.id.share_button).performClick();
        Intent share = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // An ACTION_CHOOSER intent carries the intent it offers in EXTRA_INTENT, so the share
        // action is read from there.
        assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        settings.requireView().findViewById(R.id.feedback_button).performClick();
        Intent feedback = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, feedback.getAction());
        assertEquals("mailto", feedback.getData().getScheme());

        settings.requireView().findViewById(R.id.website_button).performClick();
        Intent website = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, website.getAction());
        assertEquals("https", website.getData().getScheme());

        // Premium opens as a fragment in the same container rather than as an activity, so it is
        // found through the fragment manager.
        settings.requireView().findViewById(R.id.premium_button).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Fragment top = host.getSupportFragmentManager().findFragmentById(R.id.main_container);
        assertTrue(top instanceof PremiumFragment);
        // Its note names the yearly and the monthly price.
        String note = ((android.widget.TextView) top.requireView().findViewById(R.id.tv_iap_hint)).getText().toString();
        String yearly = BillingManager.getInstance().getYearlyPrice();
        String monthly = BillingManager.getInstance().getMonthlyPrice();
        // Requiring a non-empty yearly price keeps the containment checks from passing on a blank
        // price. The note's text serves as the failure message.
        assertTrue(note, !yearly.isEmpty() && note.contains(yearly) && note.contains(monthly));
    }

    @Test
    public void settingsOpenedWhileHomeIsStoppedShowOnReturn() {
        // A screen change that arrives after Home has stopped (its state saved) is kept, not a crash.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        MainActivity host = controller.get();
        HomeFragment home = (HomeFragment) host.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // Pausing and then stopping moves Home past saving its state, where a plain fragment
        // commit throws. The replacement asked for in that state must instead show once the
        // activity starts and resumes again.
        controller.pause().stop();
        home.replaceFragmentIfAdded(new SettingsFragment(), R.id.main_container, 0);
        controller.start().resume();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        host.getSupportFragmentManager().executePendingTransactions();
        assertTrue(host.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof SettingsFragment);
    }
}
