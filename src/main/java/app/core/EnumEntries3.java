/*
 * Read-only list view over an array of enum constants that finds elements in constant time by
 * using each constant's ordinal as its index instead of scanning. contains, indexOf and
 * lastIndexOf accept any object and answer false or -1 for non-enums. For enums they check that
 * the array slot at that ordinal holds that same constant. Serialization goes through a proxy that
 * wraps the array.
 */
package app.core;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

@SinceVersion(version = "1.8")
final class EnumEntries3<T extends Enum<T>> extends BaseEntryList<T> implements EnumEntryCollection<T>, Serializable {
    @NotNull
    private final T[] entries;

    public EnumEntries3(@NotNull T[] entries) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        this.entries = entries;
    }

    private final Object createSerializationProxy() {
        return new EnumEntriesProxy<>(this.entries);
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Enum) {
            return containsElement((T) (Enum) obj);
        }
        return false;
    }

    @Override
    public int getSize() {
        return this.entries.length;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof Enum) {
            return indexOfElement((T) (Enum) obj);
        }
        return -1;
    }

    public int indexOfElement(@NotNull T element) {
        Intrinsics.checkNotNullParameter(element, "element");
        int ordinal = element.ordinal();
        // The identity check rejects a constant whose ordinal is in range but whose slot holds
        // another object: a foreign constant with ordinal 2 finds entries[2], a different object,
        // and gets -1. getOrNull handles ordinals past the end of the array.
        if ((T) ArrayHasher.getOrNull(this.entries, ordinal) == element) {
            return ordinal;
        }
        return -1;
    }

    public boolean containsElement(@NotNull T element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return ((T) ArrayHasher.getOrNull(this.entries, element.ordinal())) == element;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof Enum) {
            return lastIndexOfElement((T) (Enum) obj);
        }
        return -1;
    }

    public int lastIndexOfElement(@NotNull T element) {
        Intrinsics.checkNotNullParameter(element, "element");
        // indexOf can only ever answer the element's ordinal or -1, so the first index found is
        // also the last.
        return indexOf(element);
    }

    @Override
    @NotNull
    public T get(int index) {
        // An out-of-range index fails in checkElementIndex before the array is touched.
        BaseEntryList.Companion.checkElementIndex(index, this.entries.length);
        return this.entries[index];
    }
}
