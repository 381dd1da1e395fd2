/*
 * Contract for objects that free resources through `release`, plus a static helper whose body is
 * empty.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

public interface Releasable {
    void release();

    public static final class ReleasableUtil {
        public static void release(@NotNull Releasable $this$release) {
        }
    }
}
