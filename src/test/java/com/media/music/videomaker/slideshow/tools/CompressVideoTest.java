/*
 * Drives home's compress tool and the export screen under Robolectric. Robolectric neither starts
 * nor binds services by itself, so the test creates ExportVideoService, registers its binder with
 * the shadow application and delivers each recorded start intent to onStartCommand. The other
 * tests cover the export fragment's lifecycle, when a result arrives while the app is stopped and
 * when the user leaves during an export, and the permission request before the picker opens.
 * ToolsTestSupport makes the videos, starts home, taps, idles, and probes resolution and duration.
 */
package com.media.music.videomaker.slideshow.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.dallavan.musicvideomaker.activity.MainActivity;
import com.dallavan.musicvideomaker.model.VideoModel;
import com.dallavan.musicvideomaker.service.ExportVideoService;
import com.media.music.videomaker.slideshow.R;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;

import app.core.CompressVideoFragment;
import app.core.ExportFragment;
import app.core.MusicVideoDatabase;
import app.core.VideoPickFragment;
import app.core.VideoPreviewFragment;
import app.core.VideoViewModel;

/**
 * Home's compress button, a 640x360 video the run made, exported at the dialog's low
 * quality (0.4) by the export service with ffmpeg: ffprobe reads 256x144.
 */
@RunWith(RobolectricTestRunner.class)
public class CompressVideoTest {
    @Test
    public void compressesToASmallerResolution() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Makes a 3 s, 640×360 source that startHome makes visible to the picker.
        File source = ToolsTestSupport.makeVideo("big.mp4", 3, 640, 360);
        MainActivity main = ToolsTestSupport.startHome(source);
        VideoPickFragment pick = (VideoPickFragment) ToolsTestSupport.tapHome(main, R.id.iv_compress, VideoPickFragment.class);
        ToolsTestSupport.tapRow(main, pick.requireView().findViewById(R.id.recycle_view), 0);
        // awaitScreen waits up to 5 s for the compress screen after the first row is tapped.
        CompressVideoFragment compress = (CompressVideoFragment) ToolsTestSupport.awaitScreen(main, CompressVideoFragment.class, Duration.ofSeconds(5));
        assertEquals("big.mp4", ((Toolbar) compress.requireView().findViewById(R.id.toolbar)).getTitle().toString());
        // The 3 s source is shown as 00:03.
        assertEquals("00:03", ((TextView) compress.requireView().findViewById(R.id.totalTime)).getText().toString());

        // The JVM has no video decoder, so the preview never learns the frame size that the
        // compress dialog needs; the test goes on as the dialog's callback does (low quality).
        ServiceController<ExportVideoService> service = Robolectric.buildService(ExportVideoService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ExportVideoService.class),
                service.get().onBind(new Intent()));
        // The arguments are quality 0.4 and the source size. 640 × 0.4 = 256 and 360 × 0.4 = 144,
        // which gives the 256x144 asserted below.
        compress.replaceFragmentIfAdded(ExportFragment.Companion.newInstance(0.4f, 640, 360), R.id.main_container, 0);
        ToolsTestSupport.idle(Duration.ofMillis(500));
        Intent start;
        // Robolectric only records startService intents, so the loop passes each one to the
        // service by hand, with start id 1, until none are left.
        while ((start = shadowOf(app).getNextStartedService()) != null) {
            service.get().onStartCommand(start, 0, 1);
        }

        // The limit is up to 60 s, because the encode runs in ffmpeg.
        VideoPreviewFragment result = (VideoPreviewFragment) ToolsTestSupport.awaitScreen(main, VideoPreviewFragment.class, Duration.ofSeconds(60));
        File output = new File(result.requireArguments().getString("key_video_path"));
        assertEquals("256x144", ToolsTestSupport.resolution(output));
        assertEquals(3.0, ToolsTestSupport.duration(output), 0.3);

        // Closing the offer leaves the result as it was: no second export, file or row.
        ToolsTestSupport.closeOffer(main);
        assertSame(result, ToolsTestSupport.current(main));
        // Exactly one database row has the output's path, and the output folder holds just that
        // one file.
        assertEquals(1, MusicVideoDatabase.getInstance(app).getVideos().stream().filter(v -> output.getPath().equals(v.path)).count());
        assertEquals(1, output.getParentFile().list().length);
    }

    @Test
    public void anExportEndingWhileTheAppIsAwayShowsItsResultOnReturn() {
        // This test uses no video or service; the fragment is given only its quality and size.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ExportFragment export = ExportFragment.Companion.newInstance(0.4f, 640, 360);
        controller.get().getSupportFragmentManager().beginTransaction().add(R.id.main_container, export).commitNow();
        // Pausing and stopping the activity first means the finish callback arrives while the app
        // is in the background.
        controller.pause().stop();
        // The export ends while the user is away: its result is shown on return, not a crash.
        export.onRecordFinish(true, false, null);
        ToolsTestSupport.idle(Duration.ofMillis(500));
        // After the activity is resumed, the preview screen must appear within 5 s.
        controller.start().resume();
        ToolsTestSupport.awaitScreen(controller.get(), VideoPreviewFragment.class, Duration.ofSeconds(5));
    }

    @Test
    public void leavingARunningExportLetsGoOfTheService() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ServiceController<ExportVideoService> service = Robolectric.buildService(ExportVideoService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ExportVideoService.class),
                service.get().onBind(new Intent()));
        // The fragment's selected source is set through the activity-scoped VideoViewModel.
        new ViewModelProvider(controller.get()).get(VideoViewModel.class).getSelectedVideo()
                .setValue(new VideoModel("1", "big.mp4", 3000L, "/big.mp4", "640x360", 1L, "0"));
        ExportFragment export = ExportFragment.Companion.newInstance(0.4f, 640, 360);
        // The export fragment is added to the back stack so that popping it removes it, just as
        // leaving the screen would.
        controller.get().getSupportFragmentManager().beginTransaction().add(R.id.main_container, export).addToBackStack(null).commit();
        ToolsTestSupport.idle(Duration.ofMillis(500));
        // After idling, the fragment must have registered itself as the service's listener.
        assertSame(export, service.get().getListener());
        // The user leaves the screen while the export runs: the service neither stays bound nor keeps it.
        controller.get().getSupportFragmentManager().popBackStackImmediate();
        assertNull(service.get().getListener());
        // After the pop, the listener is cleared and no service connections are left bound.
        assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());
    }

    @Test
    public void grantingVideoAccessOpensThePickerOnce() {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = ToolsTestSupport.startHome();
        // Both media permissions are denied so that tapping compress has to ask for them.
        shadowOf(app).denyPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
        // The back stack depth is recorded before the tap, so the count after the grant can show
        // how many screens were opened.
        int screens = main.getSupportFragmentManager().getBackStackEntryCount();
        main.findViewById(R.id.iv_compress).performClick();
        ToolsTestSupport.idle(Duration.ofMillis(500));
        // The user allows both asked permissions.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        // A new int array is all zeros, which equals PERMISSION_GRANTED, so every requested
        // permission is reported as granted.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        ToolsTestSupport.awaitScreen(main, VideoPickFragment.class, Duration.ofSeconds(10));
        // Exactly one new entry means the picker opened once and not twice.
        assertEquals(screens + 1, main.getSupportFragmentManager().getBackStackEntryCount());
    }
}
