/*
 * Declares one coroutine-style operation that saves a file into a named folder and delivers the
 * resulting File.
 */
package app.core;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FileSaver {

    @Nullable
    Object saveFile(@NotNull String folder, @NotNull File file, @NotNull Continuation<? super File> continuation);
}
