/*
 * Declares one mapping from a list of media3 StreamKey values to a result type chosen by the
 * caller.
 */
package app.core;

import androidx.media3.common.StreamKey;

import java.util.List;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public interface StreamKeyMapper<T> {
    /**
     * Returns a mapped representation of the given stream keys.
     *
     * @param streamKeys The given stream keys.
     * @return The mapped representation.
     */
    T map(List<StreamKey> streamKeys);
}
