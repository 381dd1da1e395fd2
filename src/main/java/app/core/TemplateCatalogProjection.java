/*
 * Reorders a template catalog according to a display policy and returns a copy with new sections,
 * filters and item order. projectCatalog drives the work. buildSections puts the non-trending
 * sections into the policy's category order and applies each category's template order through
 * applyTemplateOrder. buildTrendingSection moves the policy's trending templates to the front, and
 * mergeSectionsFromCatalog lays the items out in the order the sections list them. Only the single
 * shared instance is ever created.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

@SourceDebugInfo({"SMAP\nTemplateCatalogProjection.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TemplateCatalogProjection.kt\ncom/dallavan/musicvideomaker/template/catalog/TemplateCatalogProjection\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,105:1\n295#2,2:106\n295#2,2:109\n1869#2,2:111\n827#2:113\n855#2,2:114\n1208#2,2:116\n1236#2,4:118\n827#2:122\n855#2,2:123\n1617#2,9:125\n1869#2:134\n1870#2:136\n1626#2:137\n1634#2,3:138\n827#2:141\n855#2,2:142\n1563#2:144\n1634#2,3:145\n774#2:148\n865#2,2:149\n827#2:151\n855#2,2:152\n1374#2:154\n1460#2,2:155\n1617#2,9:157\n1869#2:166\n1870#2:168\n1626#2:169\n1462#2,3:170\n1634#2,3:173\n827#2:176\n855#2,2:177\n774#2:179\n865#2,2:180\n1#3:108\n1#3:135\n1#3:167\n*S KotlinDebug\n*F\n+ 1 TemplateCatalogProjection.kt\ncom/dallavan/musicvideomaker/template/catalog/TemplateCatalogProjection\n*L\n22#1:106,2\n31#1:109,2\n32#1:111,2\n43#1:113\n43#1:114,2\n44#1:116,2\n44#1:118,4\n47#1:122\n47#1:123,2\n49#1:125,9\n49#1:134\n49#1:136\n49#1:137\n50#1:138,3\n52#1:141\n52#1:142,2\n53#1:144\n53#1:145,3\n62#1:148\n62#1:149,2\n65#1:151\n65#1:152,2\n79#1:154\n79#1:155,2\n79#1:157,9\n79#1:166\n79#1:168\n79#1:169\n79#1:170,3\n80#1:173,3\n81#1:176\n81#1:177,2\n95#1:179\n95#1:180,2\n49#1:135\n79#1:167\n*E\n"})
public final class TemplateCatalogProjection {

    @NotNull
    public static final TemplateCatalogProjection instance = new TemplateCatalogProjection();

    private TemplateCatalogProjection() {
    }

    @NotNull
    public final TemplateCatalogData projectCatalog(@NotNull TemplateCatalogData catalog, @NotNull TemplateDisplayPolicy policy) {
        Intrinsics.checkNotNullParameter(catalog, "catalog");
        Intrinsics.checkNotNullParameter(policy, "policy");
        // With an empty policy or a catalog without items, the input object itself is returned,
        // not a copy.
        if (policy.isEmpty() || catalog.hasNoItems()) {
            return catalog;
        }
        List<CatalogSection> orderedSections = buildSections(catalog, policy);
        CatalogSection trendingSection = buildTrendingSection(catalog, policy);
        // The extra slot leaves room for the trending section placed ahead of the ordered ones.
        int sectionCapacity = orderedSections.size() + 1;
        List sectionBuilder = CollectionsKt.createListBuilder(sectionCapacity);
        if (trendingSection != null) {
            sectionBuilder.add(trendingSection);
        }
        Object found;
        // The "new" section is taken from the original catalog, so it keeps its catalog template
        // order rather than any order from the policy. Only the first section with that id is
        // used.
        Iterator<CatalogSection> sectionIterator = catalog.getSections().iterator();
        while (true) {
            if (!sectionIterator.hasNext()) {
                found = null;
                break;
            }
            found = sectionIterator.next();
            if (Intrinsics.areEqual(((CatalogSection) found).getId(), "new")) {
                break;
            }
        }
        CatalogSection newSection = (CatalogSection) found;
        if (newSection != null) {
            sectionBuilder.add(newSection);
        }
        // Skipping "new" here keeps that section from appearing twice, since it was already placed
        // right after trending.
        for (CatalogSection section : orderedSections) {
            if (!Intrinsics.areEqual(section.getId(), "new")) {
                sectionBuilder.add(section);
            }
        }
        // The final order is trending, then "new", then the rest; e.g. non-trending sections [a,
        // new, b] with category order [b] end as [trending, new, b, a].
        List<CatalogSection> allSections = CollectionsKt.build(sectionBuilder);
        // The extra slot is for the "all" filter, which goes first when the catalog has one.
        int filterCapacity = allSections.size() + 1;
        List allFilters = CollectionsKt.createListBuilder(filterCapacity);
        Object foundAllFilter = null;
        for (Object element : catalog.getFilters()) {
            if (Intrinsics.areEqual(((CatalogFilter) element).getId(), "all")) {
                foundAllFilter = element;
                break;
            }
        }
        CatalogFilter allFilter = (CatalogFilter) foundAllFilter;
        if (allFilter != null) {
            allFilters.add(allFilter);
        }
        // Filters are rebuilt from the final sections, one per section with its id and title, so
        // original filters other than "all" are dropped.
        for (CatalogSection section : allSections) {
            allFilters.add(new CatalogFilter(section.getId(), section.getTitle()));
        }
        List resultFilters = CollectionsKt.build(allFilters);
        // Item order follows orderedSections only; the trending and "new" sections do not shape it.
        List resultItems = mergeSectionsFromCatalog(catalog, orderedSections);
        return TemplateCatalogData.copy$default(catalog, null, allSections, resultFilters, resultItems, null, 0, 49, null);
    }

    // Returns the non-trending sections, those named in the policy's category order first and the
    // rest after in catalog order, each passed through applyTemplateOrder.
    private final List<CatalogSection> buildSections(TemplateCatalogData catalog, TemplateDisplayPolicy policy) {
        List nonTrendingSections = new ArrayList();
        for (Object element : catalog.getSections()) {
            CatalogSection section = (CatalogSection) element;
            if (!section.isTrending()) {
                nonTrendingSections.add(element);
            }
        }
        Iterable<CatalogSection> iterable = nonTrendingSections;
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10)), 16);
        LinkedHashMap nonTrendingByCat = new LinkedHashMap(capacity);
        for (CatalogSection section : iterable) {
            // If two sections share an id, the later one replaces the earlier in this map, so only
            // the later one can be picked by the category order.
            nonTrendingByCat.put(section.getId(), section);
        }
        Iterable orderedCategoryIds = policy.getCategoryOrderView();
        Collection categoryIds = new ArrayList();
        for (Object element : orderedCategoryIds) {
            String categoryId = (String) element;
            // "trending" in the category order is ignored; that section is handled by
            // buildTrendingSection.
            if (!Intrinsics.areEqual(categoryId, "trending")) {
                categoryIds.add(element);
            }
        }
        // Repeated ids in the policy order are dropped, keeping each id's first position; ids with
        // no matching section are skipped below.
        Iterable<String> distinctCategoryIds = CollectionsKt.distinct(categoryIds);
        List ordered = new ArrayList();
        for (String categoryId : distinctCategoryIds) {
            CatalogSection section = (CatalogSection) nonTrendingByCat.get(categoryId);
            if (section != null) {
                ordered.add(section);
            }
        }
        Set orderedIds = new HashSet(ordered.size());
        for (Object item : ordered) {
            orderedIds.add(((CatalogSection) item).getId());
        }
        Collection remainingSections = new ArrayList();
        for (Object element : nonTrendingSections) {
            CatalogSection section = (CatalogSection) element;
            if (!orderedIds.contains(section.getId())) {
                remainingSections.add(element);
            }
        }
        // E.g. sections [a, b, d] with order [d, trending, x, a, d] give ordered [d, a] and
        // remaining [b], so the result is [d, a, b].
        Iterable mergedSections = CollectionsKt.plus(ordered, remainingSections);
        List<CatalogSection> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(mergedSections, 10));
        for (Object item : mergedSections) {
            CatalogSection section = (CatalogSection) item;
            // A category missing from the template-order map yields null, which applyTemplateOrder
            // treats as no reordering. instance is the same object as this.
            CatalogSection ordersApplied = instance.applyTemplateOrder(section, (List) policy.getTemplateOrderByCategory().get(section.getId()));
            result.add(ordersApplied);
        }
        return result;
    }

    // Collects items section by section in each section's template id order, skipping ids that
    // findItem cannot resolve. An item listed by two sections is added once per section. Every
    // catalog item that no section references is then appended in catalog order.
    private final List<TemplateCatalogItem> mergeSectionsFromCatalog(TemplateCatalogData catalog, List<CatalogSection> sections) {
        List resultItems = new ArrayList();
        Iterator<CatalogSection> sectionIterator = sections.iterator();
        while (sectionIterator.hasNext()) {
            CatalogSection section = sectionIterator.next();
            Collection sectionItems = new ArrayList();
            for (Object element : section.getTemplateIds()) {
                TemplateCatalogItem item = catalog.findItem((String) element);
                if (item != null) {
                    sectionItems.add(item);
                }
            }
            CollectionsKt.addAll(resultItems, sectionItems);
        }
        Set fromSections = new HashSet(resultItems.size());
        for (Object item : resultItems) {
            fromSections.add(((TemplateCatalogItem) item).getIdValue());
        }
        Collection remainingItems = new ArrayList();
        for (Object element : catalog.getItems()) {
            TemplateCatalogItem item = (TemplateCatalogItem) element;
            if (!fromSections.contains(item.getIdValue())) {
                remainingItems.add(element);
            }
        }
        // E.g. sections [x: t2, t9] and [y: t1] over items t1, t2, t3 give t2, t1, t3, with t9
        // skipped as unknown.
        return CollectionsKt.plus(resultItems, remainingItems);
    }

    // Returns null when the catalog has no trending section, and the section unchanged when none
    // of the policy's trending ids resolves to an item.
    private final CatalogSection buildTrendingSection(TemplateCatalogData catalog, TemplateDisplayPolicy policy) {
        CatalogSection trendingSection = catalog.findTrendingSection();
        if (trendingSection == null) {
            return null;
        }
        List validTrendingIds = new ArrayList();
        for (Object element : policy.getTrendingTemplateIds()) {
            if (catalog.findItem((String) element) != null) {
                validTrendingIds.add(element);
            }
        }
        if (validTrendingIds.isEmpty()) {
            return trendingSection;
        }
        // Policy ids come first, then the section's own ids, with repeats removed; the section's
        // own ids are not checked against items. E.g. policy [t3, zz, t1], section [t1, t2] and a
        // limit of 2 give valid [t3, t1], then [t3, t1, t2], capped to [t3, t1].
        List prioritized = CollectionsKt.distinct(CollectionsKt.plus(validTrendingIds, trendingSection.getTemplateIds()));
        int maxItems = catalog.getTrendingMaxItems();
        // A limit of zero or below is raised to 1, so at least one id remains.
        List capped = CollectionsKt.take(prioritized, RangesKt.coerceAtLeast(maxItems, 1));
        return CatalogSection.copy$default(trendingSection, null, null, capped, false, 11, null);
    }

    // Moves the section's ids that templateOrder names to the front, in that order, and keeps the
    // others after them in their existing order.
    private final CatalogSection applyTemplateOrder(CatalogSection section, List<String> templateOrder) {
        if (templateOrder == null || templateOrder.isEmpty()) {
            return section;
        }
        Set sectionIds = CollectionsKt.toHashSet(section.getTemplateIds());
        Collection validIds = new ArrayList();
        Iterator<String> idIterator = templateOrder.iterator();
        while (idIterator.hasNext()) {
            String id = idIterator.next();
            if (sectionIds.contains(id)) {
                validIds.add(id);
            }
        }
        // Order ids absent from the section are ignored and repeats collapse, so the order cannot
        // add templates. If none remain, the section is returned as is.
        List prioritizedIds = CollectionsKt.distinct(validIds);
        if (prioritizedIds.isEmpty()) {
            return section;
        }
        Set prioritizedIdSet = CollectionsKt.toHashSet(prioritizedIds);
        Collection otherIds = new ArrayList();
        for (Object element : section.getTemplateIds()) {
            if (!prioritizedIdSet.contains((String) element)) {
                otherIds.add(element);
            }
        }
        // E.g. section [a, b, c, d] with order [c, x, a, c] gives prioritized [c, a] and result
        // [c, a, b, d].
        List reordered = CollectionsKt.plus(prioritizedIds, otherIds);
        return CatalogSection.copy$default(section, null, null, reordered, false, 11, null);
    }
}
