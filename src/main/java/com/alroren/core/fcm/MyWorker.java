/*
 * Background WorkManager job whose work is to write one debug log line and report success. It
 * takes no input data and produces no output, and the Companion holds no state.
 */
package com.alroren.core.fcm;

import android.content.Context;
import android.util.Log;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class MyWorker extends Worker {

    @NotNull
    public static final Companion companion = new Companion(null);

    @NotNull
    private static final String TAG = "MyWorker";

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * WorkManager supplies both arguments when it creates the worker; nothing is stored here
     * beyond what Worker keeps.
     */
    public MyWorker(@NotNull Context appContext, @NotNull WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    /**
     * Runs on a background thread, and returning success at once means the job is not retried.
     */
    @Override
    @NotNull
    public Result doWork() {
        Log.d(TAG, "Performing long running task in scheduled job");
        Result result = Result.success();
        return result;
    }
}
