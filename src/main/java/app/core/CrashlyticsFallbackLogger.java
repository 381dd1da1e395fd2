/*
 * EventLogger that drops every event, writing only a fixed notice through Logger2 instead of
 * sending anything.
 */
package app.core;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CrashlyticsFallbackLogger implements EventLogger {
    @Override
    public void logEvent(@NonNull String name, @Nullable Bundle parameters) {
        Logger2.getInstance().log("Skipping logging Crashlytics event to Firebase, no Firebase Analytics");
    }
}
