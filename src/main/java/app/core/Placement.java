/*
 * Three placements, TOP, BOTTOM and NONE, with a Kotlin EnumEntries list built once from values()
 * and handed out by entries().
 */
package app.core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import org.jetbrains.annotations.NotNull;

public enum Placement {
    TOP, BOTTOM, NONE;

    private static final EnumEntries<Placement> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<Placement> entries() {
        return entries;
    }
}
