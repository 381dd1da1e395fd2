package com.media.music.videomaker.slideshow.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;

import com.media.music.videomaker.slideshow.R;

import app.core.AnalyticsManager;
import app.core.AnalyticsPreferences;
import app.core.FeatureFlags;
import app.core.InAppReview;
import app.core.InAppUpdateManager;
import app.core.RatingState;
import app.core.RemoteConfig;
import app.core.RemoteConfigStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The remote config answers from its in-app defaults; with the update switch off the app
 * asks for a review once; the update check and analytics run without a store or Firebase.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateReviewConfigTest {

    @Test
    public void defaultsReviewUpdateAndAnalytics() {
        Context context = RuntimeEnvironment.getApplication();
        RemoteConfigStore.INSTANCE.init(context, R.xml.remote_config_defaults);
        assertTrue(RemoteConfig.isLanguageShown());
        assertFalse(RemoteConfig.isForceBuyVip());
        assertFalse(FeatureFlags.isInAppUpdateEnabled());

        SettingsEntriesTest.Host host = Robolectric.buildActivity(SettingsEntriesTest.Host.class).setup().get();
        // The state is a process-wide singleton: point it at this run's app, as the launcher does.
        RatingState.INSTANCE.init(context);
        assertFalse(RatingState.wasShown());
        InAppReview.launch(host);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(RatingState.wasShown());

        // No store here: the update check ends quietly.
        InAppUpdateManager.start(host);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // A manager on this run's app: the process-wide instance may hold an earlier test's app.
        AnalyticsManager analytics = new AnalyticsManager(context, null);
        assertEquals(0L, new AnalyticsPreferences(context).getLastOpenTime());
        analytics.startSession("test");
        analytics.endSession();
        assertTrue(new AnalyticsPreferences(context).getLastOpenTime() > 0L);
    }
}
