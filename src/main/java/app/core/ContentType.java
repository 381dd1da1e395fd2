package app.core;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlinx.serialization.SerialName;

public enum ContentType {
    /**
     * Encoded values are the lowercase serial names, so renaming a constant keeps the wire format.
     */
    @SerialName("image") IMAGE,
    @SerialName("text") TEXT;

    @NotNull
    public static EnumEntries<ContentType> getEntries() {
        return entries;
    }

    private static final EnumEntries<ContentType> entries = EnumEntriesKt.enumEntries(values());
}
