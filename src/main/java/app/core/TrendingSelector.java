/*
 * Chooses a limited list of template ids for a trending section, falling back in three steps.
 * select first cuts each configured path down to its last segment, keeps only ids found in
 * knownTemplateIds, drops duplicates and returns those if any remain. Otherwise it round-robins
 * the featured lists across categories. If that yields nothing, it shuffles each category's items
 * with a Random built from the seed and round-robins those, so the same seed and input give the
 * same order.
 */
package app.core;

import kotlin.Pair;
import kotlin.collections.IntIterator;
import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nTemplateTrendingSelection.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TemplateTrendingSelection.kt\ncom/example/app/template/catalog/TemplateTrendingSelection\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,55:1\n1#2:56\n1#2:84\n1563#3:57\n1634#3,3:58\n774#3:61\n865#3,2:62\n1563#3:64\n1634#3,3:65\n774#3:68\n865#3,2:69\n1374#3:71\n1460#3,2:72\n1617#3,9:74\n1869#3:83\n1870#3:85\n1626#3:86\n1462#3,3:87\n1563#3:90\n1634#3,3:91\n*S KotlinDebug\n*F\n+ 1 TemplateTrendingSelection.kt\ncom/example/app/template/catalog/TemplateTrendingSelection\n*L\n44#1:84\n28#1:57\n28#1:58,3\n29#1:61\n29#1:62,2\n41#1:64\n41#1:65,3\n41#1:68\n41#1:69,2\n44#1:71\n44#1:72,2\n44#1:74,9\n44#1:83\n44#1:85\n44#1:86\n44#1:87,3\n49#1:90\n49#1:91,3\n*E\n"})
public final class TrendingSelector {
    @NotNull
    public static final TrendingSelector INSTANCE = new TrendingSelector();

    // Limit used when the configured limit is zero or negative.
    public static final int DEFAULT_LIMIT = 12;

    private TrendingSelector() {}

    private final List<Pair<String, List<String>>> shuffleEachCategory(List<? extends Pair<String, ? extends List<String>>> itemsByCategory, int seed) {
        // One Random is shared across the categories, so each category's order also depends on the
        // categories shuffled before it.
        Random random = RandomKt.Random(seed);
        ArrayList shuffledCategories = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(itemsByCategory, 10));
        for (Pair<String, ? extends List<String>> category : itemsByCategory) {
            // Category names are kept; only the order of the items changes.
            shuffledCategories.add(FieldPair.create(category.component1(), CollectionsKt.shuffled(category.component2(), random)));
        }
        return shuffledCategories;
    }

    private final List<String> interleaveLists(List<? extends Pair<String, ? extends List<String>>> itemsByCategory) {
        ArrayList lists = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(itemsByCategory, 10));
        Iterator categoryIterator = itemsByCategory.iterator();
        while (categoryIterator.hasNext()) {
            lists.add((List) ((Pair) categoryIterator.next()).getSecond());
        }
        // Empty lists are dropped so that the longest-list search below always has at least one
        // list to start from.
        ArrayList nonEmptyLists = new ArrayList<>();
        Iterator listIterator = lists.iterator();
        while (listIterator.hasNext()) {
            Object list = listIterator.next();
            if (!((List) list).isEmpty())
                nonEmptyLists.add(list);
        }
        if (nonEmptyLists.isEmpty())
            return CollectionsKt.emptyList();
        Iterator sizeIterator = nonEmptyLists.iterator();
        // Cannot be reached, since nonEmptyLists was checked for emptiness just above.
        if (!sizeIterator.hasNext())
            throw new NoSuchElementException();
        int maxLength = ((List) sizeIterator.next()).size();
        while (sizeIterator.hasNext()) {
            int size = ((List) sizeIterator.next()).size();
            if (maxLength < size)
                maxLength = size;
        }
        // Level k takes the k-th item of each list in list order, and shorter lists stop
        // contributing once exhausted. Example: [a, b, c] and [x] give a, x, b, c.
        Iterable levels = RangesKt.until(0, maxLength);
        ArrayList result = new ArrayList<>();
        Iterator levelIterator = levels.iterator();
        while (levelIterator.hasNext()) {
            int level = ((IntIterator) levelIterator).nextInt();
            Collection itemsAtLevel = new ArrayList<>();
            Iterator iterator = nonEmptyLists.iterator();
            while (iterator.hasNext()) {
                // getOrNull yields null past a list's end, and null results are skipped.
                String item = (String) CollectionsKt.getOrNull((List) iterator.next(), level);
                if (item != null)
                    itemsAtLevel.add(item);
            }
            CollectionsKt.addAll(result, itemsAtLevel);
        }
        return result;
    }

    @NotNull
    public final List<String> select(@NotNull TrendingConfig config, @NotNull List<? extends Pair<String, ? extends List<String>>> itemsByCategory, @NotNull List<? extends Pair<String, ? extends List<String>>> featuredByCategory, @NotNull Set<String> knownTemplateIds, int seed) {
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(itemsByCategory, "itemsByCategory");
        Intrinsics.checkNotNullParameter(featuredByCategory, "featuredByCategory");
        Intrinsics.checkNotNullParameter(knownTemplateIds, "knownTemplateIds");
        Integer configuredLimit = config.getLimit();
        // A limit of zero or below counts as unset, so 0 gives DEFAULT_LIMIT of 12 while 5 stays
        // 5.
        if (configuredLimit.intValue() <= 0)
            configuredLimit = null;
        int limit;
        if (configuredLimit != null) {
            limit = configuredLimit;
        } else {
            limit = DEFAULT_LIMIT;
        }
        Iterable orderedIds = config.getOrderedIds();
        ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(orderedIds, 10));
        // For example "pop/t1" becomes "t1", and "t2" stays "t2".
        for (String path : (Iterable<String>) orderedIds) {
            // Mask 2 keeps the default: the whole string when it has no '/'
            ids.add(StringsKt.substringAfterLast(path, '/', path));
        }
        Collection knownIds = new ArrayList<>();
        Iterator iterator = ids.iterator();
        while (iterator.hasNext()) {
            Object id = iterator.next();
            // Ids missing from knownTemplateIds are dropped before deduplication, and the config
            // order is kept.
            if (knownTemplateIds.contains((String) id))
                knownIds.add(id);
        }
        // distinct keeps the first occurrence of each id, so the result follows the configured
        // order.
        Collection distinctIds = CollectionsKt.distinct(knownIds);
        if (!distinctIds.isEmpty())
            return CollectionsKt.take(distinctIds, limit);
        Collection featured = interleaveLists(featuredByCategory);
        if (!featured.isEmpty())
            return CollectionsKt.take(featured, limit);
        // Reached only when neither the configured ids nor the featured lists produce anything; if
        // every category is empty too, the result is empty.
        return CollectionsKt.take(interleaveLists(shuffleEachCategory(itemsByCategory, seed)), limit);
    }
}
