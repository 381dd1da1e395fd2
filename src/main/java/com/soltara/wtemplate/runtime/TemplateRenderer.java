/*
 * Renders a template document frame by frame on the GL thread. Each renderFrame call sizes
 * offscreen targets, lets the background and document passes draw into them, and composites the
 * document over the background. It then runs the overlay pipeline and draws the result into the
 * default framebuffer. The document and overlay can be swapped from any thread through atomic
 * references. A single-thread executor is shared by both passes for asset work; release shuts it
 * down, and its termination is what awaitReady waits for. State moves through Idle, Preparing,
 * Ready, Error and Released as documents are set and frames succeed or fail.
 */
package com.soltara.wtemplate.runtime;

import android.content.Context;
import android.graphics.Color;
import android.opengl.GLES20;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import app.core.AspectFitCalculator;
import app.core.BackgroundRenderer;
import app.core.FitRect;
import app.core.NoOverlay;
import app.core.OverlayPipeline;
import app.core.PagRenderPass;
import app.core.PresentationViewport;
import app.core.RuntimeOptions;
import app.core.TemplateDocument;
import app.core.TemplateSpec2;

import app.core.Result2;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.math.MathKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * GL-thread renderer that owns document rendering, overlay application, size fitting, and final surface composition.
 */
@SourceDebugExtension("SMAP\nTemplateRenderRuntime.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TemplateRenderRuntime.kt\ncom/soltara/wtemplate/runtime/TemplateRenderRuntime\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,230:1\n1#2:231\n*E\n")
public final class TemplateRenderer {
    /**
     * Holds context.getApplicationContext() rather than the caller's context; it is what the
     * document pass and the overlay factory receive.
     */
    private final Context appContext;
    @NotNull
    private final AtomicReference<TemplateDocument> document;
    @NotNull
    private final AtomicReference<PresentationViewport> overlay;
    /**
     * Packed color whose bits 16–23, 8–15 and 0–7 become red, green and blue in drawToSurface;
     * higher bits are ignored because alpha is fixed at 1. Used only when fitToSurface is true.
     */
    private final int clearColor;
    @NotNull
    private final AtomicBoolean released;
    @NotNull
    private final CompletableDeferred<Unit> readySignal;
    @NotNull
    private final ThreadPoolExecutor executor;
    @NotNull
    private final GlTargetSet targetPool;
    @NotNull
    private final QuadRenderer quadRenderer;
    @NotNull
    private final BackgroundRenderer documentLoader;
    @NotNull
    private final PagRenderPass documentRenderer;
    @NotNull
    private final OverlayPipeline exportPipeline;
    /**
     * Only this class writes it; callers observe it through state.
     */
    @NotNull
    private final MutableStateFlow<ResourceState> mutableState;
    @NotNull
    private final StateFlow<ResourceState> state;
    /**
     * True scales the render size to the surface by aspect fit and clears with clearColor. False
     * renders at the exact surface size, which must not exceed maxTextureSize.
     */
    private final boolean fitToSurface;
    /**
     * Asks the host to schedule another frame; invoked after document, size or overlay changes.
     */
    @NotNull
    private final Function0<Unit> requestRender;
    /**
     * Both stay 0 until setSize runs, which makes renderFrame return false; setSize passes each
     * through RangesKt.coerceAtLeast with 1.
     */
    private int width;
    private int height;
    /**
     * Stays 4096 until setSize can query GL_MAX_TEXTURE_SIZE on the GL thread.
     */
    private int maxTextureSize;

