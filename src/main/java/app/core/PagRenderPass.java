/*
 * Draws a PAG template into a GL render target on each frame, while a background executor loads
 * the heavy parts (fonts, the PAG file, replacement images) for the current document. setDocument
 * swaps the document; when content fields change, it bumps the generation through cancelPending
 * and raises needsPrepare. renderTo applies any finished PreparedUpdate, schedules a new
 * preparation when the applied state no longer matches the document, and then renders a frame.
 * Results reach the render thread only through the atomic pendingUpdate and preparationError
 * references, each tagged with a generation so stale work is disposed. onContextLost, reset and
 * release tear down the player, slots, file and fonts to different depths.
 */
package app.core;

import android.content.Context;
import android.opengl.GLES20;
import android.util.Log;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.ranges.RangesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.libpag.PAGFile;
import org.libpag.PAGPlayer;
import org.libpag.PAGSurface;

@SourceDebugExtension({"SMAP\nPagRenderPass.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PagRenderPass.kt\ncom/example/wtemplate/runtime/PagRenderPass\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 4 _Maps.kt\nkotlin/collections/MapsKt___MapsKt\n*L\n1#1,372:1\n1#2:373\n1#2:413\n1863#3,2:374\n1863#3,2:376\n1202#3,2:378\n1230#3,4:380\n1628#3,3:386\n1863#3,2:389\n1863#3,2:391\n1863#3,2:393\n1863#3,2:395\n1863#3,2:397\n1863#3,2:399\n1863#3,2:401\n1611#3,9:403\n1863#3:412\n1864#3:414\n1620#3:415\n1863#3,2:416\n1863#3,2:418\n1863#3,2:420\n1863#3,2:422\n216#4,2:384\n*S KotlinDebug\n*F\n+ 1 PagRenderPass.kt\ncom/example/wtemplate/runtime/PagRenderPass\n*L\n146#1:413\n113#1:374,2\n117#1:376,2\n128#1:378,2\n128#1:380,4\n220#1:386,3\n221#1:389,2\n229#1:391,2\n241#1:393,2\n250#1:395,2\n327#1:397,2\n333#1:399,2\n137#1:401,2\n146#1:403,9\n146#1:412\n146#1:414\n146#1:415\n146#1:416,2\n149#1:418,2\n179#1:420,2\n180#1:422,2\n208#1:384,2\n*E\n"})
public final class PagRenderPass {
    // Runs prepareUpdate tasks; if it rejects a task, schedulePrepare re-arms needsPrepare so a
    // later renderTo tries again.
    @NotNull
    private final ExecutorService executor;
    // Passed to StreamOpener; only when it is GL_TEXTURE_2D do onContextLost and reset also
    // discard image slots and pending preparation.
    @NotNull
    private final ImageSourceType replacementMode;
    @NotNull
    private final ImageSourcePolicy imageSourcePolicy;
    @NotNull
    private final PreviewImageProfile previewImageProfile;
    // Asks the host for another renderTo call: after a revision-only change, after publishing an
    // update or error, and when a prepare is still wanted after one finishes.
    @NotNull
    private final Function0<Unit> requestRender;
    // Receives the font warnings of each update that applyPreparedUpdate installs.
    @Nullable
    private final PrepareListener prepareListener;
    private final Context appContext;
    @NotNull
    private final ImageProvider imageProvider;
    // Latest document from setDocument; read from both the render thread and the prepare task.
    @NotNull
    private final AtomicReference<TemplateDocument> document;
    // Incremented by cancelPending; every task, update and error carries the value it started
    // with, and any mismatch marks it stale.
    @NotNull
    private final AtomicInteger generation;
    // True while a prepare task is queued or running, so at most one runs at a time.
    @NotNull
    private final AtomicBoolean preparing;
    // Consumed by schedulePrepare; starts true so the first renderTo schedules a prepare.
    @NotNull
    private final AtomicBoolean needsPrepare;
    // Set when the descriptor's first component or the font bindings change; it makes the next
    // prepare open a new PAGFile. Starts true, so the first prepare loads the file.
    @NotNull
    private final AtomicBoolean fileReloadNeeded;
    @NotNull
    private final AtomicBoolean released;
    // Hand-off from the executor to the render thread; only the newest update is kept, and one it
    // displaces is disposed.
    @NotNull
    private final AtomicReference<PreparedUpdate> pendingUpdate;
    // Failure of the last prepare task; renderTo rethrows it while its generation is still
    // current.
    @NotNull
    private final AtomicReference<PreparationError> preparationError;
    // File the player renders; this class closes it when it is replaced, reset or released.
    @Nullable
    private PAGFile file;
    // Text overrides last applied to the file; compared with the document to detect staleness and
    // given to SlotUpdater as the previous state.
    @NotNull
    private List<TemplateTextOverride> layers;
    // Closeables from the last applied update, closed when the next update replaces them or on
    // release.
    @NotNull
    private List<? extends Closeable> fonts;
    @NotNull
    private List<AuthoredFont> authoredFonts;
    // Revision of the document last applied or rendered; -1 means none. renderTo returns true only
    // when it matches the latest revision.
    private long documentTime;
    // Target the current player and surface were built for; setupPlayer rebuilds both when a
    // different one arrives.
    @Nullable
    private RenderTarget renderTarget;
    // Replacements currently applied to the file; schedulePrepare snapshots them so unchanged
    // slots are not loaded again.
    @NotNull
    private List<ImageSpec> imageSpecs;
    // Live uploaded image per slot id; replaced as a whole map, never mutated in place.
    @NotNull
    private Map<Integer, ImageSlot> imageSlots;
    // Slots replaced or removed by an update but not yet disposed; renderTo disposes them after
    // the next successful frame.
    @NotNull
    private final List<ImageSlot> retiredSlots;
    @Nullable
    private PAGSurface surface;
    @Nullable
    private PAGPlayer player;

