/*
 * Interface for a parent that receives exceptions through handleException and exposes an optional
 * ParentJob; its ERROR-level deprecation makes Kotlin callers fail to compile, and Defaults.setUp
 * does nothing.
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;

@Deprecated(level = DeprecationLevel.ERROR, message = "This is internal API and may be removed in the future releases")
@Internal
public interface ErrorHandlingParent extends DisposableResource {
    @Internal
    boolean handleException(@NotNull Throwable cause);

    @Nullable
    ParentJob getParent();

    final class Defaults {
        @Internal
        public static void setUp() {
        }
    }
}
