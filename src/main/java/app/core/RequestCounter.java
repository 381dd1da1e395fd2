/*
 * Holds one AtomicLong request counter on top of PaddedLongs.
 */
package app.core;

import java.util.concurrent.atomic.AtomicLong;

class RequestCounter extends PaddedLongs {
    final AtomicLong requests;

    RequestCounter() {
        requests = new AtomicLong();
    }
}
