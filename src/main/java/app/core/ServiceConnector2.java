/*
 * Manages one RemoteServiceClient connection for a zzbev request. connect creates a
 * ConnectionFuture plus callbacks and a failure listener that all refer back to this connector. It
 * builds the client on the looper from Analytics.looperProvider, starts
 * checkAvailabilityAndConnect and returns the future. The shared lock guards creation and teardown
 * of the client and is exposed through getLock so collaborators can synchronize on the same
 * object.
 */
package app.core;

import android.content.Context;
import android.os.Binder;

import com.google.android.gms.internal.ads.zzbev;

import java.util.concurrent.Future;

public final class ServiceConnector2 {
    private final Context context;
    private final Object lock = new Object();
    @Nullable2
    private RemoteServiceClient client;
    private boolean started;

    final void disconnect() {
        synchronized (this.lock) {
            // A second disconnect finds client null and does nothing.
            if (this.client != null) {
                this.client.disconnect();
                this.client = null;
                // Pushes any Binder commands queued by this thread to the driver right after the
                // client is dropped.
                Binder.flushPendingCommands();
            }
        }
    }

    final Object getLock() {
        return this.lock;
    }

    // The argument is ignored; the flag is only ever set.
    final void markStarted(boolean value) {
        this.started = true;
    }

    final boolean isStarted() {
        return this.started;
    }

    final RemoteServiceClient getClient() {
        return this.client;
    }

    ServiceConnector2(Context context) {
        this.context = context;
    }

    final Future connect(zzbev request) {
        ConnectionFuture future = new ConnectionFuture(this);
        ConnectionCallbacks callbacks = new ConnectionCallbacks(this, request, future);
        ConnectionFailedListener failedListener = new ConnectionFailedListener(this, future);
        // Client creation and the connect call happen under the lock, so disconnect cannot
        // interleave between them.
        synchronized (this.lock) {
            this.client = new RemoteServiceClient(this.context, Analytics.looperProvider().getLooper(), callbacks, failedListener);
            this.client.checkAvailabilityAndConnect();
        }
        return future;
    }
}
