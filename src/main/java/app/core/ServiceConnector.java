/*
 * Construction asks clockSource for a handler on the network looper and another on the main
 * looper. The second handler goes, with the listener, to a new ConnectorHandler, and the object
 * keeps no fields.
 */
package app.core;

import android.content.Context;
import android.os.Looper;

public final class ServiceConnector {

    public ServiceConnector(Context context, Looper networkLooper, Looper mainLooper, ConnectionListener connectionListener, ClockSource clockSource) {
        context.getApplicationContext();

        clockSource.createHandler(networkLooper, null);

        new ConnectorHandler(this, clockSource.createHandler(mainLooper, null),
                connectionListener, null);
    }
}
