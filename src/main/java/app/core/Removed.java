/*
 * Tags a ListNode as removed, and its string form shows the wrapped node.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

final class Removed {

    @Immutable
    @NotNull
    public final ListNode value;

    public Removed(@NotNull ListNode value) {
        this.value = value;
    }

    @Override
    @NotNull
    public String toString() {
        return "Removed[" + this.value + "]";
    }
}
