/*
 * Firebase Cloud Messaging service base that logs sent and received messages and passes each
 * received message to a subclass hook. Refreshed tokens and explicitly fetched tokens both end in
 * the same private storeToken step. Subclasses implement handleMessage and may call scheduleWork
 * to hand follow-up processing to a one-time WorkManager job.
 */
package app.core;

import android.content.Context;
import android.util.Log;

import com.alroren.core.fcm.MyWorker;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import kotlin.jvm.internal.SourceDebugExtension;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nFirebaseMessagingServiceAbs.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FirebaseMessagingServiceAbs.kt\ncom/alroren/core/fcm/FirebaseMessagingServiceAbs\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,108:1\n1#2:109\n*E\n")
public abstract class BaseFcmService extends FirebaseMessagingService {

    @NotNull
    private final String TAG = "MyFCMService";
    private final int requestCode = 99;

    /**
     * Completion callback for the token fetch. A failed task is logged with its exception and
     * stops there, so storeToken only sees the result of a successful task, and that result is
     * then required to be non-null.
     */
    private static final void onTokenResult(BaseFcmService service, Task task) {
        Intrinsics.checkNotNullParameter(task, "task");
        if (!task.isSuccessful()) {
            Log.w(service.TAG, "Fetching FCM registration token failed", task.getException());
            return;
        }

        String token = (String) task.getResult();

        Log.d(service.TAG, "obtainToken received");
        Intrinsics.checkNotNull(token);
        service.storeToken(token);

    }

    @Override
    public void onMessageSent(@NotNull String msgId) {
        Intrinsics.checkNotNullParameter(msgId, "msgId");
        super.onMessageSent(msgId);
        Log.d(TAG, "onMessageSent msgId = " + msgId);

    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public final int getRequestCode() {
        return requestCode;
    }

    private final void fetchToken() {
        // Token retrieval is asynchronous; the listener runs onTokenResult once the task finishes,
        // whether it succeeded or failed.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener((task) -> {
                    onTokenResult(this, task);
                });
    }

    private final void storeToken(String token) {
    }

    @Override
    public void onNewToken(@NotNull String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        Log.d(TAG, "Refreshed token received");
        storeToken(token);
    }

    @Override
    public void onMessageReceived(@NotNull RemoteMessage remoteMessage) {
        Intrinsics.checkNotNullParameter(remoteMessage, "remoteMessage");
        // The superclass call runs first, then the log, then the subclass hook, so handleMessage
        // is called once for each message delivered here.
        super.onMessageReceived(remoteMessage);
        Log.d(TAG, "onMessageReceived: " + remoteMessage);
        handleMessage();
    }

    @NotNull
    public final String getTAG() {
        return TAG;
    }

    /**
     * Called with no arguments after each received message is logged, so implementations get no
     * payload through this call.
     */
    protected abstract void handleMessage();

    private final boolean shouldDeferWork() {
        return false;
    }

    /**
     * Builds a request for MyWorker and enqueues it with WorkManager for this service's context.
     */
    protected final void scheduleWork() {
        // The builder is given no input data or constraints; the request only names MyWorker as
        // the class to run.
        WorkRequest build = new OneTimeWorkRequest.Builder(MyWorker.class).build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        OneTimeWorkRequest workRequest = (OneTimeWorkRequest) build;
        // The service itself is the Context used to look up WorkManager, and beginWith followed by
        // enqueue submits a chain of one request.
        WorkManager.getInstance((Context) this).beginWith(workRequest).enqueue();
    }

    private final void logShortTaskDone() {
        Log.d(TAG, "Short lived task is done.");

    }
}