    /**
     * Wires the shared executor and render callback into both passes and picks the overlay
     * pipeline. It ends in Preparing for the initial document's revision, so callers never see
     * Idle once construction returns.
     */
    public TemplateRenderer(@NotNull Context context, @NotNull TemplateDocument initialDocument, @Nullable TemplateSpec2 templateSpec,
                            @NotNull RuntimeOptions runtimeOptions, boolean fitToSurface, @NotNull Function0<Unit> requestRender) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(initialDocument, "initialDocument");
        Intrinsics.checkNotNullParameter(runtimeOptions, "runtimeOptions");
        Intrinsics.checkNotNullParameter(requestRender, "requestRender");
        this.fitToSurface = fitToSurface;
        this.requestRender = requestRender;
        Context applicationContext = context.getApplicationContext();
        this.appContext = applicationContext;
        this.document = new AtomicReference(initialDocument);
        this.overlay = new AtomicReference(null);
        clearColor = runtimeOptions.getClearColor();
        released = new AtomicBoolean(false);
        readySignal = CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null);
        TimeUnit unit = TimeUnit.MILLISECONDS;
        LinkedBlockingQueue queue = new LinkedBlockingQueue();

        // Core and maximum size 1 with keep-alive 0: the core worker is not retired while idle, so
        // the pool terminates only after shutdownNow in release.
        executor = new ThreadPoolExecutor(1, 1, 0L, unit,  queue, (r) -> createAssetThread(r)) {

            // Completes the ready signal once the asset executor has fully shut down.
            @Override
            protected void terminated() {
                readySignal.complete(Unit.INSTANCE);
            }
        };

        targetPool = new GlTargetSet();
        quadRenderer = new QuadRenderer();
        // Both passes get the same executor, so their asset preparation shares the single daemon
        // worker.
        documentLoader = new BackgroundRenderer(executor, requestRender);
        Intrinsics.checkNotNullExpressionValue(applicationContext, "appContext");
        documentRenderer = new PagRenderPass(applicationContext, initialDocument, executor,
                runtimeOptions.getSourceType(), runtimeOptions.getSourcePolicy(), runtimeOptions.getPreviewProfile(),
                requestRender, runtimeOptions.getPrepareListener());
        OverlayPipeline overlayPipeline;
        // Falls back to NoOverlay when no spec is given or its factory returns null, so
        // exportPipeline is never null.
        if (templateSpec != null) {
            Intrinsics.checkNotNullExpressionValue(applicationContext, "appContext");
            overlayPipeline = templateSpec.create(applicationContext);
            if (overlayPipeline == null) {
                overlayPipeline = NoOverlay.INSTANCE;
            }
        } else {
            overlayPipeline = NoOverlay.INSTANCE;
        }

        exportPipeline = overlayPipeline;
        mutableState = StateFlowKt.MutableStateFlow(ResourceState.Idle.INSTANCE);
        state = FlowKt.asStateFlow(mutableState);
        maxTextureSize = 4096;
        // Only primes the loader; renderFrame re-applies the background of whichever document it
        // renders.
        documentLoader.setBackground(initialDocument.getBackground());
        long initialRevision = initialDocument.getRevision();
        mutableState.setValue(new ResourceState.Preparing(initialRevision));
    }

    /**
     * Default-argument entry. Bit 8 of defaultsMask replaces runtimeOptions with a newly built
     * RuntimeOptions, and bit 0x10 forces fitToSurface to true. For example, a mask of 0x18
     * ignores both passed values.
     */
    public TemplateRenderer(Context context, TemplateDocument initialDocument, TemplateSpec2 templateSpec,
                            RuntimeOptions runtimeOptions, boolean fitToSurface, Function0 requestRender, int defaultsMask,
                            DefaultConstructorMarker marker) {
        this(context, initialDocument, templateSpec,
                (defaultsMask & 8) != 0 ? new RuntimeOptions(null, null, null, null, 0, 31, null) : runtimeOptions,
                (defaultsMask & 0x10) != 0 ? true : fitToSurface, requestRender);
    }

    /**
     * Clears the whole default framebuffer, then limits the viewport to the fitted rectangle,
     * draws the texture there and restores the full viewport. Returns false and draws nothing when
     * fitToSurface is on and AspectFitCalculator yields no rectangle; without fitting the
     * rectangle is the whole surface.
     */
    private final boolean drawToSurface(int textureId, TemplateDocument document) {
        FitRect fitRect;
        if (fitToSurface) {
            fitRect = AspectFitCalculator.INSTANCE.computeFitRect(width, height
                    , document.getDescriptor().getSize().getWidth()
                    , document.getDescriptor().getSize().getHeight()
                    , this.overlay.get());
            if (fitRect == null) {
                return false;
            }
        } else {
            fitRect = new FitRect(0, 0, width, height);
        }

        FitRect fittedRect = fitRect;
        int fittedBottom = height - fittedRect.getTop() - fittedRect.getHeight();
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glViewport(0, 0, width, height);
        GLES20.glDisable(GLES20.GL_BLEND);
        // Without fitToSurface Color.BLACK is used; traced through the shifts below, its red, green
        // and blue bytes are all 0, giving an opaque black clear.
        int bgColor = fitToSurface ? clearColor : Color.BLACK;
        float red = (bgColor >>> 16 & 0xff) / 255.0F;
        float green = (bgColor >>> 8 & 0xff) / 255.0F;
        float blue = (bgColor & 0xff) / 255.0F;
        float alpha = 1.0F;
        GLES20.glClearColor(red, green, blue, alpha);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glViewport(fittedRect.getX(), fittedBottom, fittedRect.getWidth(), fittedRect.getHeight());
        // Blending is off, so the texture replaces the cleared pixels inside the rectangle.
        quadRenderer.drawTexture(textureId, false, QuadRenderer.TextureOrigin.BOTTOM_LEFT);
        GLES20.glViewport(0, 0, width, height);
        return true;
    }

    /**
     * Daemon, so a pending asset task does not keep the JVM alive.
     */
    private static Thread createAssetThread(Runnable task) {
        Thread thread = new Thread(task, "WTemplateAssetPrepare");
        thread.setDaemon(true);
        return thread;
    }

    /**
     * Publishes a new document to renderFrame and both passes. The state becomes Ready for the new
     * revision only when renderImmediately is true and the current state is already Ready;
     * otherwise it becomes Preparing. For example, from Ready(3), a revision 4 document gives
     * Ready(4) with renderImmediately true, and Preparing(4) with it false or when starting from
     * Preparing or Error. Throws IllegalStateException after release.
     */
    public final void setDocument(@NotNull TemplateDocument rendererDocument, boolean renderImmediately) {
        if (released.get()) {
            throw new IllegalStateException("Template runtime is released");
        } else {
            document.set(rendererDocument);
            documentLoader.setBackground(rendererDocument.getBackground());
            documentRenderer.setDocument(rendererDocument);
            ResourceState nextState = renderImmediately && mutableState.getValue() instanceof ResourceState.Ready
                    ? new ResourceState.Ready(rendererDocument.getRevision()) : new ResourceState.Preparing(rendererDocument.getRevision());

            mutableState.setValue(nextState);
            requestRender.invoke();
        }
    }

    /**
     * Scales the canvas size by one factor, the least of the
     * surface-to-canvas ratios and the texture-limit-to-canvas ratios. Each side is then rounded
     * by MathKt.roundToInt and passed with 1 to RangesKt.coerceAtLeast. For example, a 1080x1920 surface, a 1080x1080
     * canvas and a 4096 limit pass ratios 1.0, about 1.78, and about 3.79 twice.
     */
    private RenderSize fitRenderSize(int width, int height, int aspectWidth, int aspectHeight) {
        float sourceWidth = (float)aspectWidth;
        float sourceHeight = (float)aspectHeight;
        int maxTex = maxTextureSize;
        float scale = Math.min(Math.min(width / sourceWidth, height / sourceHeight), Math.min(maxTex / sourceWidth, maxTex / sourceHeight));
        int fittedWidth = RangesKt.coerceAtLeast(MathKt.roundToInt(sourceWidth * scale), 1);
        int fittedHeight = RangesKt.coerceAtLeast(MathKt.roundToInt(sourceHeight * scale), 1);
        return new RenderSize(fittedWidth, fittedHeight);
    }

    @NotNull
    public final StateFlow<ResourceState> getState() {
        return state;
    }

    /**
     * Only the first caller passes compareAndSet, so repeated calls do nothing. The nested finally
     * blocks make loader cancellation, executor shutdown and the Released state happen even if an
     * earlier step throws. The shutdown also leads to terminated, which unblocks awaitReady. GL
     * objects are left to releaseGlResources.
     */
    public final void release() {
        if (!released.compareAndSet(false, true)) {
            return;
        }

        try {
            try {
                documentRenderer.release();
            } finally {
                documentLoader.cancelPending();
            }
        } finally {
            executor.shutdownNow();
            mutableState.setValue(ResourceState.Released.INSTANCE);
        }
    }

    /**
     * Must run with the GL context current, since it queries GL_MAX_TEXTURE_SIZE. A query result
     * of 0 or less falls back to 4096.
     */
    public final void setSize(int width, int height) {
        this.width = RangesKt.coerceAtLeast(width, 1);
        this.height = RangesKt.coerceAtLeast(height, 1);
        int[] tmp = new int[1];
        GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, tmp, 0);
        Integer queried = tmp[0];
        if (queried <= 0) {
            queried = null;
        }

        maxTextureSize = queried != null ? queried : 4096;
        requestRender.invoke();
    }

    /**
     * Waits for the asset executor to terminate, which in this class only follows release; it does
     * not wait for a frame or for document preparation. A result equal to IntrinsicsKt.getCOROUTINE_SUSPENDED() is passed
     * back unchanged, and anything else becomes Unit.INSTANCE.
     */
    @Nullable
    public final Object awaitReady(@NotNull Continuation<? super Unit> $completion) {
        Object result = readySignal.await($completion);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    /**
     * Needs the context still current, since quadRenderer deletes its program here. The document
     * pass gets onContextLost here, while its own release call happens in release.
     */
    public final void releaseGlResources() {
        documentRenderer.onContextLost();
        exportPipeline.release();
        targetPool.release();
        documentLoader.releaseGlResources();
        quadRenderer.release();
    }

    /**
     * Takes effect at the next fit computation; null clears the overlay.
     */
    public final void setOverlay(@Nullable PresentationViewport overlayLayer) {
        overlay.set(overlayLayer);
        requestRender.invoke();
    }

    /**
     * Handles objects whose context is already gone. quadRenderer, for one, only zeroes its
     * program handle without a GL delete, so its next draw compiles a fresh program.
     */
    public final void onContextLost() {
        targetPool.reset();
        quadRenderer.onContextLost();
        documentLoader.invalidate();
        documentRenderer.reset();
        exportPipeline.onContextLost();
    }

    /**
     * Draws one frame for playbackTimeUs and reports whether it reached the surface. It returns
     * false with state unchanged when released, before setSize, or when the background update or
     * document pass returns false. When any step throws, it returns false with an Error state for
     * the current revision. Otherwise it returns true with Ready.
     */
    public final boolean renderFrame(long playbackTimeUs) {
        if (released.get()) {
            return false;
        } else {
            // Read once, so a concurrent setDocument cannot switch documents partway through this
            // frame.
            TemplateDocument renderDocument = document.get();
            int surfaceWidth = width;
            int surfaceHeight = height;
            if (surfaceWidth > 0 && surfaceHeight > 0) {
                Object result;
                try {
                    RenderSize renderSize;
                    if (fitToSurface) {
                        renderSize = fitRenderSize(surfaceWidth, surfaceHeight
                                , renderDocument.getDescriptor().getSize().getWidth()
                                , renderDocument.getDescriptor().getSize().getHeight());
                    } else {
                        int maxTex = maxTextureSize;
                        // There is no downscale on this path, so a 5000x3000 surface with a 4096
                        // limit throws here and ends in the Error state.
                        if (surfaceWidth > maxTex || surfaceHeight > maxTex) {
                            throw new IllegalStateException("Export surface " + surfaceWidth + "x" + surfaceHeight
                                    + " exceeds GL max texture size " + maxTex);
                        }
                        renderSize = new RenderSize(surfaceWidth, surfaceHeight);
                    }
                    RenderSize texSize = renderSize;
                    // Targets use the render size, not the surface size; drawToSurface maps the
                    // result onto the surface.
                    GlTargetSet.Targets currentTargets = targetPool.ensureTargets(texSize.getWidth()
                            , texSize.getHeight());
                    documentLoader.setBackground(renderDocument.getBackground());
                    // A false return abandons the frame without touching state.
                    if (!documentLoader.updateBackground(texSize.getWidth(), texSize.getHeight())) {
                        return false;
                    }

                    if (!documentRenderer.renderTo(currentTargets.getPrimaryTarget(), playbackTimeUs)) {
                        return false;
                    }

                    // The scene target gets the background first, then the document's primary
                    // texture blended on top, drawn with TOP_LEFT coordinates.
                    documentLoader.draw(currentTargets.getSceneTarget());
                    GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, currentTargets.getSceneTarget().getFramebufferId());
                    GLES20.glViewport(0, 0, texSize.getWidth(), texSize.getHeight());
                    quadRenderer.drawTexture(currentTargets.getPrimaryTarget().getTextureId(), true, QuadRenderer.TextureOrigin.TOP_LEFT);
                    // The default framebuffer is rebound before the overlay pipeline and
                    // drawToSurface run.
                    GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
                    // Yields the texture to present, built from the scene texture, the effect
                    // target and the document's filter id.
                    int overlaySource = exportPipeline.renderOverlay(currentTargets.getSceneTarget().getTextureId(), currentTargets.getEffect(), renderDocument.getFilterId());
                    if (!drawToSurface(overlaySource, renderDocument)) {
                        return false;
                    }

                    // Ready is set only after the surface draw has succeeded.
                    mutableState.setValue(new ResourceState.Ready(renderDocument.getRevision()));
                    result = Result2.wrap(Boolean.TRUE);
                } catch (Throwable failure) {
                    result = Result2.wrap(new Result2.Failure(failure));
                }

                Throwable error = Result2.exceptionOrNull(result);
                if (error != null) {
                    mutableState.setValue(new ResourceState.Error(renderDocument.getRevision(), error));
                    result = Boolean.FALSE;
                }

                return (Boolean)result;
            } else {
                return false;
            }
        }
    }

    /**
     * Immutable width and height pair for the offscreen targets, with value equality over both
     * sides.
     */
    private static final class RenderSize {
        private final int width;
        private final int height;

        public RenderSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        /**
         * Mask bit 1 keeps the current width and bit 2 the current height; mask 3 returns an equal
         * copy.
         */
        public static RenderSize copy$default(RenderSize renderSize, int width, int height, int mask, Object marker) {
            return renderSize.copy((mask & 1) != 0 ? renderSize.width : width, (mask & 2) != 0 ? renderSize.height : height);
        }

        public final int getWidth() {
            return width;
        }

        public final int getHeight() {
            return height;
        }

        public final int component1() {
            return width;
        }

        public final int component2() {
            return height;
        }

        @NotNull
        public final RenderSize copy(int width, int height) {
            return new RenderSize(width, height);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RenderSize)) {
                return false;
            }
            RenderSize renderSize = (RenderSize) other;
            if (width != renderSize.width) {
                return false;
            }
            return height == renderSize.height;
        }

        @Override
        public int hashCode() {
            // For example, a 2x3 size hashes to 2*31+3 = 65.
            return width * 31 + height;
        }

        @Override
        @NotNull
        public String toString() {
            return "RenderSize(width=" + width + ", height=" + height + ")";
        }
    }

    /**
     * Mask bit 2 defaults renderImmediately to false, so the new document starts in Preparing.
     */
    public static void setDocument$default(TemplateRenderer renderer, TemplateDocument rendererDocument, boolean renderImmediately, int mask, Object marker) {
        if ((mask & 2) != 0) {
            renderImmediately = false;
        }

        renderer.setDocument(rendererDocument, renderImmediately);
    }
}