    public PagRenderPass(@NotNull Context context, @NotNull TemplateDocument initialDocument, @NotNull ExecutorService prepareExecutor, @NotNull ImageSourceType replacementMode, @NotNull ImageSourcePolicy imageSourcePolicy, @NotNull PreviewImageProfile previewImageProfile, @NotNull Function0<Unit> requestRender, @Nullable PrepareListener prepareListener) {
        super();
        this.executor = prepareExecutor;
        this.replacementMode = replacementMode;
        this.imageSourcePolicy = imageSourcePolicy;
        this.previewImageProfile = previewImageProfile;
        this.requestRender = requestRender;
        this.prepareListener = prepareListener;
        // Only the application context is kept; it is what the image provider and PagFiles.open
        // receive.
        this.appContext = context.getApplicationContext();
        ImageProvider.ProviderRegistry providerRegistry = ImageProvider.registry;
        Intrinsics.checkNotNullExpressionValue(this.appContext, "appContext");
        this.imageProvider = providerRegistry.create(this.appContext);
        this.document = new AtomicReference<TemplateDocument>(initialDocument);
        this.generation = new AtomicInteger(0);
        this.preparing = new AtomicBoolean(false);
        // Both flags start true, so the first renderTo schedules a prepare that also opens the PAG
        // file.
        this.needsPrepare = new AtomicBoolean(true);
        this.fileReloadNeeded = new AtomicBoolean(true);
        this.released = new AtomicBoolean(false);
        this.pendingUpdate = new AtomicReference<PreparedUpdate>(null);
        this.preparationError = new AtomicReference<PreparationError>(null);
        this.layers = CollectionsKt.emptyList();
        this.fonts = CollectionsKt.emptyList();
        this.authoredFonts = CollectionsKt.emptyList();
        this.documentTime = -1L;
        this.imageSpecs = CollectionsKt.emptyList();
        this.imageSlots = MapsKt.emptyMap();
        this.retiredSlots = new ArrayList<ImageSlot>();
    }

    // Applies the default for prepareListener when bit 0x80 of the mask is set.
    public PagRenderPass(final Context context, final TemplateDocument initialDocument, final ExecutorService prepareExecutor, final ImageSourceType replacementMode, final ImageSourcePolicy imageSourcePolicy, final PreviewImageProfile previewImageProfile, final Function0<Unit> requestRender, PrepareListener prepareListener, final int mask, final DefaultConstructorMarker marker) {
        this(context, initialDocument, prepareExecutor, replacementMode, imageSourcePolicy, previewImageProfile, requestRender, (mask & 0x80) != 0 ? null : prepareListener);
    }

