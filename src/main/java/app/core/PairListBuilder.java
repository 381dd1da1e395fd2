/*
 * Collects key-value entries into one flat array and turns them into a BuildResult through
 * ListBuilders.of. A throwable recorded in the failure field stops build, whether it was set
 * before the result was made or after.
 */
package app.core;

import java.util.Arrays;

public final class PairListBuilder {

    FailureHolder failure;
    Object[] elements = new Object[8];
    int size;

    public final BuildResult build() {
        FailureHolder failureHolder = this.failure;
        if (failureHolder != null) {
            throw failureHolder.getThrowable();
        }
        // ListBuilders.of receives this builder, and the failure field is checked again once it
        // returns.
        BuildResult result = ListBuilders.of(this.size, this.elements, this);
        FailureHolder failureHolder2 = this.failure;
        if (failureHolder2 == null) {
            return result;
        }
        throw failureHolder2.getThrowable();
    }

    public final PairListBuilder append(Object key, Object value) {
        Object[] objArr;
        // keys and values are stored alternately, two slots per entry
        int required = (this.size + 1) + (this.size + 1);
        // Grows only when needed. For example, with size 4 and 8 slots, a fifth entry needs 10
        // slots, so the array is copied into Capacities.newCapacity(8, 10) slots.
        if (required > this.elements.length) {
            objArr = this.elements;
            this.elements = Arrays.copyOf(objArr, Capacities.newCapacity(objArr.length, required));
        }
        // Runs after any growth, so a rejected entry leaves size unchanged even though the array
        // may already be larger.
        Preconditions.checkEntryNotNull(key, value);
        Object[] objArr2 = this.elements;
        int i = this.size;
        objArr2[i + i] = key;
        objArr2[i + i + 1] = value;
        this.size = i + 1;
        return this;
    }
}
