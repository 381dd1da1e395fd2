/*
 * Turns a catalog template item and a list of image paths into a TemplateEditorLaunchRequest.
 * createLaunchItem checks that the item belongs to the catalog and matches the slot count. It then
 * resolves the PAG file location and audio source from the catalog's asset source, converts each
 * path with toImageSource and gathers slot indices into the request. createLaunchItem$default
 * fills omitted arguments before delegating, and any invalid input ends in
 * IllegalArgumentException.
 */
package app.core;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.SpreadBuilder;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension({"SMAP\nTemplateEditorLaunchAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TemplateEditorLaunchAdapter.kt\ncom/example/slideapp/template/editor/TemplateEditorLaunchAdapterKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,157:1\n1#2:158\n1563#3:159\n1634#3,3:160\n1563#3:163\n1634#3,3:164\n1563#3:167\n1634#3,3:168\n*S KotlinDebug\n*F\n+ 1 TemplateEditorLaunchAdapter.kt\ncom/example/slideapp/template/editor/TemplateEditorLaunchAdapterKt\n*L\n123#1:159\n123#1:160,3\n124#1:163\n124#1:164,3\n125#1:167\n125#1:168,3\n*E\n"})
public final class TemplateEditorLaunchAdapterKt {

    @NotNull
    private static final String CONTENT_PREFIX = "content://";

    // Defaults are chosen by bits of mask: 4 sets audioTrimStart to 0.0, 8 sets audioTrimEnd to 1.0,
    // and 16 sets skipImageCountCheck to false. Example: mask = 12 defaults audioTrimStart and
    // audioTrimEnd but keeps the passed skipImageCountCheck.
    public static /* synthetic */ TemplateEditorLaunchRequest createLaunchItem$default(TemplateCatalogData catalog, TemplateCatalogItem item, List imagePaths, float audioTrimStart, float audioTrimEnd, boolean skipImageCountCheck, int mask, Object marker) {
        if ((mask & 4) != 0) {
            audioTrimStart = 0.0f;
        }
        if ((mask & 8) != 0) {
            audioTrimEnd = 1.0f;
        }
        if ((mask & 16) != 0) {
            skipImageCountCheck = false;
        }
        return createLaunchItem(catalog, item, imagePaths, audioTrimStart, audioTrimEnd, skipImageCountCheck);
    }

