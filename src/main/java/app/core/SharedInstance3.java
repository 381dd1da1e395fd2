/*
 * Holds one shared instance; the private constructor stops outside code from creating others.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

public final class SharedInstance3 {
    @NotNull
    public static final SharedInstance3 INSTANCE = new SharedInstance3();

    private SharedInstance3() {
    }
}
