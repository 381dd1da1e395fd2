/*
 * Base for a network request that subclasses complete by parsing the raw response and delivering
 * the result. It keeps the url, the method, a retry policy, a traffic tag derived from the url
 * host and an optional event log, and requests compare by sequence number. One lock object guards
 * the canceled flag and the response listener, and each callback runs only after that lock is
 * released. finish detaches the request from its queue and, when logging is on, completes the
 * event log on the main thread.
 */
package app.core;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Collections;
import java.util.Map;

public abstract class NetworkRequest implements Comparable {
    private final String url;
    private final int method;
    private final int trafficStatsTag;
    @LockGuard("mLock")
    @Nullable2
    private final ResponseDelivery responseDelivery;
    private Integer sequence;
    private RequestQueue requestQueue;
    private final EventLog eventLog;
    private final Object lock;
    @LockGuard("mLock")
    private boolean canceled;
    @Nullable2
    private CacheEntry cacheEntry;
    private final RetryPolicy retryPolicy;
    @LockGuard("mLock")
    private ResponseListener responseListener;

    public final void addMarker(String tag) {
        // Markers are dropped unless EventLog.ENABLED is set, which is also the only case in which
        // the constructor creates eventLog.
        if (EventLog.ENABLED) {
            eventLog.add(tag, Thread.currentThread().getId());
        }
    }
    
    public final NetworkRequest setCacheEntry(CacheEntry entry) {
        cacheEntry = entry;
        return this;
    }

    @Nullable2
    public final CacheEntry getCacheEntry() {
        return cacheEntry;
    }

    public final String getCacheKey() {
        // Method 0 uses the url alone as the key; any other method adds the prefix "1-", so method
        // 2 with url U gives "1-U".
        if (getMethod() != 0) {
            String prefix = Integer.toString(1);
            String requestUrl = this.getUrl();
            return (new StringBuilder(String.valueOf(prefix).length() + 1 + String.valueOf(requestUrl).length())).append(prefix).append("-").append(requestUrl).toString();
        } else {
            return this.getUrl();
        }
    }

    public final NetworkRequest setRequestQueue(RequestQueue queue) {
        this.requestQueue = queue;
        return this;
    }

    public final NetworkRequest setSequence(int sequence) {
        this.sequence = sequence;
        return this;
    }

    public final RetryPolicy getRetryPolicy() {
        return retryPolicy;
    }

    final EventLog getEventLog() {
        return eventLog;
    }

    public final void cancel() {
        synchronized (this.lock) {
            this.canceled = true;
        }

    }

    public final boolean isCanceled() {
        synchronized (this.lock) {
            return this.canceled;
        }
    }

    public final boolean isCacheable() {
        synchronized (lock)
        {
            // Always returns false, so no request built on this class reports itself as cacheable.
            return false;
        }
    }

    final void setResponseListener(ResponseListener listener) {
        synchronized (this.lock) {
            this.responseListener = listener;
        }

    }

    final void notifyListener(Response response) {
        ResponseListener listener;
        // The listener is copied under the lock and called outside it, so a listener callback
        // never runs while the lock is held.
        synchronized (lock) {
            listener = responseListener;
        }

        if (listener != null) {
            listener.onResponse(this, response);
        }

    }

    final void notifyFinished() {
        ResponseListener listener;
        synchronized(this.lock) {
            listener = responseListener;
        }

        if (listener != null) {
            listener.onFinished(this);
        }

    }

    final void finishQueue(int event) {
        RequestQueue queue = requestQueue;
        if (queue != null) {
            queue.finish(this, event);
        }

    }

    @Override
    public final int compareTo(Object other) {
        // Sorts by ascending sequence: 3 against 5 gives -2. Both requests need setSequence called
        // first, because a null sequence cannot be unboxed.
        NetworkRequest request = (NetworkRequest) other;
        return sequence - request.sequence;
    }

    public final void deliverResponse(ProcessingException error) {
        ResponseDelivery delivery;
        synchronized (this.lock) {
            delivery = responseDelivery;
        }

        if (delivery != null) {
            delivery.postError(error);
        }
    }

    protected abstract Response parseNetworkResponse(RawNetworkResponse response);

    protected abstract void deliver(Object response);

    public Map getParams() throws RequestException {
        return Collections.emptyMap();
    }

    public byte[] getBody() throws RequestException {
        return null;
    }

    public final int getMethod() {
        return method;
    }

    public final int getTimeoutMs() {
        // The timeout is the retry policy's delay value.
        return retryPolicy.getDelayMillis();
    }

    public final int getTrafficStatsTag() {
        return trafficStatsTag;
    }

    public final String getUrl() {
        return url;
    }

    public NetworkRequest(int method, String url, @Nullable2 ResponseDelivery listener) {
        eventLog = EventLog.ENABLED ? new EventLog() : null;
        lock = new Object();
        canceled = false;
        cacheEntry = null;
        this.method = method;
        this.url = url;
        responseDelivery = listener;
        retryPolicy = new RetryPolicy();
        // The traffic tag is the host's hash code, or 0 when the url is empty, cannot be parsed or
        // has no host.
        int hashCode = 0;
        if (!TextUtils.isEmpty(url)) {
            Uri parsedUrl = Uri.parse(url);
            if (parsedUrl != null) {
                String host = parsedUrl.getHost();
                if (host != null) {
                    hashCode = host.hashCode();
                }
            }
        }

        trafficStatsTag = hashCode;
    }

    @Override
    public final String toString() {
        String hash = Integer.toHexString(trafficStatsTag);
        isCacheable();
        Integer seq = sequence;
        // Produces text such as "[ ] U 0x1f NORMAL 7" for url U, tag 0x1f and sequence 7.
        return (new StringBuilder(5 + String.valueOf(url).length() + 8 + String.valueOf("0x").concat(String.valueOf(hash)).length() + String.valueOf(seq).length())).append("[ ] ").append(url).append(" ").append("0x").append(hash).append(" NORMAL ").append(seq).toString();
    }

    final void finish(String tag) {
        // The request is removed from its queue before any logging, and removal is skipped when no
        // queue was set.
        RequestQueue queue = requestQueue;
        if (queue != null) {
            queue.remove(this);
        }

        if (EventLog.ENABLED) {
            long threadId = Thread.currentThread().getId();
            // Off the main thread, adding the log entry and completing the log are posted to the
            // main looper through EventLogRunnable; on the main thread both happen at once.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new EventLogRunnable(this, tag, threadId));
            } else {
                this.eventLog.add(tag, threadId);
                this.eventLog.complete(this.toString());
            }
        }

    }
}
