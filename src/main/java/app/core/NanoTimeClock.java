/*
 * Clock subclass whose nanoTime returns System.nanoTime directly, a monotonic elapsed-time source.
 */
package app.core;

final class NanoTimeClock
extends Clock {
    @Override
    public final long nanoTime() {
        return System.nanoTime();
    }
}