    // Best-effort teardown of the player and surface; failures are ignored.
    private final void releaseResources() {
        final PAGPlayer player = this.player;
        if (player != null) {
            try {
                // Composition and surface are detached before the player is released; each step is
                // guarded alone so one failure does not skip the rest.
                player.setComposition(null);
            } catch (Throwable ignored) {
            }

            try {
                player.setSurface(null);
            } catch (Throwable ignored) {
            }

            try {
                player.release();
            } catch (Throwable ignored) {
            }
        }

        try {
            PAGSurface surface = this.surface;
            if (surface != null) {
                surface.release();
            }
        } catch (Throwable ignored) {
        }

        // Cleared even if a release threw, so setupPlayer always builds a fresh pair afterwards.
        this.player = null;
        this.surface = null;
    }

    // Keeps the existing player when the same target (by equals) already has both a player and a
    // surface; any other case rebuilds both from scratch.
    private final void setupPlayer(PAGFile file, RenderTarget renderTarget) {
        if (Intrinsics.areEqual(this.renderTarget, renderTarget) && this.player != null && this.surface != null) {
            return;
        }

        this.releaseResources();
        // Clears the target texture to transparent through its framebuffer before wrapping it,
        // then binds the default framebuffer again.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, renderTarget.getFramebufferId());
        GLES20.glViewport(0, 0, renderTarget.getWidth(), renderTarget.getHeight());
        GLES20.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        PAGSurface newSurface = PAGSurface.FromTexture(renderTarget.getTextureId(), renderTarget.getWidth(), renderTarget.getHeight(), false);
        // Throws with player and surface already null, so the next call retries the whole setup.
        if (newSurface == null) {
            throw new IllegalStateException("PAGSurface.FromTexture returned null");
        } else {
            PAGPlayer player = new PAGPlayer();
            player.setComposition(file);
            player.setSurface(newSurface);
            player.setScaleMode(3);
            Float frameRate = this.document.get().getDescriptor().getAuthoredFrameRate();
            // A frame rate of zero or less is treated as absent.
            if (!(frameRate > 0.0F)) {
                frameRate = null;
            }

            // Caps the player at 60 fps: an authored 24 stays 24, 120 becomes 60, and an absent
            // rate uses 60.
            player.setMaxFrameRate(frameRate != null ? RangesKt.coerceAtMost(frameRate.floatValue(), 60.0F) : 60.0F);
            // Fields are assigned only after the player is fully configured, so a failure leaves
            // no half-built pair behind.
            this.surface = newSurface;
            this.player = player;
            this.renderTarget = renderTarget;
        }
    }

    // Returns false when no file is loaded or no player could be set up; otherwise renders one
    // frame and returns true.
    private final boolean renderFrame(RenderTarget renderTarget, long frameTimeUs) {
        PAGFile file = this.file;
        if (file == null) {
            return false;
        } else {
            this.setupPlayer(file, renderTarget);
            final PAGPlayer player = this.player;
            if (player == null) {
                return false;
            } else {
                TemplateDescriptor descriptor = this.document.get().getDescriptor();
                long mappedUs = TimeMapper.TimeMapperHolder.mapTime(frameTimeUs, descriptor.getAuthoredDurationUs(), descriptor.getAuthoredFrameRate());
                // Progress is the mapped time over the authored duration, clamped to 0..1: for
                // example, 1,500,000 us of a 3,000,000 us template gives 0.5. A duration of zero
                // or less always gives 0.
                player.setProgress(RangesKt.coerceIn(descriptor.getAuthoredDurationUs() > 0L ? (double) mappedUs / descriptor.getAuthoredDurationUs() : 0.0, 0.0, 1.0));
                player.flush();
                // PAG leaves its own GL state behind; resetting it here hands the caller the
                // default framebuffer with blend, scissor, stencil and depth disabled.
                this.resetGlState();
                return true;
            }
        }
    }

    private final void resetGlState() {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glDisable(GLES20.GL_BLEND);
        GLES20.glDisable(GLES20.GL_SCISSOR_TEST);
        GLES20.glDisable(GLES20.GL_STENCIL_TEST);
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        GLES20.glColorMask(true, true, true, true);
    }

    // Disposes both the retired and the live slots and passes glContextAlive on to each dispose
    // call.
    private final void releaseSlots(boolean glContextAlive) {
        this.releaseRetired(glContextAlive);
        for (ImageSlot slot : this.imageSlots.values()) {
            slot.dispose(glContextAlive);
        }

        this.imageSlots = MapsKt.emptyMap();
    }

    private final void cancelPending() {
        // Bumping the generation makes any running task, its cancellation check and any recorded
        // error stale at once.
        this.generation.incrementAndGet();
        PreparedUpdate update = this.pendingUpdate.getAndSet(null);
        if (update != null) {
            update.dispose();
        }

        // An error from the cancelled generation would be ignored anyway; clearing it drops the
        // reference.
        this.preparationError.set(null);
    }

