/*
 * Keeps an enum's class, taken from the runtime component type of an entries array, and can
 * rebuild the full entries from that class's constants. Only the class is stored, not the array,
 * so the result covers every constant whichever entries were passed in.
 */
package app.core;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.enums.EnumEntriesKt;

public final class EnumEntriesList<E extends Enum<E>> implements Serializable {
    private static final long SERIAL_VERSION = 0;
    @NotNull
    private static final Sentinel sentinel = new Sentinel(null);
    @NotNull
    private final Class<E> enumClass;

    public EnumEntriesList(@NotNull E[] entries) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        // An array's component type is its element class, so even an empty Color[0] yields
        // Color.class.
        Class<?> componentType = entries.getClass().getComponentType();
        Intrinsics.checkNotNull(componentType);
        this.enumClass = (Class<E>) componentType;
    }

    private static final class Sentinel {
        public Sentinel(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Sentinel() {
        }
    }

    /**
     * Reads the constants from the stored class on each call and wraps them with
     * EnumEntriesKt.enumEntries.
     */
    private final Object toEnumEntries() {
        Object[] enumConstants = this.enumClass.getEnumConstants();
        Intrinsics.checkNotNullExpressionValue(enumConstants, "getEnumConstants(...)");
        return EnumEntriesKt.enumEntries((Enum[]) enumConstants);
    }
}
