/*
 * Reacts to a failed Google Play services connection by resetting the shared StateMachine under
 * its lock. It clears the stored connection and any pending callback, then wakes every thread
 * waiting on that lock.
 */
package app.core;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;

import java.util.Objects;

final class ConnectionFailureListener implements BaseGmsClient.BaseOnConnectionFailedListener {
	
	final StateMachine client;
	
	ConnectionFailureListener(StateMachine client) {
		this.client = Objects.requireNonNull(client);
	}
    /**
     * Called when the client failed to connect. Clears the pending state and wakes up waiting threads.
     */
    @Override
    public final void onConnectionFailed(@NonNull2 ConnectionResult connectionResult) {
        StateMachine client = this.client;
        synchronized (client.getLock()) {
            client.setConnection(null);
            if (client.getCallback() != null) {
                client.setCallback(null);
            }
            // notifyAll needs the same monitor to be held, so it stays inside the synchronized
            // block, after both fields are cleared.
            client.getLock().notifyAll();
        }
    }
}
