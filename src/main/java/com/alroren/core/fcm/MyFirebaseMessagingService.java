package com.alroren.core.fcm;

import app.core.BaseFcmService;

/** The app's push message service: the work a message brings runs later as MyWorker, through WorkManager. */
public final class MyFirebaseMessagingService extends BaseFcmService {

    @Override
    protected void handleMessage() {
        scheduleWork();
    }
}
