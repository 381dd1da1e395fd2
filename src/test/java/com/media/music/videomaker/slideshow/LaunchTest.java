/*
 * Checks the app's start under Robolectric. The first test takes the screens that AppStart.launch
 * reports and expects Splash then Intro. It then drives IntroActivity and follows each recorded
 * start intent through the language screen to MainActivity, where HomeFragment must fill the main
 * container. Each next activity is built from the intent the previous one started, so the chain
 * follows the app's own navigation. The second test turns the premium flag on before Splash is
 * created and expects Splash to open Main directly.
 */
package com.media.music.videomaker.slideshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.dallavan.musicvideomaker.MyApplication;
import com.dallavan.musicvideomaker.activity.IntroActivity;
import com.dallavan.musicvideomaker.activity.MainActivity;
import com.dallavan.musicvideomaker.activity.SelectLanguageActivity;
import com.dallavan.musicvideomaker.activity.SplashActivity;

import java.io.File;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.HomeFragment;
import app.core.IapPreferences;

/** The app's start, Splash to Intro on a first run, the intro's button to Main with Home. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void firstRunGoesFromSplashThroughIntroToHome() throws Exception {
        List<String> screens = AppStart.launch(new File("target/screens/launch"), 2);
        assertEquals(List.of("SplashActivity", "IntroActivity"), screens);

        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // Three continue clicks, each after 2 s of main-looper time so delayed work the intro
        // posted has run; the intent is read only after the third.
        for (int page = 0; page < 3; page++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            intro.findViewById(R.id.btn_continue).performClick();
        }
        // Pops the next start intent the application shadow recorded; a null here fails on the
        // following line.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The first run asks for the language before Main.
        assertEquals(SelectLanguageActivity.class.getName(), next.getComponent().getClassName());
        // Built from the recorded intent so it receives the extras the intro sent.
        SelectLanguageActivity language = Robolectric.buildActivity(SelectLanguageActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        language.findViewById(R.id.btn_confirm).performClick();
        next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        assertTrue(shown instanceof HomeFragment);
    }

    @Test
    public void premiumUserGoesStraightToMain() {
        // Must come before Splash is built, since Splash decides where to go from this preference.
        IapPreferences.setPremium(RuntimeEnvironment.getApplication(), true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Three seconds of looper time let the splash's delayed navigation fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(MyApplication.isPremiumState());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
