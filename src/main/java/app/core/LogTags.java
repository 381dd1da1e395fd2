/*
 * Holds one log tag, built once when the class loads by Logger4.createTag and returned unchanged
 * by getTag.
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class LogTags {
    @NotNull
    private static final String TAG;

    @NotNull
    public static final String getTag() {
        return TAG;
    }

    static {
        var tag = Logger4.createTag("");
        Intrinsics.checkNotNullExpressionValue(tag, "createTag(...)");
        TAG = tag;
    }
}