    private final void releaseRetired(boolean glContextAlive) {
        for (ImageSlot slot : this.retiredSlots) {
            slot.dispose(glContextAlive);
        }

        this.retiredSlots.clear();
    }

    public final boolean renderTo(@NotNull RenderTarget renderTarget, long frameTimeUs) throws Throwable {
        Intrinsics.checkNotNullParameter(renderTarget, "renderTarget");
        if (this.released.get()) {
            return false;
        } else {
            PreparationError error = this.preparationError.get();
            if (error != null) {
                // An error from an older generation is ignored; a current one is rethrown on every
                // call until cancelPending clears it.
                if (error.getGeneration() != this.generation.get()) {
                    error = null;
                }

                if (error != null) {
                    throw error.getCause();
                }
            }

            // Applied first, so an update that finished since the last frame is used in this
            // frame.
            this.applyPreparedUpdate();
            TemplateDocument current = this.document.get();
            // Fast path: the file is loaded, needs no reload, and the applied replacements,
            // overrides and font bindings equal the document's.
            if (this.file != null && !this.fileReloadNeeded.get() && Intrinsics.areEqual(this.imageSpecs, current.getReplacements()) && Intrinsics.areEqual(this.layers, current.getTextOverrides()) && Intrinsics.areEqual(this.authoredFonts, current.getAuthoredFontBindings())) {
                // A revision-only change needs no preparation; it is just recorded as rendered.
                if (this.documentTime != current.getRevision()) {
                    this.documentTime = current.getRevision();
                }

                boolean rendered = this.renderFrame(renderTarget, frameTimeUs);
                if (rendered) {
                    // Retired slots are disposed only after a frame has been drawn with the new
                    // slots, assuming the GL context is alive.
                    releaseRetired$default(this, false, 1, null);
                }

                // False when setDocument changed the revision while this frame was being drawn, so
                // the caller knows the output is already behind.
                return rendered && this.documentTime == this.document.get().getRevision();
            } else {
                Intrinsics.checkNotNull(current);
                // Stale state: schedules preparation, still draws the old file if there is one,
                // and reports false because the output does not match the document.
                this.schedulePrepare(current, this.generation.get());
                this.renderFrame(renderTarget, frameTimeUs);
                return false;
            }
        }
    }

