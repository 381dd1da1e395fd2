package app.core;

/**
 * Read access to a point in time given as seconds and nanoseconds.
 */
public interface Timestamp extends BaseMessage {

    /**
     * @return The seconds.
     */
    long getSeconds();

    /**
     * @return The nanos.
     */
    int getNanos();
}
