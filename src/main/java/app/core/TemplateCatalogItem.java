/*
 * Holds one catalog entry in final fields: identifiers, revisions, category, title, media size and
 * timing, flags, nullable preview references and two slot lists. The main constructor and copy
 * reject null for the non-null references, then store each argument as given. The mask-taking
 * constructor and copy$default fill chosen arguments from defaults or from an existing item, then
 * pass through those checked paths. equals, hashCode and toString cover all twenty instance
 * fields. A few getters derive values, such as whole seconds from the microsecond duration and an
 * aspect ratio with a fallback, and many fields have more than one getter returning the same
 * value.
 */
package app.core;


import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TemplateCatalogItem {
    /**
     * Microseconds in one second; getDurationSeconds divides by the same literal rather than
     * reading this constant, so editing it does not change that result.
     */
    @Deprecated
    public static final long microsPerSecond = 1000000L;
    /**
     * Width-to-height ratio that getAspectRatio returns when either dimension is zero or negative;
     * 0.5625 equals 9/16, the ratio of 1080 by 1920.
     */
    @Deprecated
    public static final float defaultAspectRatio = 0.5625f;
    /**
     * Exposed by both getIdentifier and getIdValue, checked under the parameter name id, and
     * printed as id in toString.
     */
    @NotNull
    private final String identifier;
    @NotNull
    private final String assetRevision;
    @NotNull
    private final String pagRevision;
    @NotNull
    private final String categoryId;
    @NotNull
    private final String categoryTitle;
    @NotNull
    private final String title;
    /**
     * Stored as given, even if negative; getDurationSeconds clamps it at zero, while getDurationUs
     * and getDurationUsValue return it raw.
     */
    private final long durationUs;
    private final int widthPx;
    private final int heightPx;
    /**
     * Set to 0.0f when the mask constructor has bit 512 set; equals compares it with
     * Float.compare, so NaN equals NaN and 0.0f differs from -0.0f, which matches floatToIntBits
     * in hashCode.
     */
    private final float pagFrameRate;
    private final boolean isFeatured;
    private final boolean isNew;
    private final boolean isPremium;
    @Nullable
    private final String thumbnailModel;
    @Nullable
    private final String previewVideoModel;
    @Nullable
    private final String previewGifModel;
    /**
     * Set to 0L when the mask constructor has bit 65536 set; read through getAudioDurationUs and
     * getAudioDuration.
     */
    private final long audioDurationUs;
    /**
     * Kept apart from slots; getSlotCount counts only slots, never these.
     */
    @NotNull
    private final List<Slot2> inspectedSlots;
    @NotNull
    private final List<Slot2> slots;
    private final boolean hasInspectionDiagnostics;
    /**
     * One shared DefaultsMarker, built once at class load through the constructor that takes a
     * marker argument and ignores it.
     */
    @NotNull
    private static final DefaultsMarker defaultMarker = new DefaultsMarker(null);

    /**
     * Checks the eight non-null references first, so a null id, revision, category, title or slot
     * list throws with its parameter name before any field is set. Nullable previews and
     * primitives pass straight through, and both lists are stored by reference, not copied.
     */
    public TemplateCatalogItem(@NotNull String id, @NotNull String assetRevision, @NotNull String pagRevision, @NotNull String categoryId, @NotNull String categoryTitle, @NotNull String title, long durationUs, int widthPx, int heightPx, float pagFrameRate, boolean isFeatured, boolean isNew, boolean isPremium, @Nullable String thumbnailModel, @Nullable String previewVideoModel, @Nullable String previewGifModel, long audioDurationUs, @NotNull List<Slot2> inspectedSlots, @NotNull List<Slot2> slots, boolean hasInspectionDiagnostics) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(assetRevision, "assetRevision");
        Intrinsics.checkNotNullParameter(pagRevision, "pagRevision");
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(categoryTitle, "categoryTitle");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(inspectedSlots, "inspectedSlots");
        Intrinsics.checkNotNullParameter(slots, "slots");
        this.identifier = id;
        this.assetRevision = assetRevision;
        this.pagRevision = pagRevision;
        this.categoryId = categoryId;
        this.categoryTitle = categoryTitle;
        this.title = title;
        this.durationUs = durationUs;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.pagFrameRate = pagFrameRate;
        this.isFeatured = isFeatured;
        this.isNew = isNew;
        this.isPremium = isPremium;
        this.thumbnailModel = thumbnailModel;
        this.previewVideoModel = previewVideoModel;
        this.previewGifModel = previewGifModel;
        this.audioDurationUs = audioDurationUs;
        this.inspectedSlots = inspectedSlots;
        this.slots = slots;
        this.hasInspectionDiagnostics = hasInspectionDiagnostics;
    }

    // Set bits in mask select the default value of the matching argument.
    public TemplateCatalogItem(String id, String assetRevision, String pagRevision, String categoryId, String categoryTitle, String title, long durationUs, int widthPx, int heightPx, float pagFrameRate, boolean isFeatured, boolean isNew, boolean isPremium, String thumbnailModel, String previewVideoModel, String previewGifModel, long audioDurationUs, List inspectedSlots, List slots, boolean hasInspectionDiagnostics, int mask, DefaultConstructorMarker marker) {
        // Only bits 2, 4, 512 and 65536 are tested: they replace assetRevision and pagRevision
        // with "base", pagFrameRate with 0.0f and audioDurationUs with 0L. For example, mask 6
        // sets both revisions to "base" and keeps everything else. Other bits and marker are
        // ignored, and the result still goes through the main constructor's null checks.
        this(id, (mask & 2) != 0 ? "base" : assetRevision, (mask & 4) != 0 ? "base" : pagRevision, categoryId, categoryTitle, title, durationUs, widthPx, heightPx, (mask & 512) != 0 ? 0.0f : pagFrameRate, isFeatured, isNew, isPremium, thumbnailModel, previewVideoModel, previewGifModel, (mask & 65536) != 0 ? 0L : audioDurationUs, inspectedSlots, slots, hasInspectionDiagnostics);
    }

    /**
     * Clamps a negative duration to zero, then truncates by integer division. For example,
     * 2,500,000 gives 2, 999,999 gives 0, and -5 gives 0.
     */
    public final int getDurationSeconds() {
        return (int) (Math.max(this.durationUs, 0L) / 1000000L);
    }

    @NotNull
    public final List<Slot2> getInspectedSlots() {
        return this.inspectedSlots;
    }

    public final long getAudioDurationUs() {
        return this.audioDurationUs;
    }

    @Nullable
    public final String getPreviewGifModel() {
        return this.previewGifModel;
    }

    public final int getWidthPx() {
        return this.widthPx;
    }

    @NotNull
    public final String getCategoryTitle() {
        return this.categoryTitle;
    }

    @NotNull
    public final String getCategoryId() {
        return this.categoryId;
    }

    @Nullable
    public final String getPreviewVideoModel() {
        return this.previewVideoModel;
    }

    @NotNull
    public final List<Slot2> getSlots() {
        return this.slots;
    }

    public final boolean getHasInspectionDiagnostics() {
        return this.hasInspectionDiagnostics;
    }

    public final float getAspectRatio() {
        // Falls back to defaultAspectRatio if either side is zero or negative, which also avoids
        // dividing by zero. Otherwise width is widened to float before the division so the
        // fraction survives: 1920 by 1080 gives about 1.7778 rather than integer 1.
        return (this.widthPx <= 0 || this.heightPx <= 0) ? defaultAspectRatio : (float) this.widthPx / this.heightPx;
    }

    @NotNull
    public final String getPagRevision() {
        return this.pagRevision;
    }

    /**
     * Same field and value as getPreviewGifModel.
     */
    @Nullable
    public final String getGifModel() {
        return this.previewGifModel;
    }

    public final float getPagFrameRate() {
        return this.pagFrameRate;
    }

    @Nullable
    public final String getThumbnailModel() {
        return this.thumbnailModel;
    }

    @NotNull
    public final String getAssetRevision() {
        return this.assetRevision;
    }

    /**
     * Runs the same null checks as the main constructor and then builds a new item. The lists are
     * passed on by reference, so the copy shares them with the caller.
     */
    @NotNull
    public final TemplateCatalogItem copy(@NotNull String id, @NotNull String assetRevision, @NotNull String pagRevision, @NotNull String categoryId, @NotNull String categoryTitle, @NotNull String title, long durationUs, int widthPx, int heightPx, float pagFrameRate, boolean isFeatured, boolean isNew, boolean isPremium, @Nullable String thumbnailModel, @Nullable String previewVideoModel, @Nullable String previewGifModel, long audioDurationUs, @NotNull List<Slot2> inspectedSlots, @NotNull List<Slot2> slots, boolean hasInspectionDiagnostics) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(assetRevision, "assetRevision");
        Intrinsics.checkNotNullParameter(pagRevision, "pagRevision");
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(categoryTitle, "categoryTitle");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(inspectedSlots, "inspectedSlots");
        Intrinsics.checkNotNullParameter(slots, "slots");
        return new TemplateCatalogItem(id, assetRevision, pagRevision, categoryId, categoryTitle, title, durationUs, widthPx, heightPx, pagFrameRate, isFeatured, isNew, isPremium, thumbnailModel, previewVideoModel, previewGifModel, audioDurationUs, inspectedSlots, slots, hasInspectionDiagnostics);
    }

    // Set bits in mask keep the item's current value instead of the given argument.
    public static TemplateCatalogItem copy$default(TemplateCatalogItem item, String id, String assetRevision, String pagRevision, String categoryId, String categoryTitle, String title, long durationUs, int widthPx, int heightPx, float pagFrameRate, boolean isFeatured, boolean isNew, boolean isPremium, String thumbnailModel, String previewVideoModel, String previewGifModel, long audioDurationUs, List inspectedSlots, List slots, boolean hasInspectionDiagnostics, int mask, Object ignored) {
        // The nth argument is guarded by bit 2^(n-1), from 1 for id up to 524288 for
        // hasInspectionDiagnostics. For example, mask 65 (1 + 64) keeps this item's id and
        // durationUs and takes every other value from the arguments. The trailing Object is
        // ignored, and the result goes through copy's null checks.
        return item.copy((mask & 1) != 0 ? item.identifier : id, (mask & 2) != 0 ? item.assetRevision : assetRevision, (mask & 4) != 0 ? item.pagRevision : pagRevision, (mask & 8) != 0 ? item.categoryId : categoryId, (mask & 16) != 0 ? item.categoryTitle : categoryTitle, (mask & 32) != 0 ? item.title : title, (mask & 64) != 0 ? item.durationUs : durationUs, (mask & 128) != 0 ? item.widthPx : widthPx, (mask & 256) != 0 ? item.heightPx : heightPx, (mask & 512) != 0 ? item.pagFrameRate : pagFrameRate, (mask & 1024) != 0 ? item.isFeatured : isFeatured, (mask & 2048) != 0 ? item.isNew : isNew, (mask & 4096) != 0 ? item.isPremium : isPremium, (mask & 8192) != 0 ? item.thumbnailModel : thumbnailModel, (mask & 16384) != 0 ? item.previewVideoModel : previewVideoModel, (mask & 32768) != 0 ? item.previewGifModel : previewGifModel, (mask & 65536) != 0 ? item.audioDurationUs : audioDurationUs, (mask & 131072) != 0 ? item.inspectedSlots : inspectedSlots, (mask & 262144) != 0 ? item.slots : slots, (mask & 524288) != 0 ? item.hasInspectionDiagnostics : hasInspectionDiagnostics);
    }

    /**
     * Counts only slots; inspectedSlots is never included.
     */
    public final int getSlotCount() {
        return this.slots.size();
    }

    @NotNull
    public final List<Slot2> getSlotItems() {
        return this.slots;
    }

    @Nullable
    public final String getThumbnailModelOrNull() {
        return this.thumbnailModel;
    }

    public final long getDurationUs() {
        return this.durationUs;
    }

    @NotNull
    public final String getIdValue() {
        return this.identifier;
    }

    public final boolean isNew() {
        return this.isNew;
    }

    public final boolean isFeaturedItem() {
        return this.isFeatured;
    }

    @NotNull
    public final String getPagRevisionValue() {
        return this.pagRevision;
    }

    @NotNull
    public final String getAssetRevisionValue() {
        return this.assetRevision;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Identity shortcut that skips the twenty field comparisons.
        if (this == other) {
            return true;
        }
        // instanceof also rejects null; because the class is final, no subclass can make equality
        // asymmetric.
        if (!(other instanceof TemplateCatalogItem)) {
            return false;
        }
        TemplateCatalogItem templateCatalogItem = (TemplateCatalogItem) other;
        // Intrinsics.areEqual treats two nulls as equal for the nullable previews. Lists compare
        // element by element through List.equals, and the float uses Float.compare so that NaN
        // equals itself.
        return Intrinsics.areEqual(this.identifier, templateCatalogItem.identifier) && Intrinsics.areEqual(this.assetRevision, templateCatalogItem.assetRevision) && Intrinsics.areEqual(this.pagRevision, templateCatalogItem.pagRevision) && Intrinsics.areEqual(this.categoryId, templateCatalogItem.categoryId) && Intrinsics.areEqual(this.categoryTitle, templateCatalogItem.categoryTitle) && Intrinsics.areEqual(this.title, templateCatalogItem.title) && this.durationUs == templateCatalogItem.durationUs && this.widthPx == templateCatalogItem.widthPx && this.heightPx == templateCatalogItem.heightPx && Float.compare(this.pagFrameRate, templateCatalogItem.pagFrameRate) == 0 && this.isFeatured == templateCatalogItem.isFeatured && this.isNew == templateCatalogItem.isNew && this.isPremium == templateCatalogItem.isPremium && Intrinsics.areEqual(this.thumbnailModel, templateCatalogItem.thumbnailModel) && Intrinsics.areEqual(this.previewVideoModel, templateCatalogItem.previewVideoModel) && Intrinsics.areEqual(this.previewGifModel, templateCatalogItem.previewGifModel) && this.audioDurationUs == templateCatalogItem.audioDurationUs && Intrinsics.areEqual(this.inspectedSlots, templateCatalogItem.inspectedSlots) && Intrinsics.areEqual(this.slots, templateCatalogItem.slots) && this.hasInspectionDiagnostics == templateCatalogItem.hasInspectionDiagnostics;
    }

    @Override
    public int hashCode() {
        // Folds fields in the same order as equals, multiplying the running value by 31 before
        // each addition, and int overflow simply wraps. The six non-null strings call hashCode
        // directly because the constructor has already rejected null for them.
        int result = ((((((((((((((((((this.identifier.hashCode() * 31) + this.assetRevision.hashCode()) * 31) + this.pagRevision.hashCode()) * 31) + this.categoryId.hashCode()) * 31) + this.categoryTitle.hashCode()) * 31) + this.title.hashCode()) * 31) + Long.hashCode(this.durationUs)) * 31) + this.widthPx) * 31) + this.heightPx) * 31) + Float.floatToIntBits(this.pagFrameRate)) * 31;
        result = (result + Boolean.hashCode(this.isFeatured)) * 31;
        result = (result + Boolean.hashCode(this.isNew)) * 31;
        result = (result + Boolean.hashCode(this.isPremium)) * 31;
        // Each nullable preview contributes 0 when null, which keeps hashes equal wherever
        // areEqual reports two nulls as equal.
        String thumbnail = this.thumbnailModel;
        result = (result + (thumbnail == null ? 0 : thumbnail.hashCode())) * 31;
        String previewVideo = this.previewVideoModel;
        result = (result + (previewVideo == null ? 0 : previewVideo.hashCode())) * 31;
        String previewGif = this.previewGifModel;
        // Lists hash through List.hashCode, so changing a shared list after the item is placed in
        // a hash-based collection changes the item's hash.
        return (((((((result + (previewGif == null ? 0 : previewGif.hashCode())) * 31) + Long.hashCode(this.audioDurationUs)) * 31) + this.inspectedSlots.hashCode()) * 31) + this.slots.hashCode()) * 31 + Boolean.hashCode(this.hasInspectionDiagnostics);
    }

    public final boolean isPremium() {
        return this.isPremium;
    }

    /**
     * Same value as getAudioDurationUs.
     */
    public final long getAudioDuration() {
        return this.audioDurationUs;
    }

    /**
     * Same value as isNew.
     */
    public final boolean isNewFlag() {
        return this.isNew;
    }

    @NotNull
    public final String getIdentifier() {
        return this.identifier;
    }

    @NotNull
    public final String getCategoryIdValue() {
        return this.categoryId;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    /**
     * Same value as getHasInspectionDiagnostics.
     */
    public final boolean hasInspectionDiagnosticsFlag() {
        return this.hasInspectionDiagnostics;
    }

    public final int getHeightPx() {
        return this.heightPx;
    }

    /**
     * Same value as getHeightPx.
     */
    public final int getHeightPxValue() {
        return this.heightPx;
    }

    @Nullable
    public final String getPreviewVideoModelOrNull() {
        // Same value as getPreviewVideoModel.
        return this.previewVideoModel;
    }

    @NotNull
    public final List<Slot2> getInspectedSlotList() {
        // Same list instance as getInspectedSlots.
        return this.inspectedSlots;
    }

    @NotNull
    public final String getCategoryTitleValue() {
        return this.categoryTitle;
    }

    public final boolean isFeaturedFlag() {
        return this.isFeatured;
    }

    @NotNull
    public final String getTitleValue() {
        return this.title;
    }

    public final int getWidthPxValue() {
        return this.widthPx;
    }

    public final float getPagFrameRateValue() {
        return this.pagFrameRate;
    }

    public final long getDurationUsValue() {
        return this.durationUs;
    }

    public final boolean isPremiumFlag() {
        return this.isPremium;
    }

    @Override
    @NotNull
    public String toString() {
        // Labels the identifier field as id to match the constructor parameter. It prints lists
        // through their own toString and null previews as the text null.
        return "TemplateCatalogItem(id=" + this.identifier + ", assetRevision=" + this.assetRevision + ", pagRevision=" + this.pagRevision + ", categoryId=" + this.categoryId + ", categoryTitle=" + this.categoryTitle + ", title=" + this.title + ", durationUs=" + this.durationUs + ", widthPx=" + this.widthPx + ", heightPx=" + this.heightPx + ", pagFrameRate=" + this.pagFrameRate + ", isFeatured=" + this.isFeatured + ", isNew=" + this.isNew + ", isPremium=" + this.isPremium + ", thumbnailModel=" + this.thumbnailModel + ", previewVideoModel=" + this.previewVideoModel + ", previewGifModel=" + this.previewGifModel + ", audioDurationUs=" + this.audioDurationUs + ", inspectedSlots=" + this.inspectedSlots + ", slots=" + this.slots + ", hasInspectionDiagnostics=" + this.hasInspectionDiagnostics + ')';
    }

    /**
     * Stateless private holder; its public constructor accepts a DefaultConstructorMarker and
     * ignores it, which is how defaultMarker is built with null.
     */
    private static final class DefaultsMarker {
        private DefaultsMarker() {
        }

        public DefaultsMarker(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
