/*
 * Contract for loading and saving one nullable AudioInfo value.
 */
package app.core;

import androidx.annotation.Nullable;

public interface DataStore {
    @Nullable
    @Load
    AudioInfo load();

    @Save
    void save(@Nullable AudioInfo audio);
}