    @NotNull
    public static final TemplateEditorLaunchRequest createLaunchItem(@NotNull TemplateCatalogData catalog, @NotNull TemplateCatalogItem item, @NotNull List<String> imagePaths, float audioTrimStart, float audioTrimEnd, boolean skipImageCountCheck) {
        Intrinsics.checkNotNullParameter(catalog, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(imagePaths, "imagePaths");
        // The catalog's lookup by id must return an object equal to item, so an unknown id, or an
        // item with the same id but different fields, is rejected.
        if (!Intrinsics.areEqual(catalog.findItem(item.getIdValue()), item)) {
            throw new IllegalArgumentException(("Template '" + item.getIdValue() + "' is not part of catalog '" + catalog.getVersion() + "'").toString());
        }
        // Unless skipImageCountCheck is true, every slot needs exactly one image: a 3-slot template
        // given 2 paths throws.
        if (!skipImageCountCheck && imagePaths.size() != item.getSlots().size()) {
            throw new IllegalArgumentException(("Template '" + item.getIdValue() + "' requires " + item.getSlots().size() + " images, received " + imagePaths.size()).toString());
        }
        // Only a resolved value equal to "cdn" selects CDN; any other value, including null, means
        // the packaged asset.
        TemplateSourceKind sourceKind = Intrinsics.areEqual(catalog.getAssetSource().resolveSource(AssetKind.PAG), "cdn") ? TemplateSourceKind.CDN : TemplateSourceKind.PACKAGED_ASSET;
        String pagPath;
        switch (sourceKind) {
            case PACKAGED_ASSET:
                // The packaged path is built from category and id only, without the revision; a
                // null path throws.
                pagPath = catalog.getAssetSource().buildAndroidAssetPath(AssetKind.PAG, item.getCategoryIdValue(), item.getIdValue());
                if (pagPath == null) {
                    throw new IllegalArgumentException(("Template '" + item.getIdValue() + "' has no packaged PAG asset path").toString());
                }
                break;
            case CDN:
                // category/id[/revision]/file, the revision segment is left out for "base"
                SpreadBuilder pathParts = new SpreadBuilder(4);
                pathParts.add(item.getCategoryIdValue());
                pathParts.add(item.getIdValue());
                pathParts.addSpread(Intrinsics.areEqual(item.getAssetRevision(), "base") ? new String[0] : new String[]{item.getAssetRevision()});
                pathParts.add(catalog.getAssetSource().assetFileName(AssetKind.PAG));
                // Joins the parts with "/" and no prefix, suffix or limit. For example, category
                // "c", id "t", revision "r2" and file name "f" give "c/t/r2/f", and revision
                // "base" gives "c/t/f".
                pagPath = CollectionsKt.joinToString(CollectionsKt.listOf(pathParts.toArray(new String[pathParts.size()])), "/", "", "", -1, "...", null);
                break;
            // sourceKind is only ever one of the two cases above, so this branch is not reached.
            default:
                throw new NoWhenBranchMatchedException();
        }
        AudioSource2 audioSource;
        // Audio's source is resolved separately from the PAG's, so one can come from the CDN while
        // the other is packaged.
        if (Intrinsics.areEqual(catalog.getAssetSource().resolveSource(AssetKind.AUDIO), "cdn")) {
            // Unlike the packaged path, the CDN audio URL includes the asset revision.
            String audioUrl = catalog.getAssetSource().buildVersionedUrl(AssetKind.AUDIO, item.getCategoryIdValue(), item.getIdValue(), item.getAssetRevision());
            if (audioUrl == null) {
                throw new IllegalArgumentException(("Template '" + item.getIdValue() + "' has no CDN audio URL").toString());
            }
            audioSource = new AudioSource2.CdnSource(audioUrl);
        } else {
            String androidAsset = catalog.getAssetSource().buildAndroidAssetPath(AssetKind.AUDIO, item.getCategoryIdValue(), item.getIdValue());
            if (androidAsset == null) {
                throw new IllegalArgumentException(("Template '" + item.getIdValue() + "' has no packaged audio asset path").toString());
            }
            audioSource = new AudioSource2.PackagedSource(androidAsset);
        }
        String assetRevision = item.getAssetRevision();
        long durationUs = item.getDurationUsValue();
        // Converts microseconds to milliseconds by integer division: 2,500,000 gives 2500, 1,999
        // gives 1, and zero or a negative value gives null.
        Long convertedDuration = durationUs > 0L ? Long.valueOf(durationUs / 1000L) : null;
        TemplateCatalogEntry entry = new TemplateCatalogEntry(item.getIdValue(), item.getTitleValue(), pagPath, sourceKind, null, convertedDuration, null, 80, null);
        // Keeps the order of imagePaths; a blank path stops the whole call with an exception from
        // toImageSource.
        Collection images = new ArrayList(CollectionsKt.collectionSizeOrDefault(imagePaths, 10));
        Iterator pathIterator = imagePaths.iterator();
        while (pathIterator.hasNext()) {
            images.add(toImageSource((String) pathIterator.next()));
        }
        List selectedImages = (List) images;
        Iterable inspectedSlots = item.getInspectedSlotList();
        Collection inspected = new ArrayList(CollectionsKt.collectionSizeOrDefault(inspectedSlots, 10));
        Iterator inspectedIterator = inspectedSlots.iterator();
        while (inspectedIterator.hasNext()) {
            // Holds indices of the inspected slots only; editableIndices below holds every slot's index.
            inspected.add(((Slot2) inspectedIterator.next()).getIndex());
        }
        List inspectedIndices = (List) inspected;
        Iterable slots = item.getSlots();
        Collection editable = new ArrayList(CollectionsKt.collectionSizeOrDefault(slots, 10));
        Iterator slotIterator = slots.iterator();
        while (slotIterator.hasNext()) {
            editable.add(((Slot2) slotIterator.next()).getIndex());
        }
        List editableIndices = (List) editable;
        String pagRevisionValue = item.getPagRevisionValue();
        int widthPx = item.getWidthPx();
        int heightPx = item.getHeightPx();
        // The request keeps the raw microsecond duration, while the entry above holds the
        // millisecond form.
        long durationUsValue = item.getDurationUsValue();
        float pagFrameRateValue = item.getPagFrameRateValue();
        String basePath = catalog.getAssetSource().getBasePath();
        // The audio request carries the item id, revision and resolved audio source, plus the
        // duration in microseconds and the title.
        DefaultAudioRequest audioRequest = new DefaultAudioRequest(new AudioRequest(item.getIdValue(), assetRevision, audioSource), item.getDurationUsValue(), item.getTitleValue());

        return new TemplateEditorLaunchRequest(entry, selectedImages, inspectedIndices, editableIndices, assetRevision, pagRevisionValue, widthPx, heightPx, durationUsValue, pagFrameRateValue, basePath, audioRequest, audioTrimStart, audioTrimEnd);
    }

    @NotNull
    public static final SlotInput toImageSource(@NotNull String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        // Whitespace-only paths count as blank and are rejected.
        if (StringsKt.isBlank(path)) {
            throw new IllegalArgumentException("Template image path is blank");
        }
        if (!StringsKt.startsWith(path, CONTENT_PREFIX, true)) {
            if (StringsKt.startsWith(path, "file://", true)) {
                path = Uri.parse(path).getPath();
                if (path == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
            }
            // Paths with no recognised scheme are passed through unchanged.
            return new SlotInput.KeyedSlotSource(path);
        }
        Uri uri = Uri.parse(path);
        Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
        return new SlotInput.UriSlotSource(uri);
    }
}
