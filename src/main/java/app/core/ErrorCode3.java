/*
 * Lists two error kinds, unsupported metadata and an unavailable resource, and exposes them as
 * Kotlin EnumEntries in declaration order.
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ErrorCode3 {
    UNSUPPORTED_METADATA,
    RESOURCE_UNAVAILABLE;

    private static final EnumEntries<ErrorCode3> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ErrorCode3> getEntries() {
        return entries;
    }
}
