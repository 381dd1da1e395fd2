/*
 * Supplies a required name together with optional raw extras bytes.
 */
package app.core;

import androidx.annotation.Nullable;

public interface NamedExtras {
    /**
     * Returns name.
     */
    @NonNull2
    String getName();

    /** Returns extras. */
    @Nullable
    byte[] getExtras();
}
