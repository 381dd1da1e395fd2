/*
 * Deferred task that holds a timestamp and an event for a non-null y9i owner. When run, it passes
 * them, together with values read from the owner, to the owner's ubxEUf() reporter; when that
 * reporter is null, the run does nothing.
 */
package app.core;

import java.util.Objects;

import app.core.d9i;
import app.core.k9i;
import app.core.qvg;
import app.core.y9i;

final class DeferredNotifier implements Runnable {

    final long timestamp;
    final qvg event;
    final y9i owner;

    DeferredNotifier(y9i node, long timestamp, qvg event) {
        this.timestamp = timestamp;
        this.event = event;

        Objects.requireNonNull(node);
        owner = node;
    }

    @Override
    public final void run() {
        y9i o = owner;
        if (o.ubxEUf() != null) {
            d9i reporter = o.ubxEUf();
            long j = timestamp;
            qvg b = event;
            k9i hc = o.jnsMnB();
            reporter.jnsMnB(j, y9i.ILaDbH(b), hc, o.htbcks.UzGgfd, app.core.RneiQx(), app.core.WBmDia());
        }
    }

}
