/*
 * Holds a name and an ArrayList of FilterType in final fields, with value equality, hashing and a
 * copy method; copy$default fills any unspecified field from an existing model. The list is stored
 * and returned as the same instance, so changing it through either getter alters this model's
 * equals and hashCode results.
 */
package app.core;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class TabSyncFilterModel {
    @NotNull
    private final String name;
    @NotNull
    private final ArrayList<FilterType> filterList;

    public TabSyncFilterModel(@NotNull String name, @NotNull ArrayList<FilterType> filterList) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(filterList, "filterList");
        this.name = name;
        this.filterList = filterList;
    }

    public static TabSyncFilterModel copy$default(
            TabSyncFilterModel model,
            String name,
            ArrayList filterList,
            int mask,
            Object marker) {
        // Bit 1 of mask keeps the model's name and bit 2 keeps its list; mask 3 with null
        // arguments yields a copy equal to model that shares its list.
        if ((mask & 1) != 0) {
            name = model.name;
        }
        if ((mask & 2) != 0) {
            filterList = model.filterList;
        }
        return model.copy(name, filterList);
    }

    @NotNull
    public final ArrayList<FilterType> getFilterList() {
        return this.filterList;
    }

    @NotNull
    public final String getNameText() {
        return this.name;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TabSyncFilterModel)) {
            return false;
        }
        TabSyncFilterModel that = (TabSyncFilterModel) other;
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filterList, that.filterList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two field hashes as name * 31 + list, the same two fields that equals
        // compares, so equal models hash alike.
        return (this.name.hashCode() * 31) + this.filterList.hashCode();
    }

    @NotNull
    public final ArrayList<FilterType> getFilters() {
        return this.filterList;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    @Override
    @NotNull
    public String toString() {
        return "XTabSyncFilterModel(name=" + this.name + ", filterList=" + this.filterList + ")";
    }

    /**
     * The new model receives filterList itself rather than a copy, so the original and the copy
     * share one list.
     */
    @NotNull
    public final TabSyncFilterModel copy(@NotNull String name, @NotNull ArrayList<FilterType> filterList) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(filterList, "filterList");
        return new TabSyncFilterModel(name, filterList);
    }
}
