/*
 * Builds the URL or bundled-asset path for one template asset. resolveSource picks a source name
 * per asset kind, from the config's per-kind overrides or its active source key. buildAssetUrl
 * uses that choice to pick the CDN prefix or the assets prefix. It then fills the config's URL
 * pattern with the category, the template and the file name from assetFileName. buildVersionedUrl
 * and buildAndroidAssetPath reshape that URL, and all state is the config and the asset-file map
 * given to the constructor.
 */
package app.core;

import java.util.Locale;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nTemplateAssetSource.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TemplateAssetSource.kt\ncom/dallavan/musicvideomaker/template/catalog/TemplateAssetSource\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,96:1\n1#2:97\n*E\n"})
public final class TemplateAssetSource {
    @NotNull
    private final Map<String, String> assetFiles;
    @NotNull
    private final TemplateCatalogSourceDto config;
    @NotNull
    public static final Companion Companion = new Companion(null);
    // Only URLs starting with this exact text, case included, can become an Android asset path.
    @NotNull
    public static final String assetUrlPrefix = "file:///android_asset/";
    // Fallback source name when neither an override nor the active source key is non-blank.
    @NotNull
    public static final String localSourceName = "assets";
    // The only source name that selects config.getPrefix(); any other name, known or not, uses the
    // assets prefix.
    @NotNull
    public static final String cdnSourceName = "cdn";

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public TemplateAssetSource(@NotNull TemplateCatalogSourceDto config, @NotNull Map<String, String> assetFiles) {
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(assetFiles, "assetFiles");
        this.config = config;
        this.assetFiles = assetFiles;
    }

    @Nullable
    public final String buildAssetUrl(@NotNull AssetKind kind, @NotNull String categoryId, @NotNull String templateId) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(templateId, "templateId");
        // Surrounding whitespace and every trailing slash are stripped so the pattern's own slash
        // does not double, e.g. ' base/path// ' becomes 'base/path'.
        String basePath = StringsKt.trimEnd(StringsKt.trim(Intrinsics.areEqual(resolveSource(kind), cdnSourceName) ? this.config.getPrefix() : this.config.getAssetsPrefix()).toString(), '/');
        // An empty prefix yields null rather than a URL that starts at the pattern's first slash.
        if (basePath.length() == 0) {
            return null;
        }
        // A blank pattern falls back to the default just like a missing one.
        String pattern = this.config.getAssetUrlPattern();
        if (StringsKt.isBlank(pattern)) {
            pattern = null;
        }
        if (pattern == null) {
            pattern = "{prefix}/{categoryId}/{templateId}/{assetFile}";
        }
        // Placeholders are replaced literally and case-sensitively, wherever they occur, and one
        // absent from the pattern is simply skipped. Afterwards every space in the whole result,
        // prefix included, becomes %20 and nothing else is escaped. E.g. prefix 'base', category
        // 'pop', template 'my clip' and file 'a.pag' give 'base/pop/my%20clip/a.pag'.
        return StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(pattern, "{prefix}", basePath, false), "{categoryId}", categoryId, false), "{templateId}", templateId, false), "{assetFile}", assetFileName(kind), false), " ", "%20", false);
    }

    @NotNull
    public final String assetFileName(@NotNull AssetKind kind) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        // A stored name is returned as is, surrounding spaces included, unless it is blank; null
        // or blank falls back to the kind's own file name.
        String stored = this.assetFiles.get(kind.getKey());
        String fileName = null;
        if (stored != null) {
            if (StringsKt.isBlank(stored)) {
                stored = null;
            }
            if (stored != null) {
                fileName = stored;
            }
        }
        return fileName == null ? kind.getFileName() : fileName;
    }

    @Nullable
    public final String buildVersionedUrl(@NotNull AssetKind kind, @NotNull String categoryId, @NotNull String templateId, @NotNull String assetRevision) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(templateId, "templateId");
        Intrinsics.checkNotNullParameter(assetRevision, "assetRevision");
        String url = buildAssetUrl(kind, categoryId, templateId);
        if (url == null) {
            return null;
        }
        // Only PAG and AUDIO assets are versioned, and the revision 'base' means the unversioned
        // URL, so every other case returns the plain URL without checking the revision.
        if ((kind != AssetKind.PAG && kind != AssetKind.AUDIO) || Intrinsics.areEqual(assetRevision, "base")) {
            return url;
        }
        // The revision must start with a letter or digit and continue with letters, digits, dots,
        // underscores or hyphens, so '-x' or a value containing '/' throws
        // IllegalArgumentException.
        if (!new Regex("[A-Za-z0-9][A-Za-z0-9._-]*").matches(assetRevision)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // The revision becomes a directory right before the asset file name.
        String assetName = StringsKt.substringAfterLast(url, '/', url);
        // E.g. 'base/pop/t1/a.pag' with revision 'r2' becomes 'base/pop/t1/r2/a.pag'.
        return StringsKt.substringBeforeLast(url, '/', url) + "/" + assetRevision + "/" + assetName;
    }

    @Nullable
    public final String buildAndroidAssetPath(@NotNull AssetKind kind, @NotNull String categoryId, @NotNull String templateId) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(templateId, "templateId");
        // CDN assets never map to a bundled path, even when the CDN prefix itself points at the
        // asset folder.
        if (Intrinsics.areEqual(resolveSource(kind), cdnSourceName)) {
            return null;
        }
        String url = buildAssetUrl(kind, categoryId, templateId);
        // No URL, or one with another scheme or folder, gives null.
        if (url == null || !StringsKt.startsWith(url, assetUrlPrefix, false)) {
            return null;
        }
        return StringsKt.replace(StringsKt.removePrefix(url, assetUrlPrefix), "%20", " ", false);
    }

    @NotNull
    public final String resolveSource(@NotNull AssetKind kind) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        // A per-kind override wins over the active source key, but only if it is non-blank after
        // trimming.
        Map overrides = this.config.getSourceOverrides();
        String key = kind.getKey();
        String overrideSource = (String) overrides.get(key);
        String activeName = null;
        if (overrideSource != null) {
            String trimmed = StringsKt.trim(overrideSource).toString();
            if (trimmed != null) {
                // Locale.ROOT keeps lower-casing independent of the device locale, so 'CDN' always
                // becomes 'cdn' and matches cdnSourceName.
                String lowered = trimmed.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowered, "toLowerCase(...)");
                String overrideName = lowered.length() > 0 ? lowered : null;
                if (overrideName != null) {
                    return overrideName;
                }
            }
        }
        String trimmedActive = StringsKt.trim(this.config.getActiveSource()).toString();
        String activeSource = trimmedActive.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(activeSource, "toLowerCase(...)");
        if (activeSource.length() > 0) {
            activeName = activeSource;
        }
        // Returns whatever non-empty name was configured, not only 'cdn' or 'assets'; the other
        // methods compare it to cdnSourceName alone.
        return activeName == null ? localSourceName : activeName;
    }

    @NotNull
    public final String getBasePath() {
        // Always uses the CDN prefix, whatever resolveSource says, and returns an empty string
        // rather than null when nothing remains.
        return StringsKt.trimEnd(StringsKt.trim(this.config.getPrefix()).toString(), '/');
    }
}
