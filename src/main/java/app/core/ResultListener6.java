/*
 * A callback interface with ten notification methods for counts, durations, events, exceptions,
 * request failures, requests, responses, tags, timings and values.
 */
package app.core;

import androidx.annotation.Nullable;

public interface ResultListener6 {
    void onCount(long j, int i);

    void onDuration(int i, long j);

    void onEvent(SessionEvent2 sessionEvent3);

    void onException(Exception exception);

    void onFailure(Request request);

    void onRequest(Request request);

    void onResponse(Format format, @Nullable Response response);

    void onTag(String str);

    void onTiming(String str, long j, long j2);

    void onValue(Object obj, long j);
}
