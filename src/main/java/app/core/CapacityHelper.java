/*
 * Forwards buffer creation to the given pool, passing the integer argument unchanged.
 */
package app.core;

public final class CapacityHelper {

    public static BufferHolder.Buffer newBuffer(BufferHolder.Pool pool, int i) {
        return pool.createBuffer(i);
    }
}
