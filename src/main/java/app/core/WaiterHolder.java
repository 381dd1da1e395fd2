/*
 * Wraps one WaiterValue in a final field; toString renders it as WaiterEB(value).
 */
package app.core;

import org.jetbrains.annotations.NotNull;

final class WaiterHolder {
    @Immutable
    @NotNull
    public final WaiterValue value;

    public WaiterHolder(@NotNull WaiterValue value) {
        this.value = value;
    }

    @Override
    @NotNull
    public String toString() {
        return "WaiterEB(" + this.value + ")";
    }
}
