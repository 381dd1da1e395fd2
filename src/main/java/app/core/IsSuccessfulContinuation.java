/*
 * Shared stateless continuation that maps a finished Task to a Boolean telling whether it
 * succeeded, without reading its result or exception.
 */
package app.core;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

final class IsSuccessfulContinuation implements Continuation {

    static final IsSuccessfulContinuation INSTANCE = new IsSuccessfulContinuation();

    private IsSuccessfulContinuation() {
    }

    @Override
    public final Object then(Task task) {
        boolean isSuccessful = task.isSuccessful();
        return new Boolean(isSuccessful);
    }
}
