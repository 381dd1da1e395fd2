/*
 * Holds one template catalog (a version string, sections, filters, items, an asset source and a
 * trending item limit) and answers lookups over it. The constructor indexes items by id into
 * itemsById once; findItem and getItemsInSection read that index, while the trending and filter
 * methods scan the lists. normalizeFilterId maps a null or unknown filter id to "all".
 * getItemsByFilter returns every item for "all", otherwise the items of a section with that id,
 * otherwise the items whose category id matches. A shared EMPTY instance serves as the blank
 * catalog.
 */
package app.core;

import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension(
    "SMAP\n" +
    "TemplateCatalogModels.kt\n" +
    "Kotlin\n" +
    "*S Kotlin\n" +
    "*F\n" +
    "+ 1 TemplateCatalogModels.kt\n" +
    "com/example/musicvideomaker/template/catalog/TemplateCatalogData\n" +
    "+ 2 _Collections.kt\n" +
    "kotlin/collections/CollectionsKt___CollectionsKt\n" +
    "+ 3 fake.kt\n" +
    "kotlin/jvm/internal/FakeKt\n" +
    "*L\n" +
    "1#1,143:1\n" +
    "1208#2,2:144\n" +
    "1236#2,4:146\n" +
    "295#2,2:150\n" +
    "1617#2,9:152\n" +
    "1869#2:161\n" +
    "1870#2:163\n" +
    "1626#2:164\n" +
    "295#2,2:165\n" +
    "774#2:168\n" +
    "865#2,2:169\n" +
    "1761#2,3:171\n" +
    "1#3:162\n" +
    "1#3:167\n" +
    "*S KotlinDebug\n" +
    "*F\n" +
    "+ 1 TemplateCatalogModels.kt\n" +
    "com/example/musicvideomaker/template/catalog/TemplateCatalogData\n" +
    "*L\n" +
    "108#1:144,2\n" +
    "108#1:146,4\n" +
    "113#1:150,2\n" +
    "118#1:152,9\n" +
    "118#1:161\n" +
    "118#1:163\n" +
    "118#1:164\n" +
    "123#1:165,2\n" +
    "125#1:168\n" +
    "125#1:169,2\n" +
    "130#1:171,3\n" +
    "118#1:162\n" +
    "*E\n"
)
public final class TemplateCatalogData {
    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * One shared blank catalog with no sections, filters or items, an asset source over an empty
     * map, and a trending limit of 12.
     */
    @NotNull
    private static final TemplateCatalogData EMPTY;
    @NotNull
    private final String catalogVersion;
    @NotNull
    private final List<CatalogSection> sections;
    @NotNull
    private final List<CatalogFilter> filters;
    @NotNull
    private final List<TemplateCatalogItem> items;
    @NotNull
    private final TemplateAssetSource assetSource;
    /**
     * Kept as given; the defaulting constructor supplies 12 when its mask leaves it out.
     */
    private final int trendingMaxItems;
    /**
     * Index from getIdValue to item, built once from items in the constructor and not updated
     * afterwards.
     */
    @NotNull
    private final Map<String, TemplateCatalogItem> itemsById;

    static {
        EMPTY = new TemplateCatalogData("", CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList(),
                new TemplateAssetSource(new TemplateCatalogSourceDto(), MapsKt.emptyMap()), 12);
    }

