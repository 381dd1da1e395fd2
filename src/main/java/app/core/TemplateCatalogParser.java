/*
 * Turns a template catalog JSON string into TemplateCatalogData. The string is decoded with a
 * tolerant Json setup and must have schema version 2. Categories with bad ids are dropped, and the
 * rest are sorted. Each entry is checked and converted by parseTemplate, which rejects the whole
 * entry on any failed rule; a template id seen in an earlier category is skipped. buildCatalog
 * then builds the sections in a fixed order (trending, new, then one per category), a filter for
 * each section, and the trending limit.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.ranges.RangesKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.json.JsonPrimitive;
import org.jetbrains.annotations.NotNull;

@SourceDebugExtension({"SMAP\nTemplateCatalogParser.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TemplateCatalogParser.kt\ncom/sample/musicvideomaker/template/catalog/TemplateCatalogParser\n+ 2 Json.kt\nkotlinx/serialization/json/Json\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 4 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,205:1\n147#2:206\n774#3:207\n865#3,2:208\n1869#3:210\n1617#3,9:212\n1869#3:221\n1870#3:223\n1626#3:224\n1563#3:225\n1634#3,3:226\n774#3:229\n865#3,2:230\n1563#3:232\n1634#3,3:233\n1870#3:236\n774#3:237\n865#3,2:238\n1563#3:240\n1634#3,3:241\n1869#3:244\n230#3,2:245\n1870#3:247\n1869#3,2:248\n1056#3:250\n1563#3:251\n1634#3,3:252\n827#3:255\n855#3,2:256\n1563#3:258\n1634#3,3:259\n1573#3:262\n1604#3,4:263\n1563#3:267\n1634#3,3:268\n1563#3:271\n1634#3,3:272\n2746#3,3:275\n2746#3,3:278\n1740#3,3:281\n1#4:211\n1#4:222\n*S KotlinDebug\n*F\n+ 1 TemplateCatalogParser.kt\ncom/sample/musicvideomaker/template/catalog/TemplateCatalogParser\n*L\n25#1:206\n35#1:207\n35#1:208,2\n43#1:210\n45#1:212,9\n45#1:221\n45#1:223\n45#1:224\n51#1:225\n51#1:226,3\n52#1:229\n52#1:230,2\n52#1:232\n52#1:233,3\n43#1:236\n76#1:237\n76#1:238,2\n76#1:240\n76#1:241,3\n78#1:244\n82#1:245,2\n78#1:247\n92#1:248,2\n113#1:250\n116#1:251\n116#1:252,3\n119#1:255\n119#1:256,2\n123#1:258\n123#1:259,3\n124#1:262\n124#1:263,4\n161#1:267\n161#1:268,3\n162#1:271\n162#1:272,3\n163#1:275,3\n177#1:278,3\n180#1:281,3\n45#1:222\n*E\n"})
public final class TemplateCatalogParser {
   // Single shared instance, since the constructor is private; buildCatalog calls parseTemplate
   // through it.
   @NotNull
   public static final TemplateCatalogParser instance = new TemplateCatalogParser();
   // Matches whole strings only: the first character must be a letter or digit, and the rest may
   // add dot, underscore or hyphen. For example "pop-01" passes, while "-pop" and "" fail. It is
   // applied to template ids, both revision strings and category ids.
   @NotNull
   private static final Regex idPattern = new Regex("[A-Za-z0-9][A-Za-z0-9._-]*");
   @NotNull
   private static final Json json = JsonKt.Json(Json.Default, (Function1<JsonBuilder, Unit>) builder -> configureJson(builder));
   // An optional minus sign, then either "0" or a number without leading zeros. So "0", "-3" and
   // "12" match, but "007", "+1" and "1.0" do not.
   @NotNull
   private static final Regex integerPattern = new Regex("-?(0|[1-9][0-9]*)");

   private TemplateCatalogParser() {
   }

   // Slot ids must be exactly 0..n-1 in order; slot indices must be non-negative and unique.
   private final boolean isValidGroup(List<SlotModel> slots) {
      // An empty slot list is rejected before the id check, which would otherwise pass, since an
      // empty id list equals an empty index range.
      if (slots.isEmpty()) {
         return false;
      }
      Collection<Integer> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(slots, 10));
      for (SlotModel slot : slots) {
         ids.add(slot.getId());
      }
      // Assumes the slots are already sorted by id, as parseTemplate does. Ids [0,1,2] pass; ids
      // [0,2] fail because the expected range is [0,1].
      if (!Intrinsics.areEqual(ids, CollectionsKt.toList(CollectionsKt.getIndices(slots)))) {
         return false;
      }
      List<Integer> indices = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(slots, 10));
      for (SlotModel slot : slots) {
         indices.add(slot.getIndex());
      }
      for (Integer index : indices) {
         if (index.intValue() < 0) {
            return false;
         }
      }
      // The indices need not be contiguous, only unique: [4,2,7] passes, and [3,3] fails because
      // the distinct size 1 differs from 2.
      return CollectionsKt.distinct(indices).size() == indices.size();
   }

   // Returns null whenever any rule fails, so buildCatalog drops the entry silently. The id
   // patterns are checked first, then the excluded indices are parsed, then the slot group and the
   // exclusion list are validated.
   private final TemplateCatalogItem parseTemplate(TemplateCatalogEntryDto entry, String categoryId, String categoryTitle, TemplateAssetSource assetSource) {
      if (!idPattern.matches(entry.getId())) {
         return null;
      } else if (!idPattern.matches(entry.getAssetRevision()) || !idPattern.matches(entry.getPagRevision())) {
         return null;
      }
      // Sorting by id lets isValidGroup compare the ids against 0..n-1 and fixes the order used
      // for renumbering below.
      List<SlotModel> slots = CollectionsKt.sortedWith(entry.getPag().getSlots(), new ItemIdComparator<>());
      JsonElement excludedElement = entry.getExcludedEditableIndices();
      // A missing excludedEditableIndices field rejects the entry, while an empty array is
      // accepted and leaves every slot editable.
      if (excludedElement == null) {
         return null;
      }
      List<Integer> excluded = this.parseIndices(excludedElement);
      if (excluded == null) {
         return null;
      }
      if (!this.isValidGroup(slots)) {
         return null;
      }
      ArrayList<Integer> slotIndices = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(slots, 10));
      for (SlotModel slot : slots) {
         slotIndices.add(slot.getIndex());
      }
      // Every excluded index must be one of the slot indices gathered just above.
      if (!this.isValidIndexSelection(excluded, slotIndices)) {
         return null;
      }
      ArrayList<SlotModel> editableSlots = new ArrayList<>();
      for (SlotModel slot : slots) {
         if (!excluded.contains(slot.getIndex())) {
            editableSlots.add(slot);
         }
      }
      // A template whose slots are all excluded has nothing to edit and is rejected.
      if (editableSlots.isEmpty()) {
         return null;
      }
      // allSlots keeps every slot, with its original id, alongside the editable subset.
      ArrayList<Slot2> allSlots = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(slots, 10));
      for (SlotModel slot : slots) {
         allSlots.add(this.convertEntry(slot));
      }
      // Editable slots are renumbered from 0 in their sorted order.
      ArrayList<Slot2> renumberedSlots = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(editableSlots, 10));
      int index = 0;
      for (SlotModel slot : editableSlots) {
         int next = index + 1;
         if (index < 0) {
            CollectionsKt.throwIndexOverflow();
         }
         // The mask passed to copy$default keeps every field but the first, so only the id becomes
         // the running counter. For example, slots with indices 5, 6 and 7 and excluded [6] give
         // editable slots with ids 0 and 1 that keep indices 5 and 7.
         renumberedSlots.add(Slot2.copy$default(this.convertEntry(slot), index, 0, 0.0F, 0.0F, 0L, 0, 62, (Object)null));
         index = next;
      }

      String id = entry.getId();
      String assetRevision = entry.getAssetRevision();
      String pagRevision = entry.getPagRevision();
      String titleValue = entry.getTitle();
      String title = null;
      // A blank title is treated as absent, and the template id is used as the display title.
      if (!StringsKt.isBlank(titleValue)) {
         title = titleValue;
      }
      String displayTitle = title == null ? entry.getId() : title;
      // Negative durations from the catalog are clamped to 0.
      long durationUs = RangesKt.coerceAtLeast(entry.getPag().getDurationUs(), 0L);
      int width = entry.getPag().getWidthPx();
      int height = entry.getPag().getHeightPx();
      float frameRate = entry.getPag().getFrameRate();
      boolean featured = entry.getFeatured();
      boolean isNew = entry.isNew();
      boolean premium = entry.isPremium();
      // Each asset URL is derived from the asset kind, the category id and the template id through
      // the shared asset source.
      String thumbnailUrl = assetSource.buildAssetUrl(AssetKind.THUMBNAIL, categoryId, entry.getId());
      String previewVideoUrl = assetSource.buildAssetUrl(AssetKind.PREVIEW_VIDEO, categoryId, entry.getId());
      String previewGifUrl = assetSource.buildAssetUrl(AssetKind.PREVIEW_GIF, categoryId, entry.getId());
      TemplateAudioDto audio = entry.getAssets().getAudio();
      // An entry without audio gets an audio duration of 0.
      long audioDurationUs = audio != null ? RangesKt.coerceAtLeast(audio.getDurationUs(), 0L) : 0L;
      boolean hasDiagnostics = !entry.getPag().getDiagnostics().isEmpty();
      return new TemplateCatalogItem(id, assetRevision, pagRevision, categoryId, categoryTitle, displayTitle, durationUs, width, height, frameRate, featured, isNew, premium, thumbnailUrl, previewVideoUrl, previewGifUrl, audioDurationUs, allSlots, renumberedSlots, hasDiagnostics);
   }

   private final Slot2 convertEntry(SlotModel slot) {
      // Clamps the duration to at least 0 and the count to at least 1, so a count of 0 or -2
      // becomes 1.
      return new Slot2(slot.getId(), slot.getIndex(), slot.getWidth(), slot.getHeight(), RangesKt.coerceAtLeast(slot.getDurationUs(), 0L), RangesKt.coerceAtLeast(slot.getCount(), 1));
   }

   // Reads a JSON array of unquoted integer literals; any other shape yields null.
   private final List<Integer> parseIndices(JsonElement element) {
      // Anything other than a JSON array yields null, which rejects the entry.
      JsonArray array = element instanceof JsonArray ? (JsonArray)element : null;
      if (array == null) {
         return null;
      }
      ArrayList<Integer> indices = new ArrayList<>(array.size());
      for (JsonElement item : array) {
         JsonPrimitive primitive = item instanceof JsonPrimitive ? (JsonPrimitive)item : null;
         if (primitive == null) {
            return null;
         }
         String content = primitive.getContent();
         // Quoted numbers such as "3" are refused through isString. toIntOrNull still guards
         // values outside the int range: 3000000000 matches the pattern, but gives null and
         // rejects the list.
         if (!primitive.isString() && integerPattern.matches(content)) {
            Integer value = StringsKt.toIntOrNull(content);
            if (value != null) {
               indices.add(value);
               continue;
            }
         }
         return null;
      }
      return indices;
   }

   // Excluded indices must be non-negative, ascending, unique and all present among the slot indices.
   private final boolean isValidIndexSelection(List<Integer> excluded, List<Integer> slotIndices) {
      // A negative index anywhere fails the selection before the ordering check runs.
      for (Integer index : excluded) {
         if (index.intValue() < 0) {
            return false;
         }
      }
      // Comparing the list with its sorted copy enforces ascending order: [1,3] passes, [3,1]
      // fails, and [1,1] fails the distinct check.
      if (Intrinsics.areEqual(excluded, CollectionsKt.sorted(excluded)) && CollectionsKt.distinct(excluded).size() == excluded.size()) {
         for (Integer index : excluded) {
            // Each excluded index must exist among the slot indices; [9] against slot indices
            // [0,1] fails.
            if (!slotIndices.contains(index.intValue())) {
               return false;
            }
         }
         return true;
      }
      return false;
   }

   @NotNull
   public final TemplateCatalogData parseCatalog(@NotNull String content) {
      // Malformed JSON makes decodeFromString throw, and the exception reaches the caller
      // unchanged.
      return this.buildCatalog(json.decodeFromString(TemplateCatalogDto.Companion.serializer(), content));
   }

   @NotNull
   public final TemplateCatalogData buildCatalog(@NotNull TemplateCatalogDto dto) {
      // Any schema version other than 2 stops parsing with IllegalArgumentException before any
      // category is read.
      if (dto.getSchemaVersion() != 2) {
         String message = "Unsupported template catalog schemaVersion " + dto.getSchemaVersion() + "; this build reads 2";
         throw new IllegalArgumentException(message.toString());
      }
      // One asset source is shared by every item and also returned in the result.
      TemplateAssetSource assetSource = new TemplateAssetSource(dto.getCdn(), dto.getAssetFiles());
      List<CategoryModel> validCategories = new ArrayList<>();
      for (CategoryModel category : dto.getCategories()) {
         // A category whose id fails the pattern is dropped together with all its entries.
         if (idPattern.matches(category.getId())) {
            validCategories.add(category);
         }
      }
      // Categories are ordered by sortOrder, and ties are broken by category id, so the order does
      // not depend on input order.
      List<CategoryModel> sortedCategories = CollectionsKt.sortedWith(validCategories, ComparisonsKt.<CategoryModel>compareBy(TemplateCatalogParser::categorySortOrder, TemplateCatalogParser::categoryId));
      ArrayList<TemplateCatalogItem> allItems = new ArrayList<>();
      // seenIds records every accepted template id in acceptance order, drives the duplicate
      // check, and is later handed to TrendingSelector.
      Set<String> seenIds = new LinkedHashSet<>();
      ArrayList<Pair<String, List<String>>> categoryIds = new ArrayList<>();
      ArrayList<Pair<String, List<String>>> featuredIds = new ArrayList<>();

      for (CategoryModel category : sortedCategories) {
         String categoryTitle = category.getTitle();
         // A blank category title falls back to the category id.
         if (StringsKt.isBlank(categoryTitle)) {
            categoryTitle = null;
         }
         if (categoryTitle == null) {
            categoryTitle = category.getId();
         }
         ArrayList<TemplateCatalogItem> items = new ArrayList<>();
         for (TemplateCatalogEntryDto entry : category.getEntries()) {
            TemplateCatalogItem item = instance.parseTemplate(entry, category.getId(), categoryTitle, assetSource);
            // A template id already seen in an earlier category is skipped.
            if (item == null || !seenIds.add(item.getIdValue())) {
               item = null;
            }
            if (item != null) {
               items.add(item);
            }
         }
         // A category that keeps no items adds no section and no entry to categoryIds or
         // featuredIds.
         if (!items.isEmpty()) {
            CollectionsKt.addAll(allItems, items);
            String id = category.getId();
            List<String> itemIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (TemplateCatalogItem item : items) {
               itemIds.add(item.getIdValue());
            }
            categoryIds.add(TuplesKt.to(id, itemIds));
            String featuredCategoryId = category.getId();
            ArrayList<TemplateCatalogItem> featuredItems = new ArrayList<>();
            for (TemplateCatalogItem item : items) {
               if (item.isFeaturedItem()) {
                  featuredItems.add(item);
               }
            }
            List<String> featuredItemIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(featuredItems, 10));
            for (TemplateCatalogItem item : featuredItems) {
               featuredItemIds.add(item.getIdValue());
            }
            // The featured pair is recorded even when the category has no featured items, as an
            // empty list.
            featuredIds.add(TuplesKt.to(featuredCategoryId, featuredItemIds));
         }
      }

      // The seed is the hash of catalogVersion, so the same version string always gives the
      // selector the same seed.
      List<String> trendingIds = TrendingSelector.INSTANCE.select(dto.getTrending(), categoryIds, featuredIds, seenIds, dto.getCatalogVersion().hashCode());
      List<CatalogSection> sections = CollectionsKt.createListBuilder();
      // The trending section appears only if the selector returned ids; a blank id becomes
      // "trending" and a blank title becomes "Trending".
      if (!trendingIds.isEmpty()) {
         String trendingId = dto.getTrending().getId();
         if (StringsKt.isBlank(trendingId)) {
            trendingId = null;
         }
         if (trendingId == null) {
            trendingId = "trending";
         }
         String trendingTitle = dto.getTrending().getTitle();
         if (StringsKt.isBlank(trendingTitle)) {
            trendingTitle = null;
         }
         String sectionTitle = trendingTitle == null ? "Trending" : trendingTitle;
         sections.add(new CatalogSection(trendingId, sectionTitle, trendingIds, true));
      }

      // The "New" section gathers isNew items from all categories in category order, and it is
      // added only if at least one exists.
      ArrayList<TemplateCatalogItem> newItems = new ArrayList<>();
      for (TemplateCatalogItem item : allItems) {
         if (item.isNew()) {
            newItems.add(item);
         }
      }
      ArrayList<String> newIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(newItems, 10));
      for (TemplateCatalogItem item : newItems) {
         newIds.add(item.getIdValue());
      }
      if (!newIds.isEmpty()) {
         sections.add(new CatalogSection("new", "New", newIds, true));
      }

      // Each category section takes its title from the first item in allItems whose category id
      // matches. If none matches, NoSuchElementException is thrown.
      categories:
      for (Pair<String, List<String>> pair : categoryIds) {
         String categoryId = pair.component1();
         List<String> ids = pair.component2();
         for (TemplateCatalogItem item : allItems) {
            if (Intrinsics.areEqual(item.getCategoryIdValue(), categoryId)) {
               String title = item.getCategoryTitle();
               sections.add(new CatalogSection(categoryId, title, ids, false));
               continue categories;
            }
         }
         throw new NoSuchElementException("Collection contains no element matching the predicate.");
      }

      // Freezes the section list, so the order is trending, new, then categories in sorted order.
      List<CatalogSection> builtSections = CollectionsKt.build(sections);
      List<CatalogFilter> filters = CollectionsKt.createListBuilder();
      // The "all" filter always comes first, followed by one filter per section in section order.
      filters.add(new CatalogFilter("all", "All"));
      for (CatalogSection section : builtSections) {
         filters.add(new CatalogFilter(section.getId(), section.getTitle()));
      }
      List<CatalogFilter> builtFilters = CollectionsKt.build(filters);
      String catalogVersion = dto.getCatalogVersion();
      Integer limit = dto.getTrending().getLimit();
      // A limit of 0 or below falls back to 12; for example, 0 gives 12 and 5 gives 5.
      if (limit.intValue() <= 0) {
         limit = null;
      }
      int trendingLimit = limit != null ? limit.intValue() : 12;
      return new TemplateCatalogData(catalogVersion, builtSections, builtFilters, allItems, assetSource, trendingLimit);
   }

   // Unknown keys are ignored, nulls are not written for absent values, invalid input values are
   // coerced to the property defaults, and lenient parsing accepts non-strict JSON.
   private static final Unit configureJson(JsonBuilder builder) {
      builder.setIgnoreUnknownKeys(true);
      builder.setExplicitNulls(false);
      builder.setCoerceInputValues(true);
      builder.setLenient(true);
      return Unit.INSTANCE;
   }

   // Sort key used first by the category comparator in buildCatalog.
   private static final Comparable categorySortOrder(CategoryModel it) {
      return it.getSortOrder();
   }

   // Secondary sort key, used to break ties between equal sortOrder values.
   private static final Comparable categoryId(CategoryModel it) {
      return it.getId();
   }

   @SourceDebugExtension({"SMAP\nComparisons.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Comparisons.kt\nkotlin/comparisons/ComparisonsKt__ComparisonsKt$compareBy$2\n+ 2 TemplateCatalogParser.kt\ncom/sample/musicvideomaker/template/catalog/TemplateCatalogParser\n*L\n1#1,102:1\n113#2:103\n*E\n"})
   public static final class ItemIdComparator<T> implements Comparator {
      @Override
      public final int compare(Object o1, Object o2) {
         // Orders slots by their id with compareValues, which ranks a null before any non-null
         // value.
         return ComparisonsKt.compareValues(((SlotModel)o1).getId(), ((SlotModel)o2).getId());
      }
   }
}
