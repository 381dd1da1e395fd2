/*
 * Checks that a push message handed to the messaging service schedules MyWorker and that the job
 * reaches SUCCEEDED. WorkManager is set up first, but only if nothing has done so yet. A
 * RemoteMessage built from a Bundle is then delivered straight to a service that Robolectric
 * creates. The work is looked up by the worker's class name, which WorkManager adds as a tag to
 * each request, and is polled until it succeeds or the rounds run out.
 */
package com.media.music.videomaker.slideshow.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.alroren.core.fcm.MyFirebaseMessagingService;
import com.alroren.core.fcm.MyWorker;
import com.google.firebase.messaging.RemoteMessage;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** A push message that arrives has MyWorker scheduled, and the worker runs to success. */
@RunWith(RobolectricTestRunner.class)
public class FcmWorkTest {

    @Test
    public void messageSchedulesWorkerThatRuns() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // WorkManager.initialize throws if it is called a second time in the process, so it runs
        // only when no earlier test or provider has set it up.
        if (!WorkManager.isInitialized()) {
            // Without the startup provider, WorkManager is set up as the app's provider would,
            // running its work on a thread of its own.
            Executor direct = Executors.newSingleThreadExecutor();
            WorkManager.initialize(context, new Configuration.Builder().setExecutor(direct).setTaskExecutor(direct).build());
        }

        Bundle data = new Bundle();
        data.putString("google.message_id", "m1");
        data.putString("task", "long");
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage(data));

        List<WorkInfo> work = WorkManager.getInstance(context).getWorkInfosByTag(MyWorker.class.getName()).get();
        assertFalse("MyWorker was scheduled", work.isEmpty());
        // Each round advances the main looper by 100 ms and sleeps 50 ms of real time for the
        // worker thread. At most 100 rounds, about five seconds of real time, pass before the
        // final assertion. Only the first WorkInfo is checked.
        for (int i = 0; i < 100 && work.get(0).getState() != WorkInfo.State.SUCCEEDED; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            work = WorkManager.getInstance(context).getWorkInfosByTag(MyWorker.class.getName()).get();
        }
        assertEquals(WorkInfo.State.SUCCEEDED, work.get(0).getState());
    }
}
