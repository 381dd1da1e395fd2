/*
 * Completion callback for a SyncJob request. On success or failure it reruns the job repository's
 * query with the job's user, session, items, settings and scope. It then reports the resulting
 * list to the job's tracker. Success passes the string response and the job's response info, while
 * failure passes null for both.
 */
package app.core;

import java.util.List;
import java.util.Objects;

final class PostBackCallback implements Callback {
    final String requestKey;
    final SyncJob source;

    PostBackCallback(SyncJob source, String requestKey) {
        this.requestKey = requestKey;
        // A null job is rejected here, so both callbacks can read it without checks.
        Objects.requireNonNull(source);
        this.source = source;
    }

    @Override
    public final void onSuccess(Object result) {
        String requestKey = this.requestKey;
        // The result is expected to be the response text; any other type fails with
        // ClassCastException.
        String response = (String) result;
        SyncJob source = this.source;
        List items = source.getItems();
        SdkSettings settings = source.getSettings();
        QueryScope triple = source.getTriple();
        List results = source.getRepository().query(source.getUserId(), source.getSessionId(), false, requestKey, response, items, settings, triple);
        ResponseInfo responseInfo = source.getResponseInfo();
        source.getTracker().adSyncFinished(results, responseInfo);
    }

    @Override
    public final void onFailure(Throwable t) {
        SyncJob source = this.source;
        List results = source.getRepository().query(source.getUserId(), source.getSessionId(), false, requestKey, null, source.getItems(), source.getSettings(), source.getTriple());
        source.getTracker().adSyncFinished(results, null);
    }
}
