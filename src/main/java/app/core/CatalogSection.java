/*
 * An immutable value for one catalog section: id, title, the ordered ids of its templates and a
 * trending flag. Equality, hash and text cover all four fields, and list equality depends on
 * order, so the same templates in another order make a different section.
 */
package app.core;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * One section of the parsed catalog: a category, or one of the lists the parser makes itself
 * (trending, new), which are marked as trending sections.
 */
public final class CatalogSection {
    @NotNull
    private final String id;
    @NotNull
    private final String title;
    @NotNull
    private final List<String> templateIds;
    private final boolean trending;

    /**
     * A null id, title or list throws at once, naming the parameter.
     */
    public CatalogSection(@NotNull String id, @NotNull String title, @NotNull List<String> templateIds, boolean trending) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(templateIds, "templateIds");
        this.id = id;
        this.title = title;
        // The list is stored as passed, so later changes the caller makes to it show through
        // getTemplateIds.
        this.templateIds = templateIds;
        this.trending = trending;
    }

    /** Each set bit keeps the original field: 1 id, 2 title, 4 templateIds, 8 trending. */
    public static CatalogSection copy$default(CatalogSection section, String id, String title, List<String> templateIds, boolean trending, int mask, Object marker) {
        // Mask 13 (1 + 4 + 8) keeps id, templateIds and trending and takes only the new title;
        // mask 0 uses every argument as given. marker is not read.
        return new CatalogSection((mask & 1) != 0 ? section.id : id, (mask & 2) != 0 ? section.title : title,
                (mask & 4) != 0 ? section.templateIds : templateIds, (mask & 8) != 0 ? section.trending : trending);
    }

    @NotNull
    public final String getId() {
        return id;
    }

    @NotNull
    public final String getTitle() {
        return title;
    }

    @NotNull
    public final List<String> getTemplateIds() {
        return templateIds;
    }

    public final boolean isTrending() {
        return trending;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof CatalogSection)) return false;
        CatalogSection that = (CatalogSection) other;
        return id.equals(that.id) && title.equals(that.title) && templateIds.equals(that.templateIds) && trending == that.trending;
    }

    @Override
    public int hashCode() {
        // Combines the four fields in declaration order with multiplier 31, so sections equal by
        // equals get equal hashes.
        return ((id.hashCode() * 31 + title.hashCode()) * 31 + templateIds.hashCode()) * 31 + Boolean.hashCode(trending);
    }

    @NotNull
    @Override
    public String toString() {
        return "CatalogSection(id=" + id + ", title=" + title + ", templateIds=" + templateIds + ", trending=" + trending + ")";
    }
}
