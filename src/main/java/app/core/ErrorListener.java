package app.core;

import androidx.annotation.NonNull;

/**
 * Receives a throwable to handle.
 */
@KeepForLibrary(KeepForLibrary.Scope.LIBRARY_GROUP)
public interface ErrorListener {
    /**
     * Implementations receive a non-null throwable, as the annotation declares.
     */
    void onError(@NonNull Throwable throwable);
}
