/*
 * Two image source kinds; their entries are built once from values() into a cached EnumEntries
 * list that getAllValues returns.
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ImageSourceType {
    FILE_PATH,
    GL_TEXTURE_2D;

    private static final EnumEntries<ImageSourceType> allValues = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ImageSourceType> getAllValues() {
        return allValues;
    }
}
