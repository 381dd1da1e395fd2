/*
 * Supplies a non-null Runnable through its single createTask method.
 */
package app.core;

import androidx.annotation.NonNull;

public interface TaskProvider2 {
    @NonNull
    Runnable createTask();
}
