/*
 * Turns three JSON strings into a TemplateDisplayPolicy: two arrays of template ids and one object
 * that maps ids to id arrays. Both parse methods use a shared lenient Json instance that ignores
 * unknown keys. Both pass their arrays to extractTemplateNames, which keeps only well-formed
 * names. Neither method throws on bad input: a parse failure, or a top-level value of the wrong
 * JSON type, gives an empty list or map. parseAll runs the three parses and wraps the results.
 */
package app.core;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;

@SourceDebugExtension("SMAP\nTemplateDisplayPolicy.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TemplateDisplayPolicy.kt\ncom/dallavan/musicvideomaker/template/catalog/TemplateDisplayPolicyParser\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,114:1\n1617#2,9:115\n1869#2:124\n1870#2:127\n1626#2:128\n1617#2,9:129\n1869#2:138\n1563#2:139\n1634#2,3:140\n1761#2,3:143\n1870#2:147\n1626#2:148\n1#3:125\n1#3:126\n1#3:146\n*S KotlinDebug\n*F\n+ 1 TemplateDisplayPolicy.kt\ncom/dallavan/musicvideomaker/template/catalog/TemplateDisplayPolicyParser\n*L\n86#1:115,9\n86#1:124\n86#1:127\n86#1:128\n105#1:129,9\n105#1:138\n108#1:139\n108#1:140,3\n110#1:143,3\n105#1:147\n105#1:148\n86#1:126\n105#1:146\n*E\n")
public final class TemplateDisplayPolicyParser {
    /**
     * Singleton; the map and list parsers call extractTemplateNames through it.
     */
    @NotNull
    public static final TemplateDisplayPolicyParser instance = new TemplateDisplayPolicyParser();

    @NotNull
    private static final Regex idPattern = new Regex("[A-Za-z0-9][A-Za-z0-9._-]*");

    @NotNull
    private static final Json json;

    private TemplateDisplayPolicyParser() {
    }

    /**
     * Lambda body for the Json builder. Unknown keys are skipped, and lenient mode accepts relaxed
     * JSON such as unquoted strings.
     */
    private static final Unit configureJson(JsonBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$Json");
        builder.setIgnoreUnknownKeys(true);
        builder.setLenient(true);
        return Unit.INSTANCE;
    }

    /**
     * Takes a name from each string element. The trimmed text is split on '/' and each piece is
     * trimmed; if there are at most two pieces and all match idPattern, the last piece is kept.
     * For example " cat / tmpl " gives "tmpl" and "tmpl" gives itself, while "a/b/c", "cat/" and
     * number elements are dropped.
     */
    private final List<String> extractTemplateNames(JsonArray jsonArray) {
        Collection names = new ArrayList();

        for (JsonElement element : jsonArray) {
            JsonPrimitive primitive = (element instanceof JsonPrimitive) ? (JsonPrimitive) element : null;
            String name = null;
            if (primitive != null && primitive.isString()) {
                // Limit 0 puts no cap on the number of pieces. An empty string still yields one
                // empty piece, which then fails idPattern.
                Iterable parts = StringsKt.split(StringsKt.trim((CharSequence) primitive.getContent()).toString(), new char[]{'/'}, false, 0);
                ArrayList trimmedParts = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));

                for (String part : (Iterable<String>) parts) {
                    trimmedParts.add(StringsKt.trim((CharSequence) part).toString());
                }

                if (trimmedParts.size() <= 2) {
                    // every part has to be a valid id, otherwise the entry is skipped
                    boolean allValid = true;
                    for (Object part : trimmedParts) {
                        if (!idPattern.matches((String) part)) {
                            allValid = false;
                            break;
                        }
                    }

                    if (allValid) {
                        name = (String) CollectionsKt.last(trimmedParts);
                    }
                }
            }

            if (name != null) {
                names.add(name);
            }
        }

        // distinct keeps the first occurrence of each name in order, so ["a/x", "b/x"] yields
        // ["x"].
        return CollectionsKt.distinct(names);
    }

    @NotNull
    public final Map<String, List<String>> parseTemplateMap(@NotNull String rawValue) {
        Intrinsics.checkNotNullParameter(rawValue, "rawValue");
        Object result;
        try {
            JsonElement parsed = json.parseToJsonElement(rawValue);
            JsonObject root = parsed instanceof JsonObject ? (JsonObject) parsed : null;
            Map map;
            if (root == null) {
                map = MapsKt.emptyMap();
            } else {
                Iterable entries = root.entrySet();
                Collection pairs = new ArrayList();

                for (Object element : entries) {
                    Map.Entry entry = (Map.Entry) element;
                    String key = (String) entry.getKey();
                    JsonElement value = (JsonElement) entry.getValue();
                    String trimmedKey = StringsKt.trim((CharSequence) key).toString();
                    String validKey = idPattern.matches(trimmedKey) ? trimmedKey : null;
                    Pair templates;
                    if (validKey != null) {
                        JsonArray array = value instanceof JsonArray ? (JsonArray) value : null;
                        List names;
                        if (array != null) {
                            names = instance.extractTemplateNames(array);
                        } else {
                            names = null;
                        }

                        if (names == null) {
                            names = CollectionsKt.emptyList();
                        }

                        if (!names.isEmpty()) {
                            templates = FieldPair.of(validKey, names);
                        } else {
                            templates = null;
                        }
                    } else {
                        templates = null;
                    }

                    if (templates != null) {
                        pairs.add(templates);
                    }
                }

                // toMap lets a later pair overwrite an earlier one with the same key. Keys " a"
                // and "a" both trim to "a", so the last of them wins.
                map = MapsKt.toMap(pairs);
            }

            result = map;
        } catch (Throwable e) {
            result = null;
        }

        Map fallback = MapsKt.emptyMap();
        if (result == null) {
            result = fallback;
        }

        return (Map) result;
    }

    @NotNull
    public final List<String> parseStringList(@NotNull String rawValue) {
        Intrinsics.checkNotNullParameter(rawValue, "rawValue");
        Object result;
        try {
            JsonElement parsed = json.parseToJsonElement(rawValue);
            JsonArray array = parsed instanceof JsonArray ? (JsonArray) parsed : null;
            List names;
            if (array != null) {
                names = instance.extractTemplateNames(array);
            } else {
                names = null;
            }

            if (names == null) {
                names = CollectionsKt.emptyList();
            }

            result = names;
        } catch (Throwable e) {
            result = null;
        }

        List fallback = CollectionsKt.emptyList();
        if (result == null) {
            result = fallback;
        }

        return (List) result;
    }

    @NotNull
    public final TemplateDisplayPolicy parseAll(
            @NotNull String trendingListJson,
            @NotNull String categoryOrderJson,
            @NotNull String templateOrderJson
    ) {
        Intrinsics.checkNotNullParameter(trendingListJson, "trendingListJson");
        Intrinsics.checkNotNullParameter(categoryOrderJson, "categoryOrderJson");
        Intrinsics.checkNotNullParameter(templateOrderJson, "templateOrderJson");
        return new TemplateDisplayPolicy(
                this.parseStringList(trendingListJson),
                this.parseStringList(categoryOrderJson),
                this.parseTemplateMap(templateOrderJson)
        );
    }

    static {
        // Runs during class initialization, after instance and idPattern are set, and derives the
        // configured Json from Json.Default.
        json = JsonKt.Json(Json.Default, TemplateDisplayPolicyParser::configureJson);
    }
}
