/*
 * Parses a remote template catalog given as a JSON string and checks it against fixed limits
 * before building the app's catalog from it. Any failed check throws IllegalArgumentException with
 * a message naming the rule, such as "schema" or "slots". The text is size-checked first, then
 * read as a generic JSON tree for the schema and version fields. It is then decoded into
 * TemplateCatalogDto with unknown keys ignored and walked category by category and template by
 * template. The output of TemplateCatalogParser.buildCatalog is checked once more against the
 * template count and per-item slot counts before it is returned.
 */
package app.core;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import org.jetbrains.annotations.NotNull;

public final class TemplateRemoteCatalogValidator {
   /**
    * Equals 512 * 1024 bytes, the same bound that parseCatalog tests with its own literal.
    */
   public static final int MaxJsonBytes = 524288;
   @NotNull
   private static final String cdnBaseUrl = "https://data.templates.example/slideshow/templates";
   @NotNull
   public static final TemplateRemoteCatalogValidator INSTANCE = new TemplateRemoteCatalogValidator();
   @NotNull
   private static final Regex ID_PATTERN = new Regex("[A-Za-z0-9][A-Za-z0-9._-]{0,99}");
   @NotNull
   private static final Set<String> RESERVED_CATEGORY_IDS;
   @NotNull
   private static final Json JSON;

   private TemplateRemoteCatalogValidator() {
   }

   /**
    * Ignoring unknown keys keeps extra JSON fields from making decoding fail.
    */
   private static final Unit configureJson(JsonBuilder builder) {
      builder.setIgnoreUnknownKeys(true);
      return Unit.INSTANCE;
   }

