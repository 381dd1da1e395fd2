/*
 * Extends ItemBase with an int sequence number and a millisecond timestamp.
 */
package app.core;

public interface Timestamped extends ItemBase {
    int getSequence();

    long getTimestampMillis();
}
