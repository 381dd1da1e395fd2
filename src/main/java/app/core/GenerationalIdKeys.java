package app.core;

import org.jetbrains.annotations.NotNull;

public final class GenerationalIdKeys {
   @NotNull
    public static final IdRecord fromGenerationalId(@NotNull ConsentState generationalId, int userId) {
    NullChecks.checkParameter(generationalId, "generationalId");
    return new IdRecord(generationalId.getId(), generationalId.getGeneration(), userId);
}
}
