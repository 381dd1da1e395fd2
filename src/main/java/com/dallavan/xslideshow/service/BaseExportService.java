/*
 * Android service base that turns start intents into export or stop calls on a subclass, and gives
 * bound clients the running instance through LocalBinder. onStartCommand matches the intent action
 * against the constants held here. The export action runs onInitialize and then onExport, and the
 * stop action drops the foreground notification and then calls onStop. Because onCreate also runs
 * onInitialize, subclasses get it on creation and again before each export. The action strings and
 * a static AtomicBoolean are reached through Companion or the matching static getters, and a
 * client-set ExportCallback is stored here.
 */
package com.dallavan.xslideshow.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BaseExportService extends Service {
    @NotNull
    public static final Companion Companion = new Companion(null);
    private static final String ACTION_NONE = "com.action.NONE_ACTION";
    private static final String ACTION_EXPORT_VIDEO = "com.action.ExportVideo";
    private static final String ACTION_EXECUTE_EXPORT = "com.action.ExportVideo.execute";
    private static final String ACTION_STOP_EXPORT = "com.action.StopExportVideo";
    private static final float AUDIO_PROGRESS_WEIGHT = 0.08F;
    /**
     * Static, so every instance and caller shares it; it starts true, and the getters hand out
     * this same object, so a set or compareAndSet on it is seen everywhere.
     */
    private static final AtomicBoolean exportRunning = new AtomicBoolean(true);
    @NotNull
    private final String serviceName = "ExportServiceClz";
    private final int notificationId = 20485;
    @NotNull
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    @Nullable
    private ExportCallback callback;

    /**
     * Passes the intent straight to onExport, skipping the onInitialize step that onStartCommand
     * runs first.
     */
    private final void dispatchIntent(Intent intent) {
        this.onExport(intent);
    }

    @NotNull
    public static final AtomicBoolean getExportRunning() {
        return Companion.getExportRunning();
    }

    @NotNull
    public static final String getExportAction() {
        return Companion.getExportAction();
    }

    @NotNull
    public static final String getStopAction() {
        return Companion.getStopAction();
    }

    @NotNull
    public static final String getNoneAction() {
        return Companion.getNoneAction();
    }

    public static final float getAudioProgressWeight() {
        return Companion.getAudioProgressWeight();
    }

    private final void initialize() {
        this.onInitialize();
    }

    @NotNull
    protected final String getServiceName() {
        return this.serviceName;
    }

    public void setCallback(@Nullable BaseExportService.ExportCallback callback) {
        this.callback = callback;
    }

    protected final int getNotificationId() {
        return this.notificationId;
    }

    @Nullable
    public BaseExportService.ExportCallback getCallback() {
        return this.callback;
    }

    @Override
    @Nullable
    public IBinder onBind(@Nullable Intent intent) {
        // Each bind returns a new LocalBinder, and its getService gives the client this same
        // service instance.
        return new BaseExportService.LocalBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.initialize();
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        // A null intent, an unknown action and the execute action all fall through without doing
        // any work.
        if (intent != null) {
            String action = intent.getAction();
            // The execute action is accepted but not handled here.
            if (!ACTION_EXECUTE_EXPORT.equals(action)) {
                if (ACTION_EXPORT_VIDEO.equals(action)) {
                    // Runs again after onCreate so that onInitialize precedes every export, not
                    // only the first.
                    this.initialize();
                    this.onExport(intent);
                } else if (ACTION_STOP_EXPORT.equals(action)) {
                    // Passing true removes the foreground notification before the subclass stops
                    // its work.
                    this.stopForeground(true);
                    this.onStop();
                }
            }
        }

        // 2 is START_NOT_STICKY: if the process is killed, the system does not restart the service
        // unless new start intents are pending.
        return 2;
    }

    protected void onInitialize() {
    }

    protected abstract void onExport(@NotNull Intent intent);

    protected abstract void onStop();

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final String getExecuteAction() {
            return BaseExportService.ACTION_EXECUTE_EXPORT;
        }

        public final float getAudioProgressWeight() {
            return BaseExportService.AUDIO_PROGRESS_WEIGHT;
        }

        @NotNull
        public final String getNoneAction() {
            return BaseExportService.ACTION_NONE;
        }

        private Companion() {
        }

        // Holds an annotation only; intentionally empty.
        @JvmStatic
        public static void preload() {
        }

        // Holds an annotation only; intentionally empty.
        @JvmStatic
        public static void reset() {
        }

        @NotNull
        public final String getStopAction() {
            return BaseExportService.ACTION_STOP_EXPORT;
        }

        @NotNull
        public final String getExportAction() {
            return BaseExportService.ACTION_EXPORT_VIDEO;
        }

        @NotNull
        public final AtomicBoolean getExportRunning() {
            return BaseExportService.exportRunning;
        }
    }

    public interface ExportCallback {
        void onProgress(int progress);

        void onRecordFinish(boolean success, boolean flag);

        final class ExportCallbackDefaults {
            // Calls onRecordFinish, using true for the second argument when bit 2 of mask is set.
            public static void onRecordFinish$default(BaseExportService.ExportCallback callback, boolean success, boolean flag, int mask, Object superCallTarget) {
                // A non-null last argument throws UnsupportedOperationException before the
                // callback is reached, so callers pass null there.
                if (superCallTarget != null) {
                    throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onRecordFinish");
                } else {
                    if ((mask & 2) != 0) {
                        flag = true;
                    }

                    callback.onRecordFinish(success, flag);
                }
            }
        }
    }

    public final class LocalBinder extends Binder {
        @NotNull
        public final BaseExportService getService() {
            // Returns the outer service, so a client in the same process can call setCallback on
            // it directly.
            return BaseExportService.this;
        }
    }
}
