/*
 * Builds a one-entry log request, tagged with the app's package name and the given event name, and
 * sends it through a LogSender bound to the stored looper.
 */
package app.core;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.ShowFirstParty;

@ShowFirstParty
public final class ClientLogger {
    private final Context context;
    private final Looper looper;

    public ClientLogger(@NonNull2 Context context, @NonNull2 Looper looper) {
        this.context = context;
        this.looper = looper;
    }

    public final void logEvent(@NonNull2 String eventName) {
        Context context = this.context;
        LogRequestBuilder logEventBuilder = LogRequest.newBuilder();
        logEventBuilder.setPackageName(context.getPackageName());
        logEventBuilder.setType(2);
        LogEntryBuilder eventData = LogEntry.newBuilder();
        eventData.setName(eventName);
        eventData.setType(2);
        logEventBuilder.addEntry(eventData);
        // Every call builds and sends its own request; nothing is batched or kept between calls.
        new LogSender(context, this.looper, (LogRequest) logEventBuilder.build()).send();
    }
}
