package app.core;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContentType {
    /**
     * kotlinx's @SerialName (serial names "image" and "text") targets Kotlin classes and properties,
     * not the constants of a Java enum, so these encode under their constant names.
     */
    IMAGE,
    TEXT;

    @NotNull
    public static EnumEntries<ContentType> getEntries() {
        return entries;
    }

    private static final EnumEntries<ContentType> entries = EnumEntriesKt.enumEntries(values());
}
