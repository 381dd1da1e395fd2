/*
 * Returns the shared immutable empty list and ignores both arguments.
 */
package app.core;

import java.util.Collections;
import java.util.List;

public final class EmptyLists {
    public static List emptyList(Item2 $this$emptyList, List list) {
        return Collections.emptyList();
    }
}
