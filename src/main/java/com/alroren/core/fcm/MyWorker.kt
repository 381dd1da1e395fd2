/*
 * WorkManager worker whose job only writes one debug log line and then reports success.
 */
package com.alroren.core.fcm

import android.content.Context
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters

class MyWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {
    companion object {
        private val TAG = "MyWorker"
    }

    override fun doWork(): Result {
        Log.d(TAG, "Performing long running task in scheduled job")
        // Returning success marks this run as finished, so WorkManager does not retry it.
        return Result.success()
    }
}