    public TemplateCatalogData(@NotNull String catalogVersion, @NotNull List<CatalogSection> sections, @NotNull List<CatalogFilter> filters, @NotNull List<TemplateCatalogItem> items, @NotNull TemplateAssetSource assetSource, int trendingMaxItems) {
        Intrinsics.checkNotNullParameter(catalogVersion, "catalogVersion");
        Intrinsics.checkNotNullParameter(sections, "sections");
        Intrinsics.checkNotNullParameter(filters, "filters");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(assetSource, "assetSource");
        this.catalogVersion = catalogVersion;
        this.sections = sections;
        this.filters = filters;
        this.items = items;
        this.assetSource = assetSource;
        this.trendingMaxItems = trendingMaxItems;
        // Capacity comes from the item count through mapCapacity, with a floor of 16. For example,
        // 30 items give 30 / 0.75 + 1 = 41, while 5 items give 7, which is raised to 16.
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(items, 10)), 16);
        Map<String, TemplateCatalogItem> map = new LinkedHashMap<>(capacity);
        Iterator<TemplateCatalogItem> iterator = items.iterator();

        // With duplicate ids the last item wins the value, while the LinkedHashMap keeps the slot
        // where that id was first inserted; the items list itself still holds both.
        while (iterator.hasNext()) {
            TemplateCatalogItem item = iterator.next();
            map.put(item.getIdValue(), item);
        }

        this.itemsById = map;
    }

    /**
     * Each set bit in mask selects the current field over the passed argument: 1 version, 2
     * sections, 4 filters, 8 items, 0x10 asset source, 0x20 trending limit. For example, mask 0x21
     * keeps the version and the limit and takes the other four from the arguments.
     */
    public static TemplateCatalogData copy$default(TemplateCatalogData data, String catalogVersion, List sections, List filters, List items, TemplateAssetSource assetSource, int trendingMaxItems, int mask, Object marker) {
        return data.copy((mask & 1) != 0 ? data.catalogVersion : catalogVersion, (mask & 2) != 0 ? data.sections : sections,
                (mask & 4) != 0 ? data.filters : filters, (mask & 8) != 0 ? data.items : items,
                (mask & 0x10) != 0 ? data.assetSource : assetSource, (mask & 0x20) != 0 ? data.trendingMaxItems : trendingMaxItems);
    }

    public static final TemplateCatalogData empty() {
        return EMPTY;
    }

    @NotNull
    public final TemplateCatalogData copy(@NotNull String catalogVersion, @NotNull List<CatalogSection> sections, @NotNull List<CatalogFilter> filters, @NotNull List<TemplateCatalogItem> items, @NotNull TemplateAssetSource assetSource, int trendingMaxItems) {
        Intrinsics.checkNotNullParameter(catalogVersion, "catalogVersion");
        Intrinsics.checkNotNullParameter(sections, "sections");
        Intrinsics.checkNotNullParameter(filters, "filters");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(assetSource, "assetSource");
        // Builds a new instance, so itemsById is rebuilt from the new items list.
        return new TemplateCatalogData(catalogVersion, sections, filters, items, assetSource, trendingMaxItems);
    }

    @NotNull
    public final String getCatalogVersion() {
        return this.catalogVersion;
    }

    @NotNull
    public final List<CatalogSection> getSections() {
        return this.sections;
    }

    @NotNull
    public final List<CatalogFilter> getFilters() {
        return this.filters;
    }

    @NotNull
    public final List<TemplateCatalogItem> getItems() {
        return this.items;
    }

    @NotNull
    public final TemplateAssetSource getAssetSource() {
        return this.assetSource;
    }

    public final int getTrendingMaxItems() {
        return this.trendingMaxItems;
    }

    /**
     * getAllItems, getFilterList, getSectionList, getVersion, getAssetSourceValue and
     * getTrendingLimit return the same fields as the plain getters above.
     */
    @NotNull
    public final List<TemplateCatalogItem> getAllItems() {
        return this.items;
    }

    @NotNull
    public final List<CatalogFilter> getFilterList() {
        return this.filters;
    }

    @NotNull
    public final List<CatalogSection> getSectionList() {
        return this.sections;
    }

    @NotNull
    public final String getVersion() {
        return this.catalogVersion;
    }

    @NotNull
    public final TemplateAssetSource getAssetSourceValue() {
        return this.assetSource;
    }

    /**
     * True only when items is empty; sections and filters are not considered.
     */
    public final boolean hasNoItems() {
        return this.items.isEmpty();
    }

    public final int getTrendingLimit() {
        return this.trendingMaxItems;
    }

    /**
     * Linear scan for the first section whose id equals "trending"; null when none matches.
     */
    @Nullable
    public final CatalogSection findTrendingSection() {
        CatalogSection found = null;
        Iterator<CatalogSection> iterator = this.sections.iterator();

        while (iterator.hasNext()) {
            CatalogSection section = iterator.next();
            if (Intrinsics.areEqual(section.getId(), "trending")) {
                found = section;
                break;
            }
        }

        return found;
    }

    /**
     * Hash lookup in itemsById: an unknown id gives null, and with duplicate ids the last such
     * item in the list is returned.
     */
    @Nullable
    public final TemplateCatalogItem findItem(@NotNull String templateId) {
        Intrinsics.checkNotNullParameter(templateId, "templateId");
        return this.itemsById.get(templateId);
    }

    @NotNull
    public final List<TemplateCatalogItem> getItemsInSection(@NotNull CatalogSection section) {
        Intrinsics.checkNotNullParameter(section, "section");
        // The result follows the section's id order: ids with no item are skipped, and an id
        // listed twice yields that item twice.
        Iterable<String> templateIds = section.getTemplateIds();
        Map<String, TemplateCatalogItem> map = this.itemsById;
        ArrayList<TemplateCatalogItem> result = new ArrayList<>();

        for (String id : templateIds) {
            TemplateCatalogItem item = map.get(id);
            if (item != null) {
                result.add(item);
            }
        }

        return result;
    }

    /** Returns the given id when a filter with that id exists, otherwise "all". */
    @NotNull
    public final String normalizeFilterId(@Nullable String filterId) {
        // Null always normalizes to "all", as does any id not found among the filters, so an empty
        // filter list sends every input to "all".
        if (filterId != null) {
            boolean matched = false;
            if (!this.filters.isEmpty()) {
                for (CatalogFilter filter : this.filters) {
                    if (Intrinsics.areEqual(filter.getId(), filterId)) {
                        matched = true;
                        break;
                    }
                }
            }

            if (matched) {
                return filterId;
            }
        }

        return "all";
    }

    @NotNull
    public final List<TemplateCatalogItem> getItemsByFilter(@NotNull String filterId) {
        Intrinsics.checkNotNullParameter(filterId, "filterId");
        // "all" returns the stored items list itself, not a copy.
        if (Intrinsics.areEqual(filterId, "all")) {
            return this.items;
        }

        CatalogSection section = null;
        // A matching section decides the result even when it yields no items, because
        // getItemsInSection always returns a list.
        for (CatalogSection candidate : this.sections) {
            if (Intrinsics.areEqual(candidate.getId(), filterId)) {
                section = candidate;
                break;
            }
        }

        if (section != null) {
            List<TemplateCatalogItem> result = getItemsInSection(section);
            if (result != null) {
                return result;
            }
        }

        // Without a matching section, items whose category id equals filterId are kept in list
        // order, and no match gives an empty list. Example: filterId "pop" with no "pop" section
        // returns the items whose getCategoryIdValue is "pop".
        ArrayList<TemplateCatalogItem> filtered = new ArrayList<>();
        for (TemplateCatalogItem item : this.items) {
            if (Intrinsics.areEqual(item.getCategoryIdValue(), filterId)) {
                filtered.add(item);
            }
        }

        return filtered;
    }

    @Override
    @NotNull
    public String toString() {
        // itemsById is derived from items, so it is left out of toString, equals and hashCode.
        String version = this.catalogVersion;
        List sectionList = this.sections;
        List filterList = this.filters;
        List itemList = this.items;
        TemplateAssetSource source = this.assetSource;
        int maxItems = this.trendingMaxItems;
        return "TemplateCatalogData(catalogVersion=" + version + ", sections=" + sectionList + ", filters=" + filterList + ", items=" + itemList + ", assetSource=" + source + ", trendingMaxItems=" + maxItems + ")";
    }

    /**
     * Bit 32 in mask swaps trendingMaxItems for 12, and the other arguments pass through
     * unchanged.
     */
    public TemplateCatalogData(String catalogVersion, List sections, List filters, List items, TemplateAssetSource assetSource, int trendingMaxItems, int mask, DefaultConstructorMarker marker) {
        this(catalogVersion, sections, filters, items, assetSource, (mask & 32) != 0 ? 12 : trendingMaxItems);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TemplateCatalogData)) {
            return false;
        } else {
            TemplateCatalogData that = (TemplateCatalogData) other;
            // Compares the six constructor fields in order and stops at the first difference.
            if (!Intrinsics.areEqual(this.catalogVersion, that.catalogVersion)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sections, that.sections)) {
                return false;
            } else if (!Intrinsics.areEqual(this.filters, that.filters)) {
                return false;
            } else if (!Intrinsics.areEqual(this.items, that.items)) {
                return false;
            } else if (!Intrinsics.areEqual(this.assetSource, that.assetSource)) {
                return false;
            } else {
                return this.trendingMaxItems == that.trendingMaxItems;
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the same six fields that equals compares, with a multiplier of 31, so the two
        // stay consistent.
        int result = this.catalogVersion.hashCode();
        result = result * 31 + this.sections.hashCode();
        result = result * 31 + this.filters.hashCode();
        result = result * 31 + this.items.hashCode();
        result = result * 31 + this.assetSource.hashCode();
        result = result * 31 + Integer.hashCode(this.trendingMaxItems);
        return result;
    }

    /**
     * Holder for static access to the empty catalog; outside code can reach only its marker
     * constructor.
     */
    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final TemplateCatalogData getEmpty() {
            return TemplateCatalogData.empty();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
