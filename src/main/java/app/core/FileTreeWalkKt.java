/*
 * Entry points that wrap a File in a FileTreeWalk with a chosen direction; both named variants
 * route through walk, which null-checks its inputs.
 */
package app.core;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

class FileTreeWalkKt extends FileTreeWalkBase {
    public FileTreeWalkKt() {
    }

    @NotNull
    public static FileTreeWalk walkTopDown(@NotNull File file) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        return walk(file, FileWalkDirection.TOP_DOWN);
    }

    @NotNull
    public static final FileTreeWalk walkBottomUp(@NotNull File file) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        return walk(file, FileWalkDirection.BOTTOM_UP);
    }

    @NotNull
    public static final FileTreeWalk walk(@NotNull File file, @NotNull FileWalkDirection direction) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        Intrinsics.checkNotNullParameter(direction, "direction");
        return new FileTreeWalk(file, direction);
    }

    /**
     * Default-argument bridge: when bit 1 of mask is set, direction is treated as omitted and
     * replaced by TOP_DOWN. For example, mask 1 with BOTTOM_UP still walks top-down, and mask 0
     * keeps BOTTOM_UP. The marker is ignored.
     */
    public static FileTreeWalk walk$default(File file, FileWalkDirection direction, int mask, Object marker) {
        if ((mask & 1) != 0) {
            direction = FileWalkDirection.TOP_DOWN;
        }

        return walk(file, direction);
    }
}