   @NotNull
   public final TemplateCatalogData parseCatalog(@NotNull String raw) {
      // The limit counts UTF-8 bytes, not characters, so text with multibyte characters reaches it
      // with fewer characters.
      byte[] byteArray = raw.getBytes(Charsets.UTF_8);
      if (byteArray.length > 512L * 1024) {
         throw new IllegalArgumentException("oversized");
      }

      Json json = JSON;
      // A root that is not a JSON object makes getJsonObject throw.
      JsonObject root = JsonElementKt.getJsonObject(json.parseToJsonElement(raw));
      JsonElement schemaElement = (JsonElement)root.get("schemaVersion");
      String catalogVersion = null;
      String schema = null;
      if (schemaElement != null) {
         JsonPrimitive schemaPrimitive = JsonElementKt.getJsonPrimitive(schemaElement);
         if (schemaPrimitive != null) {
            // getContent returns the primitive's text, so both the number 2 and the string "2"
            // pass the check below.
            schema = schemaPrimitive.getContent();
         }
      }

      if (!Intrinsics.areEqual(schema, "2")) {
         throw new IllegalArgumentException("schema");
      }

      JsonElement versionElement = (JsonElement)root.get("catalogVersion");
      if (versionElement != null) {
         JsonPrimitive versionPrimitive = JsonElementKt.getJsonPrimitive(versionElement);
         if (versionPrimitive != null) {
            catalogVersion = versionPrimitive.getContent();
         }
      }

      // A missing catalogVersion is rejected here, as is one that fails the StringsKt.isBlank test.
      if (catalogVersion == null || StringsKt.isBlank(catalogVersion)) {
         throw new IllegalArgumentException("version");
      }
      // The text is parsed a second time here, now into the typed DTO.
      TemplateCatalogDto catalogDto = json.decodeFromString(TemplateCatalogDto.Companion.serializer(), raw);
      // catalogVersion may have at most 100 characters, and there must be 1 to 128 categories.
      if (catalogDto.getCatalogVersion().length() > 100 || 1 > catalogDto.getCategories().size() || catalogDto.getCategories().size() > 128) {
         throw new IllegalArgumentException("shape");
      }

      // Trailing slashes are trimmed from the prefix before the comparison, so the base followed
      // by one or more slashes is accepted.
      if (!Intrinsics.areEqual(catalogDto.getCdn().getActiveSource(), "cdn") || !Intrinsics.areEqual(StringsKt.trimEnd(catalogDto.getCdn().getPrefix(), new char[]{'/'}), cdnBaseUrl)) {
         throw new IllegalArgumentException("source");
      }

      Collection<String> assetHosts = catalogDto.getCdn().getSourceOverrides().values();
      // An empty override map passes; otherwise every override must name the same "cdn" source.
      if (!(assetHosts instanceof Collection) || !assetHosts.isEmpty()) {
         Iterator<String> hostIterator = assetHosts.iterator();
         while (hostIterator.hasNext()) {
            if (!Intrinsics.areEqual(hostIterator.next(), "cdn")) {
               throw new IllegalArgumentException("source");
            }
         }
      }

      if (!Intrinsics.areEqual(catalogDto.getCdn().getAssetUrlPattern(), "{prefix}/{categoryId}/{templateId}/{assetFile}")) {
         throw new IllegalArgumentException("source");
      }

      // Maps each asset kind's key to the file name it must use.
      Iterable entries = AssetKind.getEntries();
      // Sized from the number of asset kinds, with a floor of 16.
      int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10)), 16);
      Map expectedFileNames = new LinkedHashMap<>(capacity);
      for (AssetKind kind : (Iterable<AssetKind>)entries) {
         Pair pair = TuplesKt.to(kind.getKey(), kind.getFileName());
         expectedFileNames.put(pair.getFirst(), pair.getSecond());
      }

      Map<String, String> assetFiles = catalogDto.getAssetFiles();
      if (!assetFiles.isEmpty()) {
         for (Map.Entry<String, String> entry : assetFiles.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            // Each entry's value must equal the file name of the AssetKind with that key; kinds
            // absent from assetFiles are not required.
            if (!Intrinsics.areEqual(expectedFileNames.get(key), value)) {
               throw new IllegalArgumentException("asset_file");
            }
         }
      }

      int maxItems = catalogDto.getTrending().getMaxItems();
      // maxItems must be 1 to 100.
      if (1 > maxItems || maxItems >= 101) {
         throw new IllegalArgumentException("trending");
      }

      Set<String> categoryIds = new HashSet<>();
      Set<String> templateIds = new HashSet<>();
      int totalTemplateCount = 0;

      for (CategoryModel category : catalogDto.getCategories()) {
         // Set.add returns false for an id already added, so a repeated category id fails here.
         if (!ID_PATTERN.matches(category.getId()) || RESERVED_CATEGORY_IDS.contains(category.getId()) || !categoryIds.add(category.getId())) {
            throw new IllegalArgumentException("category_id");
         }

         if (StringsKt.isBlank(category.getTitle()) || category.getTitle().length() > 200) {
            throw new IllegalArgumentException("category_title");
         }

         for (TemplateCatalogEntryDto template : category.getEntries()) {
            ++totalTemplateCount;
            // The count runs across all categories, so the 2001st template anywhere fails.
            // Template ids must be unique across the whole catalog, not just within one category.
            if (totalTemplateCount > 2000 || !ID_PATTERN.matches(template.getId()) || !templateIds.add(template.getId())) {
               throw new IllegalArgumentException("template_id");
            }

            if (!ID_PATTERN.matches(template.getAssetRevision()) || !ID_PATTERN.matches(template.getPagRevision())) {
               throw new IllegalArgumentException("revision");
            }

            // Unlike category titles, template titles may be blank, but not longer than 200
            // characters.
            if (template.getTitle().length() > 200) {
               throw new IllegalArgumentException("title");
            }

            // Math.abs(x) <= Float.MAX_VALUE rejects NaN and infinite values.
            TemplateCatalogPagDto pag = template.getPag();
            // Width and height must be 1 to 8192 px, duration 1 to 3,600,000,000 us (one hour),
            // and frame rate above 0 and at most 120.
            if (1 > pag.getWidthPx() || pag.getWidthPx() >= 8193 || 1 > pag.getHeightPx() || pag.getHeightPx() >= 8193 || 1L > pag.getDurationUs() || pag.getDurationUs() >= 3600000001L || !(Math.abs(pag.getFrameRate()) <= Float.MAX_VALUE) || !(pag.getFrameRate() > 0.0F) || !(pag.getFrameRate() <= 120.0F)) {
               throw new IllegalArgumentException("pag_metadata");
            }

            int slotCount = pag.getSlots().size();
            // Each template needs 1 to 100 slots.
            if (1 > slotCount || slotCount >= 101) {
               throw new IllegalArgumentException("slots");
            }

            List<SlotModel> slots = pag.getSlots();
            if (!(slots instanceof Collection) || !slots.isEmpty()) {
               for (SlotModel slot : slots) {
                  // Each slot needs a finite positive width and height, a start from 0 up to and
                  // including the template duration, and an index from 1 to 1000.
                  if (!(Math.abs(slot.getWidth()) <= Float.MAX_VALUE) || !(slot.getWidth() > 0.0F) || !(Math.abs(slot.getHeight()) <= Float.MAX_VALUE) || !(slot.getHeight() > 0.0F) || 0L > slot.getStartUs() || slot.getStartUs() > pag.getDurationUs() || 1 > slot.getIndex() || slot.getIndex() >= 1001) {
                     throw new IllegalArgumentException("slots");
                  }
               }
            }

            PreviewMetadata previewMetadata = template.getAssets().getPreviewMetadata();
            // Preview metadata is optional; when present, it must meet the same bounds as the pag
            // metadata.
            if (previewMetadata != null) {
               if (1 > previewMetadata.getWidthPx() || previewMetadata.getWidthPx() >= 8193 || 1 > previewMetadata.getHeightPx() || previewMetadata.getHeightPx() >= 8193 || 1L > previewMetadata.getDurationUs() || previewMetadata.getDurationUs() >= 3600000001L || !(Math.abs(previewMetadata.getFrameRate()) <= Float.MAX_VALUE) || !(previewMetadata.getFrameRate() > 0.0F) || !(previewMetadata.getFrameRate() <= 120.0F)) {
                  throw new IllegalArgumentException("preview_metadata");
               }
            }
         }
      }

      // Categories that are all empty leave the count at 0, and the catalog fails as "empty".
      if (totalTemplateCount <= 0) {
         throw new IllegalArgumentException("empty");
      }

      TemplateCatalogData catalog = TemplateCatalogParser.instance.buildCatalog(catalogDto);
      // buildCatalog must yield exactly one item per template counted above.
      if (catalog.getItems().size() != totalTemplateCount) {
         throw new IllegalArgumentException("invalid_item");
      }

      List<TemplateCatalogItem> items = catalog.getItems();
      if (!(items instanceof Collection) || !items.isEmpty()) {
         Iterator<TemplateCatalogItem> itemIterator = items.iterator();
         while (itemIterator.hasNext()) {
            int slotCapacity = itemIterator.next().getSlotCount();
            // Each built item's slot count must be 1 to 9.
            if (1 > slotCapacity || slotCapacity >= 10) {
               throw new IllegalArgumentException("picker_capacity");
            }
         }
      }

      return catalog;
   }

   static {
      RESERVED_CATEGORY_IDS = SetsKt.setOf(new String[]{"all", "trending", "new", "favorites"});
      // Starts from the Json.Default settings and applies configureJson.
      JSON = JsonKt.Json(Json.Default, (Function1<JsonBuilder, Unit>)TemplateRemoteCatalogValidator::configureJson);
   }
}
