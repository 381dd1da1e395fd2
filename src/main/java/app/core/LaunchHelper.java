package app.core;

import android.app.Activity;

import com.media.music.videomaker.slideshow.R;

/** What follows the start of a screen from another: the slide-in of the new screen. */
public final class LaunchHelper {

    private LaunchHelper() {
    }

    public static void afterLaunch(Activity activity) {
        if (activity != null) {
            activity.overridePendingTransition(R.anim.animation_right_to_left, R.anim.fade_out);
        }
    }
}
