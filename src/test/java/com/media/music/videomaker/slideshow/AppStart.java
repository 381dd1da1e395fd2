package com.media.music.videomaker.slideshow;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start, as Android would do it, on Robolectric: the manifest's Application is
 * created, SplashActivity gets the launcher intent, the main looper runs the app's own timers,
 * and each activity that the app starts is launched in turn. A PNG of each screen goes to
 * target/screens/. Run it with the README's start command; it is no test of its own.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /** How long the looper runs on one screen before the start gives up waiting for the next. */
    private static final Duration WAIT_PER_SCREEN = Duration.ofSeconds(20);
    private static final Duration STEP = Duration.ofMillis(250);

    @Test
    public void start() throws Exception {
        for (String screen : launch(new File("target/screens"), 8)) {
            System.out.println("reached: " + screen);
        }
    }

    /** Launches the app from SplashActivity and follows the activities it starts; returns their names. */
    public static List<String> launch(File screens, int maxScreens) throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(),
                        "com.dallavan.musicvideomaker.activity.SplashActivity")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        List<String> reached = new ArrayList<>();
        ActivityController<? extends Activity> current = null;
        while (intent != null && reached.size() < maxScreens) {
            ActivityController<? extends Activity> next = start(intent);
            if (current != null && !current.get().isDestroyed()) {
                current.pause().stop();
                if (current.get().isFinishing()) {
                    current.destroy();
                }
            }
            current = next;
            Activity activity = current.get();
            String name = activity.getClass().getSimpleName();
            reached.add(name);
            intent = null;
            for (Duration waited = Duration.ZERO; intent == null && waited.compareTo(WAIT_PER_SCREEN) < 0;
                    waited = waited.plus(STEP)) {
                shadowOf(Looper.getMainLooper()).idleFor(STEP);
                intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            screenshot(activity, new File(screens, String.format("%02d-%s.png", reached.size(), name)));
        }
        return reached;
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<? extends Activity> start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    static void screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView().getRootView();
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