    private final void schedulePrepare(final TemplateDocument document, final int generation) {
        // Nothing to do unless a prepare was requested; the flag is consumed here.
        if (!this.needsPrepare.getAndSet(false)) {
            return;
        }
        if (!this.preparing.compareAndSet(false, true)) {
            // A task is already running; restoring the flag makes that task's finally block
            // request a render, and the next renderTo schedules again.
            this.needsPrepare.set(true);
            return;
        }

        // The file is reloaded when none is loaded yet or a descriptor or font change flagged it.
        final boolean reloadFile = this.file == null || this.fileReloadNeeded.get();
        // Snapshot of the applied specs keyed by slot id, taken on the render thread so the task
        // never reads the mutable fields.
        final Map<Integer, ImageSpec> existingSpecs = new LinkedHashMap<Integer, ImageSpec>(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(this.imageSpecs, 10)), 16));
        for (ImageSpec spec : this.imageSpecs) {
            existingSpecs.put(spec.getSlotId(), spec);
        }

        // Copy of the live slot ids; with existingSpecs, it lets the task skip slots that are
        // already uploaded and unchanged.
        final Set<Integer> existingSlotIds = CollectionsKt.toSet(this.imageSlots.keySet());

        try {
            this.executor.execute(() -> prepareUpdate(document, reloadFile, generation, existingSpecs, existingSlotIds));
        } catch (RejectedExecutionException rejected) {
            // Rejected by the executor: both flags are reset so the next renderTo schedules again.
            this.preparing.set(false);
            this.needsPrepare.set(true);
        }
    }

    private final void applyPreparedUpdate() throws IOException {
        PreparedUpdate prepared = this.pendingUpdate.getAndSet(null);
        if (prepared == null) {
            return;
        }
        // An update whose generation or content no longer matches the document is disposed
        // unapplied.
        if (!this.isCurrent(prepared)) {
            prepared.dispose();
            return;
        }

        // A null file in the update means the current file is kept.
        PAGFile nextFile = prepared.getFile();
        if (nextFile == null) {
            nextFile = this.file;
        }

        // With neither a new file nor a current one, the update cannot be applied.
        if (nextFile == null) {
            prepared.dispose();
            return;
        }

        // Holds the slots created in this call, so a failure can dispose exactly those.
        LinkedHashMap<Integer, ImageSlot> uploaded = new LinkedHashMap<Integer, ImageSlot>();

        try {
            for (Map.Entry<Integer, ImageHolder> entry : prepared.getImages().entrySet()) {
                int slotId = entry.getKey();
                ImageHolder imageHolder = entry.getValue();
                uploaded.put(slotId, imageHolder.acquire(slotId));
            }

            // A new file replaces the old one: the player built on the old composition is
            // released, the old file is closed, and the update's reference is nulled so its
            // dispose will not close the new file.
            boolean fileChanged = prepared.getFile() != null;
            if (fileChanged) {
                this.releaseResources();
                PagFiles.close(this.file);
                this.file = nextFile;
                prepared.setFile(null);
                this.fileReloadNeeded.set(false);
            }

            // Changes go into a copy; the live map is swapped in only after every step has
            // succeeded.
            Map<Integer, ImageSlot> nextSlots = MapsKt.toMutableMap(this.imageSlots);
            Set<Integer> incomingSlots = new LinkedHashSet<Integer>();
            for (ImageSpec spec : prepared.getDocument().getReplacements()) {
                incomingSlots.add(spec.getSlotId());
            }

            // Slots that disappeared from the document are cleared and retired.
            for (ImageSpec it : this.imageSpecs) {
                if (!incomingSlots.contains(it.getSlotId())) {
                    // A newly loaded file never had these images set, so only the existing file
                    // needs them cleared.
                    if (!fileChanged) {
                        nextFile.replaceImage(it.getSlotId(), null);
                    }

                    ImageSlot retired = nextSlots.remove(it.getSlotId());
                    if (retired != null) {
                        this.retiredSlots.add(retired);
                    }
                }
            }

            // Each incoming slot uses its new upload or, if it was skipped as unchanged, the live
            // slot; a slot with neither breaks the contract with prepareUpdate and fails the
            // update.
            for (ImageSpec spec : prepared.getDocument().getReplacements()) {
                int slotId = spec.getSlotId();
                ImageSlot slot = uploaded.get(slotId);
                if (slot == null) {
                    slot = nextSlots.get(slotId);
                    if (slot == null) {
                        throw new IllegalStateException("Prepared PAG update is missing slot " + slotId);
                    }
                }

                nextFile.replaceImage(slotId, slot.getImageHolder());
                ImageSlot replaced = nextSlots.put(slotId, slot);
                // A displaced slot is retired, not disposed, because it is released only after the
                // next successful frame.
                if (replaced != null && replaced != slot) {
                    this.retiredSlots.add(replaced);
                }
            }

            // SlotUpdater is given the previous and new overrides, and whether the file changed.
            SlotUpdater.update(nextFile, this.layers, prepared.getDocument().getTextOverrides(), fileChanged);
            this.layers = prepared.getDocument().getTextOverrides();
            this.authoredFonts = prepared.getDocument().getAuthoredFontBindings();
            // Old fonts are closed only now, after the new set is installed in the file.
            for (Closeable font : this.fonts) {
                font.close();
            }

            this.fonts = CollectionsKt.toList(prepared.getFonts());
            this.imageSlots = nextSlots;
            this.imageSpecs = prepared.getDocument().getReplacements();
            this.documentTime = prepared.getDocument().getRevision();
            PrepareListener listener = this.prepareListener;
            if (listener != null) {
                listener.onPrepared(prepared.getWarnings());
            }

            // Ownership of the file, images and fonts now belongs to this pass, so references are
            // dropped instead of disposed.
            prepared.clearResources();
            uploaded.clear();
        } catch (Throwable error) {
            // On failure, the slots created here are disposed, the remaining prepared resources
            // are released, and the error propagates to the caller of renderTo.
            for (ImageSlot it : uploaded.values()) {
                it.dispose(true);
            }

            prepared.dispose();
            throw error;
        }
    }

    // Revision is not compared, so a revision-only change does not invalidate prepared work.
    private final boolean isCurrent(PreparedUpdate update) {
        TemplateDocument latest = this.document.get();
        return !this.released.get() && this.generation.get() == update.getGeneration() && Intrinsics.areEqual(latest.getDescriptor().component1(), update.getDocument().getDescriptor().component1()) && Intrinsics.areEqual(latest.getReplacements(), update.getDocument().getReplacements()) && Intrinsics.areEqual(latest.getTextOverrides(), update.getDocument().getTextOverrides()) && Intrinsics.areEqual(latest.getAuthoredFontBindings(), update.getDocument().getAuthoredFontBindings());
    }

    public final void setDocument(@NotNull TemplateDocument document) {
        Intrinsics.checkNotNullParameter(document, "document");
        TemplateDocument previous = this.document.getAndSet(document);
        // Content unchanged: at most the revision differs, and only then is a render requested.
        if (Intrinsics.areEqual(previous.getDescriptor().component1(), document.getDescriptor().component1()) && Intrinsics.areEqual(previous.getReplacements(), document.getReplacements()) && Intrinsics.areEqual(previous.getTextOverrides(), document.getTextOverrides()) && Intrinsics.areEqual(previous.getAuthoredFontBindings(), document.getAuthoredFontBindings())) {
            if (previous.getRevision() != document.getRevision()) {
                this.requestRender.invoke();
            }
        } else {
            // Only the descriptor's first component or the font bindings force a file reload;
            // replacement or override changes reuse the loaded file.
            if (!Intrinsics.areEqual(previous.getDescriptor().component1(), document.getDescriptor().component1()) || !Intrinsics.areEqual(previous.getAuthoredFontBindings(), document.getAuthoredFontBindings())) {
                this.fileReloadNeeded.set(true);
            }

            // Cancels any in-flight work before requesting a new prepare, so the old result is
            // discarded.
            this.cancelPending();
            this.needsPrepare.set(true);
        }
    }

    // Always drops the player, surface and target; in GL_TEXTURE_2D mode it also disposes the
    // slots as if the context were gone and clears the file's images. The file itself is kept.
    public final void onContextLost() {
        this.releaseResources();
        this.renderTarget = null;
        if (this.replacementMode == ImageSourceType.GL_TEXTURE_2D) {
            this.cancelPending();
            this.releaseSlots(false);
            PAGFile current = this.file;
            if (current != null) {
                for (ImageSpec spec : this.imageSpecs) {
                    current.replaceImage(spec.getSlotId(), null);
                }
            }

            // With imageSpecs empty, the next renderTo sees a mismatch and re-prepares every image
            // while reusing the file.
            this.imageSpecs = CollectionsKt.emptyList();
            this.needsPrepare.set(true);
        }
    }

    // Like onContextLost, but in GL_TEXTURE_2D mode it also closes the file and forgets the
    // revision, so the next prepare starts from nothing.
    public final void reset() {
        this.releaseResources();
        this.renderTarget = null;
        if (this.replacementMode == ImageSourceType.GL_TEXTURE_2D) {
            this.cancelPending();
            this.releaseSlots(false);
            PagFiles.close(this.file);
            this.file = null;
            this.imageSpecs = CollectionsKt.emptyList();
            this.documentTime = -1L;
            this.fileReloadNeeded.set(true);
            this.needsPrepare.set(true);
        }
    }

    public final void release() {
        try {
            // Only the first call tears down; later calls return at once.
            if (!this.released.compareAndSet(false, true)) {
                return;
            }

            this.cancelPending();
            PreparedUpdate pending = this.pendingUpdate.getAndSet(null);
            if (pending != null) {
                pending.dispose();
            }

            // Slots are disposed as if the GL context were gone; the player and surface are not
            // touched here.
            this.releaseRetired(false);
            for (ImageSlot slot : this.imageSlots.values()) {
                slot.dispose(false);
            }

            this.imageSlots = MapsKt.emptyMap();
            PagFiles.close(this.file);
            this.file = null;
            for (Closeable font : this.fonts) {
                font.close();
            }

            this.fonts = CollectionsKt.emptyList();
        } catch (Throwable unexpected) {
            // Checked exceptions from closing fonts are rethrown unchecked.
            throw sneakyThrow(unexpected);
        }
    }

    // Runs on the prepare executor: loads fonts, the PAG file and images, then publishes them as a PreparedUpdate.
    private final void prepareUpdate(final TemplateDocument document, final boolean reloadFile, final int generation, final Map<Integer, ImageSpec> existingSpecs, final Set<Integer> existingSlotIds) {
        try {
            LinkedHashMap<Integer, ImageHolder> loadedImages = new LinkedHashMap<Integer, ImageHolder>();
            ArrayList<Closeable> loadedFonts = new ArrayList<Closeable>();
            ArrayList<FontWarning> warnings = new ArrayList<FontWarning>();
            // Owned by this task until it is handed to the PreparedUpdate.
            PAGFile nextFile = null;

            try {
                // A font that fails to load becomes a warning for the listener instead of failing
                // the whole task.
                for (AuthoredFont font : document.getAuthoredFontBindings()) {
                    try {
                        loadedFonts.add(FontResolver.load(font));
                    } catch (Exception error) {
                        warnings.add(new FontWarning(font.getFamily(), document.getRevision(), error.getMessage()));
                        Log.w("TemplateFonts", "Authored font unavailable: " + font.getFamily(), error);
                    }
                }

                if (reloadFile) {
                    Intrinsics.checkNotNullExpressionValue(this.appContext, "appContext");
                    // Kept in a local until it is handed to PreparedUpdate, so the catch block can
                    // close it.
                    nextFile = PagFiles.open(this.appContext, document.getDescriptor().component1());
                }

                List<TemplateFont> fontValues = new ArrayList<TemplateFont>();
                for (TemplateTextOverride it : document.getTextOverrides()) {
                    TemplateFont fontValue = it.getFontValue();
                    if (fontValue != null) {
                        fontValues.add(fontValue);
                    }
                }

                // Equal descriptors are resolved once: three overrides sharing one font plus one
                // using another give two resolves.
                for (TemplateFont descriptor : CollectionsKt.distinct(fontValues)) {
                    loadedFonts.add(FontResolver.resolve(descriptor));
                }

                for (ImageSpec it : document.getReplacements()) {
                    // Images already loaded for an unchanged slot are reused.
                    if (Intrinsics.areEqual(existingSpecs.get(it.getSlotId()), it) && existingSlotIds.contains(it.getSlotId())) {
                        continue;
                    }

                    // Receives checkNotSuperseded as a check that throws CancellationException
                    // once this generation is stale or the thread is interrupted.
                    loadedImages.put(it.getSlotId(), StreamOpener.openStream(this.replacementMode, this.imageSourcePolicy, this.previewImageProfile, this.imageProvider, it.getImage().getPath(), () -> checkNotSuperseded(this, generation)));
                }

                PreparedUpdate preparedUpdate = new PreparedUpdate(generation, document, nextFile, loadedImages, loadedFonts, warnings);
                // Ownership has moved to the update, so the catch block must no longer close the
                // file.
                nextFile = null;
                if (this.isCurrent(preparedUpdate)) {
                    PreparedUpdate previous = this.pendingUpdate.getAndSet(preparedUpdate);
                    if (previous != null) {
                        previous.dispose();
                    }

                    // Checked again after publishing, because setDocument may have run in between;
                    // compareAndSet disposes the update only if the render thread has not taken it
                    // yet.
                    if (!this.isCurrent(preparedUpdate)) {
                        if (this.pendingUpdate.compareAndSet(preparedUpdate, null)) {
                            preparedUpdate.dispose();
                        }
                    } else {
                        this.requestRender.invoke();
                    }
                } else {
                    preparedUpdate.dispose();
                }
            } catch (Throwable throwable) {
                // On failure, every partially loaded resource is released, and the error is
                // recorded only when this generation is still current.
                PagFiles.close(nextFile);
                for (ImageHolder it : loadedImages.values()) {
                    it.release();
                }

                for (Closeable font : loadedFonts) {
                    font.close();
                }

                if (!this.released.get() && this.generation.get() == generation) {
                    this.preparationError.set(new PreparationError(generation, throwable));
                    this.requestRender.invoke();
                }
            } finally {
                // Clears the running flag; if another prepare was requested meanwhile, a render is
                // requested so renderTo can schedule it.
                this.preparing.set(false);
                if (this.needsPrepare.get() && !this.released.get()) {
                    this.requestRender.invoke();
                }
            }
        } catch (Throwable unexpected) {
            throw sneakyThrow(unexpected);
        }
    }

    // Throws when the pass is released, the generation has moved on, or the thread is interrupted;
    // otherwise it lets loading continue.
    private static final Unit checkNotSuperseded(PagRenderPass pass, int generation) {
        if (pass.released.get() || pass.generation.get() != generation || Thread.currentThread().isInterrupted()) {
            throw new CancellationException("PAG image preparation was superseded");
        } else {
            return Unit.INSTANCE;
        }
    }

    // A set bit 1 in mask makes glContextAlive default to true.
    static void releaseRetired$default(PagRenderPass pass, boolean glContextAlive, int mask, Object marker) {
        if ((mask & 1) != 0) {
            glContextAlive = true;
        }

        pass.releaseRetired(glContextAlive);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Pairs a prepare failure with the generation it belongs to, so renderTo can ignore failures
    // from superseded work.
    private static final class PreparationError {
        private final int generation;
        @NotNull
        private final Throwable cause;

        public PreparationError(int generation, @NotNull Throwable cause) {
            Intrinsics.checkNotNullParameter(cause, "cause");
            this.generation = generation;
            this.cause = cause;
        }

        public final int getGeneration() {
            return this.generation;
        }

        @NotNull
        public final Throwable getCause() {
            return this.cause;
        }

        public final int component1() {
            return this.generation;
        }

        @NotNull
        public final Throwable component2() {
            return this.cause;
        }

        @NotNull
        public final PreparationError copy(int generation, @NotNull Throwable cause) {
            Intrinsics.checkNotNullParameter(cause, "cause");
            return new PreparationError(generation, cause);
        }

        public static PreparationError copy$default(PreparationError source, int generation, Throwable cause, int mask, Object marker) {
            if ((mask & 1) != 0) {
                generation = source.generation;
            }

            if ((mask & 2) != 0) {
                cause = source.cause;
            }

            return source.copy(generation, cause);
        }

        @Override
        @NotNull
        public String toString() {
            return "PreparationError(generation=" + this.generation + ", cause=" + this.cause + ")";
        }

        @Override
        public int hashCode() {
            int result = Integer.hashCode(this.generation);
            result = result * 31 + this.cause.hashCode();
            return result;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof PreparationError)) {
                return false;
            } else {
                PreparationError that = (PreparationError) other;
                if (this.generation != that.generation) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.cause, that.cause);
                }
            }
        }
    }

    // Bundle of everything one prepare task loaded; it owns the file, images and fonts until
    // applyPreparedUpdate takes them or dispose releases them.
    private static final class PreparedUpdate {
        private final int generation;
        @NotNull
        private final TemplateDocument document;
        @Nullable
        private PAGFile file;
        @NotNull
        private final Map<Integer, ImageHolder> images;
        @NotNull
        private final List<Closeable> fonts;
        @NotNull
        private final List<FontWarning> warnings;

        public PreparedUpdate(int generation, @NotNull TemplateDocument document, @Nullable PAGFile file, @NotNull Map<Integer, ImageHolder> images, @NotNull List<Closeable> fonts, @NotNull List<FontWarning> warnings) {
            Intrinsics.checkNotNullParameter(document, "document");
            Intrinsics.checkNotNullParameter(images, "images");
            Intrinsics.checkNotNullParameter(fonts, "fonts");
            Intrinsics.checkNotNullParameter(warnings, "warnings");
            this.generation = generation;
            this.document = document;
            this.file = file;
            this.images = images;
            this.fonts = fonts;
            this.warnings = warnings;
        }

        public final int getGeneration() {
            return this.generation;
        }

        @NotNull
        public final TemplateDocument getDocument() {
            return this.document;
        }

        @Nullable
        public final PAGFile getFile() {
            return this.file;
        }

        @NotNull
        public final Map<Integer, ImageHolder> getImages() {
            return this.images;
        }

        @NotNull
        public final List<Closeable> getFonts() {
            return this.fonts;
        }

        @NotNull
        public final List<FontWarning> getWarnings() {
            return this.warnings;
        }

        public final void setFile(@Nullable PAGFile file) {
            this.file = file;
        }

        /**
         * Closes the file, releases the images and closes the fonts; emptying the collections
         * means a second dispose releases nothing again.
         */
        public final void dispose() {
            try {
                PagFiles.close(this.file);
                this.file = null;
                for (ImageHolder image : this.images.values()) {
                    image.release();
                }

                this.images.clear();
                for (Closeable font : this.fonts) {
                    font.close();
                }

                this.fonts.clear();
            } catch (Throwable unexpected) {
                throw sneakyThrow(unexpected);
            }
        }

        // Drops references after ownership moved to the render pass.
        public final void clearResources() {
            this.file = null;
            this.images.clear();
            this.fonts.clear();
        }
    }
}
