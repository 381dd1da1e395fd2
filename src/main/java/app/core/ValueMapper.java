/*
 * Converts a timestamp to a float ratio, and a long ratio back to a timestamp.
 */
package app.core;

@UnstableApi
public interface ValueMapper {

    float getRatio(long timestamp);

    long getTimestamp(long ratio);
}
