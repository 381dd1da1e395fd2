/*
 * Builds an IdRecord from a ConsentState's id and generation plus a user id, rejecting a null
 * state with Kotlin's parameter check.
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class GenerationalIdKeys {
   @NotNull
    public static final IdRecord fromGenerationalId(@NotNull ConsentState generationalId, int userId) {
    Intrinsics.checkNotNullParameter(generationalId, "generationalId");
    return new IdRecord(generationalId.getId(), generationalId.getGeneration(), userId);
}
}
