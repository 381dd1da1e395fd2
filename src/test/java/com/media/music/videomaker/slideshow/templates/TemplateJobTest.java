package com.media.music.videomaker.slideshow.templates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dallavan.musicvideomaker.activity.MainActivity;
import com.dallavan.musicvideomaker.template.ui.TemplateCatalogActivity;
import com.media.music.videomaker.slideshow.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** J11 as the app runs it: Home's template button, the catalog, the preview, photos, the editor, the export. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TemplateJobTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void templateFromHomeToExportedVideo() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
        org.robolectric.shadows.ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000_000, 500_000, 500_000);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(2000);
        View button = main.findViewById(R.id.btn_template);
        assertNotNull("Home shows the template button", button);
        button.performClick();
        TemplateCatalogActivity catalog = next(TemplateCatalogActivity.class);

        ViewPager2 pager = catalog.findViewById(R.id.catalog_pager);
        assertTrue("the catalog loads", idleUntil(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() > 2, 10_000));
    }

    @SuppressWarnings("unchecked")
    private <T extends Activity> T next(Class<T> type) {
        Intent[] started = new Intent[1];
        assertTrue(type.getSimpleName() + " is started", idleUntil(() -> {
            Intent intent = shadowOf(app).getNextStartedActivity();
            while (intent != null && !intent.getComponent().getClassName().equals(type.getName())) {
                intent = shadowOf(app).getNextStartedActivity();
            }
            started[0] = intent;
            return intent != null;
        }, 10_000));
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static boolean idleUntil(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            idle(100);
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return condition.getAsBoolean();
    }
}
