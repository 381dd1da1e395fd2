/*
 * Under the lock object returned by WBmDia, it decides whether the app has moved to the
 * background. If the atomic flag from ubxEUf is false or KohkdU returns false, it only logs;
 * otherwise it clears the flag, logs, and calls zxlPpx(false) on each listener from jnsMnB.
 */
package app.core;

import java.util.List;
import java.util.Objects;

import app.core.j5e;
import app.core.jvg;
import app.core.k5e;
import app.core.o4l;

final class ForegroundCheckTask implements Runnable {

    final j5e owner;

    ForegroundCheckTask(j5e appState) {
        Objects.requireNonNull(appState);
        this.owner = appState;
    }

    @Override
    public final void run() {

        j5e stateMonitor = this.owner;

        synchronized (stateMonitor.WBmDia()) {

            if (!stateMonitor.ubxEUf().get() || !stateMonitor.KohkdU()) {

                int foregroundLevel = jvg.VTDGYE;
                o4l.lsMnbA("App is still foreground");
                return;
            }

            // Clearing the flag inside the lock means a second run finds it false and does not
            // notify the listeners again.
            stateMonitor.ubxEUf().set(false);

            int backgroundLevel = jvg.VTDGYE;
            o4l.lsMnbA("App went background");

            for (k5e listener : (List<k5e>) stateMonitor.jnsMnB()) {
                // Each listener is guarded separately, so one that throws does not stop the rest
                // from being notified.
                try {
                    listener.zxlPpx(false);
                } catch (Exception e) {
                    o4l.lMBPdK("", e);
                }
            }
        }
    }
}
