/*
 * Stands in for an analytics event logger: every event is dropped, and each call writes only one
 * debug line through the Crashlytics logger.
 */
package app.core;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CrashlyticsFirebaseLogger implements AnalyticsEventLogger {
    @Override
    public void logEvent(@NonNull String eventName, @Nullable Bundle params) {
        CrashlyticsLogger.getLogger().debug("Skipping logging Crashlytics event to Firebase, no Firebase Analytics");
    }
}
