/*
 * Keeps a two-way table between Priority values and their integer codes, built once at class load
 * with the reverse table derived from the forward one so they cannot disagree.
 */
package app.core;

import android.util.SparseArray;

import java.util.HashMap;
import androidx.annotation.NonNull;

public final class PriorityMapping {
    private static SparseArray<Priority> priorityByValue = new SparseArray<>();
    private static HashMap<Priority, Integer> valueByPriority = new HashMap<>();

    static {
        valueByPriority.put(Priority.DEFAULT, 0);
        valueByPriority.put(Priority.VERY_LOW, 1);
        valueByPriority.put(Priority.HIGHEST, 2);

        for (Priority p : valueByPriority.keySet()) {
            // SparseArray.append falls back to an ordinary insert when keys arrive out of order,
            // so HashMap's iteration order does not matter.
            priorityByValue.append(valueByPriority.get(p), p);
        }
    }

    @NonNull
    public static Priority toPriority(int priorityValue) {
        Priority p = priorityByValue.get(priorityValue);
        if (p == null) {
            // Codes outside 0, 1 and 2, for example 3, have no entry and are rejected.
            throw new IllegalArgumentException("Unknown Priority for value " + priorityValue);
        }
        return p;
    }

    public static int toValue(@NonNull Priority priority) {
        Integer p = valueByPriority.get(priority);
        if (p == null) {
            // Thrown for any Priority constant missing from the static table.
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        }
        return p;
    }
}
