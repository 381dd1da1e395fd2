/*
 * Five priority levels ordered from highest to lowest; getEntries returns a cached Kotlin
 * EnumEntries list of them.
 */
package app.core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum Priority {
    VERY_HIGH,
    HIGH,
    MEDIUM,
    LOW,
    VERY_LOW;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<Priority> getEntries() {
        return $ENTRIES;
    }
}
