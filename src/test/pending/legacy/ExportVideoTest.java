package com.media.music.videomaker.slideshow.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dallavan.musicvideomaker.MyApplication;
import com.dallavan.musicvideomaker.activity.PremiumActivity;
import com.dallavan.musicvideomaker.activity.PreviewActivity;
import com.dallavan.musicvideomaker.activity.ProgressActivity;
import com.dallavan.musicvideomaker.service.ImageCreatorService;
import com.media.music.videomaker.slideshow.R;

import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.core.DurationFormatter;
import app.core.ItemStore;
import app.core.MediaHelper;
import app.core.MediaItem;
import app.core.StringCache;
import app.core.VideoPreviewFragment;

/** J7: the edited slideshow is exported through the resolution dialog to an MP4 with video and audio. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExportVideoTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        LegacyTestSupport.freeStorage();
        ItemStore.getInstance().clear();
        for (File photo : LegacyTestSupport.makePhotos(app, 3, 1280, 720)) {
            MediaItem item = new MediaItem();
            item.path = photo.getAbsolutePath();
            ItemStore.getInstance().add(item);
        }
        MyApplication.videoWidth = 720;
        MyApplication.videoHeight = 406;
        MediaHelper.copyRawMusicToMusicDir(app, R.raw.music_default);
        LegacyTestSupport.registerMusic(new File(MediaHelper.getMusicDirectory(app), "Default music1.mp3"), 8000);
    }

    @Test
    public void exportsAnMp4() throws Exception {
        PreviewActivity editor = Robolectric.buildActivity(PreviewActivity.class).setup().get();
        LegacyTestSupport.runStartedServices(app);
        assertTrue(LegacyTestSupport.idleUntil(() -> ImageCreatorService.jobFinished
                && StringCache.getInstance().size() == 100, Duration.ofSeconds(60)));

        // 1080p is for premium users: a free user is sent to the premium screen.
        chooseResolution(editor, 2);
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(PremiumActivity.class.getName(), next.getComponent().getClassName());

        chooseResolution(editor, 1);
        Intent progress = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(ProgressActivity.class.getName(), progress.getComponent().getClassName());
        assertEquals(1280, MyApplication.videoWidth);
        assertEquals(720, MyApplication.videoHeight);

        ProgressActivity saving = Robolectric.buildActivity(ProgressActivity.class, progress).setup().get();
        assertTrue(LegacyTestSupport.runStartedServices(app).contains("CreateVideoService"));
        assertTrue("the result screen opens", LegacyTestSupport.idleUntil(() ->
                saving.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof VideoPreviewFragment,
                Duration.ofSeconds(120)));
        Fragment result = saving.getSupportFragmentManager().findFragmentById(R.id.main_container);
        File video = new File(result.requireArguments().getString("key_video_path"));
        LegacyTestSupport.screenshot(saving, "legacy-J7-result");
        assertTrue(video.getAbsolutePath(), video.getParentFile().getAbsolutePath().equals(DurationFormatter.getOutputDirectory()));

        String probe = LegacyTestSupport.ffprobe(video);
        System.out.println(probe);
        assertTrue(probe, probe.contains("codec_name=h264") && probe.contains("width=1280") && probe.contains("height=720"));
        assertTrue(probe, probe.contains("codec_type=audio"));
        double seconds = Double.parseDouble(probe.replaceAll("(?s).*format\\|duration=([0-9.]+).*", "$1"));
        // Three photos at 3 s each: two transitions, 6 s.
        assertEquals(6.0, seconds, 0.5);
    }

    /** Save, then the row of the resolution list at index which. */
    private static void chooseResolution(PreviewActivity editor, int which) throws Exception {
        editor.findViewById(R.id.tv_save).performClick();
        LegacyTestSupport.idleUntil(() -> false, Duration.ofMillis(200));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("the resolution list", dialog);
        ViewGroup list = findList(dialog.getWindow().getDecorView());
        assertNotNull(list);
        list.getChildAt(which).performClick();
        LegacyTestSupport.idleUntil(() -> false, Duration.ofMillis(300));
    }

    private static ViewGroup findList(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            if (group.getChildCount() == 3 && group.getChildAt(0) instanceof TextView
                    && ((TextView) group.getChildAt(0)).getText().toString().startsWith("480p")) {
                return group;
            }
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewGroup found = findList(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
