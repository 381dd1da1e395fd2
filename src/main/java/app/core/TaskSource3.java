/*
 * Contract that supplies a Task completing with a String result.
 */
package app.core;

import com.google.android.gms.tasks.Task;

public interface TaskSource3 {
    Task<String> getTask();
}
