package com.media.music.videomaker.slideshow.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.os.Bundle;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.alroren.core.fcm.MyFirebaseMessagingService;
import com.alroren.core.fcm.MyWorker;
import com.google.firebase.messaging.RemoteMessage;

import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J23: a push message that arrives has MyWorker scheduled, and the worker runs to success. */
@RunWith(RobolectricTestRunner.class)
public class FcmWorkTest {

    @Test
    public void messageSchedulesWorkerThatRuns() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // WorkManager runs its work on the calling thread here, so the worker finishes before the
        // service call returns.
        Executor direct = Runnable::run;
        WorkManager.initialize(context, new Configuration.Builder().setExecutor(direct).setTaskExecutor(direct).build());

        Bundle data = new Bundle();
        data.putString("google.message_id", "m1");
        data.putString("task", "long");
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage(data));

        List<WorkInfo> work = WorkManager.getInstance(context).getWorkInfosByTag(MyWorker.class.getName()).get();
        assertFalse("MyWorker was scheduled", work.isEmpty());
        assertEquals(WorkInfo.State.SUCCEEDED, work.get(0).getState());
    }
}
