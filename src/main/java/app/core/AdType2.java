/*
 * Enumerates ad types, currently only BANNER, and exposes them through one cached entry list.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

public enum AdType2 {
    BANNER;

    private static final EnumEntryList<AdType2> ENTRIES = EnumEntries2.of(values());

    @NotNull
    public static EnumEntryList<AdType2> getEntries() {
        return ENTRIES;
    }
}
