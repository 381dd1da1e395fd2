/*
 * Callback that, on success, treats the delivered object as a RecordStore and stores the value
 * under the key it captured. Failures are ignored.
 */
package app.core;

import java.util.Objects;

final class UpdateCallback implements Callback {
    final String key;

    final ValueHolder value;

    UpdateCallback(TaskSource taskSource, String str, ValueHolder valueHolder) {
        this.key = str;
        this.value = valueHolder;
        // The task source is only null-checked, not kept, so a null one fails construction.
        Objects.requireNonNull(taskSource);
    }

    @Override
    public final void onSuccess(Object object) {
        ((RecordStore) object).update(this.key, this.value);
    }

    @Override
    public final void onFailure(Throwable error) {
    }

}
