/*
 * Exposes a SparseArray of values and a nullable source factory per index.
 */
package app.core;

import android.util.SparseArray;

public interface SourceProvider2 {
    SparseArray getSparseValues();

    @Nullable2
    FrameSource createSource(int index, SourceSpec outputConfig);
}
