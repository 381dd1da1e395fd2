package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.util.Log;
import android.util.Size;
import android.view.Choreographer;

import androidx.annotation.FloatRange;

import com.alroren.xslide.core.dwrenderer.slideshow.model.BackgroundData;
import com.alroren.xslide.core.dwrenderer.slideshow.model.ImagePath;
import com.alroren.xslide.core.dwrenderer.slideshow.model.TransitionEffect;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import javax.microedition.khronos.egl.EGLConfig;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

import com.alroren.xslide.core.dwrenderer.slideshow.drawer.BackgroundRenderer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nSlideshowRenderer.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SlideshowRenderer.kt\ncom/alroren/xslide/core/dwrenderer/slideshow/SlideshowRenderer\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,1266:1\n1#2:1267\n*E\n"})
public final class SlideshowRenderer extends SurfaceRenderer {
    // Frames per second for export stepping: a slide's photo time in frames is milliseconds × 50 /
    // 1000, so 3000 ms becomes 150 frames and a 1000 ms transition becomes 50.
    public static final int FRAME_RATE = 50;
    @NotNull
    public static final Companion Companion = new Companion(null);
    // Export frame position within the current slide; renderForExport increments it and compares
    // it against the photo frame count, and updateFrameCounter sets it to that count.
    private int frameCounter;
    private int renderedFrames;
    // Set when the frame callback is registered and cleared when it is removed, so a non-null
    // value means preview ticking is active; the callback re-posts itself only while it is
    // non-null.
    @Nullable
    private Choreographer choreographer;
    // System.nanoTime of the previous frame; the frame callback subtracts it from the new frame
    // time to get the step to take off the countdown.
    private long lastFrameTime;
    // Target of requestRender calls after state changes; while it is null those renders are not
    // requested, and setFilter in preview mode does nothing.
    @Nullable
    private GLSurfaceView glView;
    // Size given at construction; its width and height are handed to the decode thread.
    @NotNull
    private final Size surfaceSize;
    @Nullable
    private final Context context;
    @Nullable
    private final PlaybackListener playbackListener;
    // Chooses between preview, driven by the Choreographer countdown, and export, where the caller
    // steps frames through renderForExport.
    private final boolean isExport;
    private float blurRadius;
    // Read on each drawTexture call: CENTER_CROP crops the slide to fill, and other modes fit it;
    // DEFAULT also draws a blurred copy behind it, and FIT_XY draws the background renderer.
    @NotNull
    private AtomicReference<BitmapLoader.ScaleMode> scaleType;
    // Bit set of RenderFlags values
    @NotNull
    private final AtomicInteger dirtyFlags;
    // Playback countdown in milliseconds, from the total duration down to zero; elapsed time and
    // the reported progress are both derived as total minus this value.
    @NotNull
    private AtomicLong remainingMs;
    // Position inside the current slide's transition, 0 before it starts and 1 when the next slide
    // fully shows; seeking can store values above 1, which drawFrame clamps before drawing.
    @NotNull
    private AtomicReference<Float> transitionProgress;
    // Index of the outgoing slide; the textures for this index and the following one are what get
    // drawn and mixed.
    @NotNull
    private final AtomicInteger currentSlideIndex;
    // The list starts empty and is filled at the end of the constructor, after the same instance
    // has been handed to the decode thread and the transition drawer, so they see the slides
    // through that shared reference.
    @NotNull
    private final Lazy<ArrayList<TransitionEffect>> slideEffectsLazy;
    // Background decoder; besides decoding bitmaps, its monitor is what the playback, seek and
    // restart worker threads wait on until it signals readiness.
    @NotNull
    private BitmapDecodeThread player;
    // Pending texture work for the GL thread: ONE moves the next slide's texture into the current
    // slot and loads a new next one, BOTH reloads both from currentSlideIndex, NONE means nothing
    // to do.
    @NotNull
    private final AtomicReference<TextureUpdate> textureUpdate;
    // Opacity used in export for the fallbackFrame overlay drawn over each finished frame.
    private float fadeStrength;
    @NotNull
    private BackgroundData background;
    @NotNull
    private final AtomicReference<AspectRatio> aspectRatio;
    // mvpMatrix is rebuilt on every drawWithScale call as projection × view × model and then
    // scaled, so scales from earlier calls never pile up.
    @NotNull
    private final float[] mvpMatrix;
    @NotNull
    private final float[] projectionMatrix;
    @NotNull
    private final float[] modelMatrix;
    @NotNull
    private final float[] viewMatrix;
    @NotNull
    private final float[] textureMatrix;
    // Placeholders until onViewportChanged stores the real surface size.
    private int surfaceWidth;
    private int surfaceHeight;
    // Textures for the outgoing and incoming slide; a slot holds the bitmap's width and height
    // with the texture id so scaling can keep the aspect.
    @NotNull
    private TextureSlot currentFrame;
    @NotNull
    private TextureSlot nextFrame;
    // spareFrame and fallbackFrame are drawn over the export output, fallback at fadeStrength
    // opacity and spare at full opacity, and are deleted on release.
    @NotNull
    private TextureSlot spareFrame;
    @NotNull
    private TextureSlot fallbackFrame;
    // currentFbo and nextFbo each hold one slide drawn over its background; the transition mixes
    // their textures into transitionFbo.
    @NotNull
    private final FrameBuffer currentFbo;
    @NotNull
    private final FrameBuffer nextFbo;
    @NotNull
    private final FrameBuffer transitionFbo;
    // Allocated at a quarter of the surface size in onViewportChanged, holding the cropped slide
    // copy that the blur renderer smooths into the background.
    @NotNull
    private final FrameBuffer backgroundFbo;
    @NotNull
    private final FrameBuffer filterFbo;
    @NotNull
    private GlFilter2 activeFilter;
    @NotNull
    private SceneRenderer sceneRenderer;
    @NotNull
    private QuadRenderer postProcessor;
    @NotNull
    private BackgroundRenderer backgroundRenderer;
    @NotNull
    private TransContainerDrawer transitionRenderer;
    @NotNull
    private BlurRenderer blurRenderer;
    // Set true in the constructor, so drawTexture ends each call by drawing the scaled slide over
    // the prepared background.
    private final boolean renderToOutput;
    // Read across the GL, main and worker threads; drawFrame, updatePosition and restartAtSlide
    // each branch on it, and setting NONE in release makes pending workers and later draws stop.
    @NotNull
    private final AtomicReference<PlaybackState> playbackState;
    // Corners of a full-screen quad in triangle-strip order, with texCoords giving the matching 0
    // to 1 texture corners; both are copied into direct buffers for GL.
    @NotNull
    private final float[] vertexCoords;
    @NotNull
    private final float[] texCoords;
    @NotNull
    private FloatBuffer vertexBuffer;
    private FloatBuffer texCoordBuffer;
    // Preview clock: each Choreographer frame steps the countdown and either advances playback or
    // finishes it.
    @NotNull
    private final Choreographer.FrameCallback frameCallback;
    // State last written to the debug log, so drawFrame logs a state change once instead of on
    // every frame.
    @NotNull
    private AtomicReference<PlaybackState> lastLoggedState;

    // Fills in defaults for arguments whose bit is set in mask: bit 2 uses the default render
    // size, 8 drops the listener, 0x10 makes it a preview, and 0x20 sets a blur radius of 10. Bits
    // 1 and 4 are not checked, so slideItems and context are passed as given.
    public SlideshowRenderer(List slideItems, Size size, Context context, PlaybackListener playbackListener, boolean isExport, float blurRadius,
                             int mask, DefaultConstructorMarker marker) {
        this(slideItems, (mask & 2) != 0 ? SlideshowRendererKt.getRenderSize() : size, context,
                (mask & 8) != 0 ? null : playbackListener, (mask & 0x10) != 0 ? false : isExport, (mask & 0x20) != 0 ? 10.0F : blurRadius);
    }

    // Runs on the thread started by startPlayback. If the decode thread is already ready, the
    // state is set at once; otherwise the thread waits on its monitor and decides after being
    // woken. Preview with playback mode 0 starts playing and registers the frame callback, preview
    // with another mode pauses, and export always goes to PLAYING, leaving frame stepping to the
    // caller.
    private static final void resumePlayback(SlideshowRenderer renderer) {
        synchronized (renderer.player) {
            try {
                if (renderer.player.isReady()) {
                    PlaybackListener playbackListener = renderer.playbackListener;
                    int mode = playbackListener != null ? playbackListener.getPlaybackMode() : 0;
                    if (!renderer.isExport) {
                        if (mode == 0) {
                            renderer.playbackState.set(PlaybackState.PLAYING);
                            setFrameCallback$default(renderer, false, 1, null);
                        } else {
                            renderer.playbackState.set(PlaybackState.PAUSE);
                        }
                    } else {
                        renderer.playbackState.set(PlaybackState.PLAYING);
                    }
                    return;
                }

                // wait releases the player's monitor and blocks until something calls notify on
                // it, then re-acquires it; calling it outside the synchronized block would throw
                // IllegalMonitorStateException.
                renderer.player.wait();

                PlaybackListener playbackListener = renderer.playbackListener;
                Integer mode = playbackListener != null ? playbackListener.getPlaybackMode() : null;
                if (!renderer.isExport) {
                    if (mode == null || mode.intValue() != 0) {
                        renderer.playbackState.set(PlaybackState.PAUSE);
                    } else {
                        renderer.playbackState.set(PlaybackState.PLAYING);
                        setFrameCallback$default(renderer, false, 1, null);
                    }
                } else {
                    renderer.playbackState.set(PlaybackState.PLAYING);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Reached through onDrawFinish on the GL thread. Refilling the countdown to the full duration
    // means the next playback starts from the beginning; drawFrame then turns COMPLETE into PAUSE
    // and rewinds to slide 0.
    private static final void completePlayback(SlideshowRenderer renderer) {
        renderer.playbackState.set(PlaybackState.COMPLETE);
        renderer.remainingMs.set(renderer.getTotalDuration());
    }

    // Runs through the view's own event queue, so the old filter is destroyed on the GL thread.
    // FLAG_FILTER makes the next drawFrame initialise the new filter and give it the output size.
    private static final void applyFilter(SlideshowRenderer renderer, GlFilter2 filter, GLSurfaceView view) {
        renderer.activeFilter.destroy();
        renderer.activeFilter = filter;
        renderer.addFlag(renderer.dirtyFlags, RenderFlags.FLAG_FILTER);
        view.requestRender();
    }

    private static final ArrayList<TransitionEffect> createSlideList() {
        return new ArrayList<>();
    }

    // With bit 1 set in mask, the callback is enabled regardless of the enabled argument.
    public static void setFrameCallback$default(SlideshowRenderer renderer, boolean enabled, int mask, Object marker) {
        renderer.setFrameCallback((mask & 1) != 0 ? true : enabled);
    }

    // Returns null when index is outside the list or the slide has no image path, and callers then
    // keep a default texture slot; otherwise decoding is done by the player, on the calling
    // thread.
    private final Bitmap loadBitmap(int index) {
        TransitionEffect effect = CollectionsKt.getOrNull(this.getSlideEffects(), index);
        if (effect != null) {
            ImagePath imagePath = effect.getImagePath();
            if (imagePath != null) {
                String path = imagePath.getPath();
                if (path != null) {
                    return this.player.decodeBitmap(path);
                }
            }
        }
        return null;
    }

    // Given to the filter as its draw callback, selecting and clearing filterFbo before the filter
    // writes into it.
    private static final void clearFilterFbo(SlideshowRenderer renderer) {
        SlideshowRendererKt.applyViewport(renderer.filterFbo);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
    }

    // Queued by advanceSlide: at the next drain, the GL thread shifts the next texture into the
    // current slot and loads the slide after the new index.
    private static final void requestNextTexture(SlideshowRenderer renderer) {
        renderer.textureUpdate.set(TextureUpdate.ONE);
    }

    // Callback for the blur pass in drawTexture: it selects and clears the slide's output
    // framebuffer, so the blur draws into it.
    private static final void clearFrameBuffer(FrameBuffer fbo) {
        SlideshowRendererKt.applyViewport(fbo);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
    }

    // Runs on the main thread through coroutineMain. Enabling is ignored once the state is NONE,
    // so a released renderer cannot restart ticking. lastFrameTime is reset on registration so the
    // first step is measured from now; otherwise the first tick after a pause would subtract the
    // whole paused time from the countdown.
    private static final Unit updateFrameCallback(SlideshowRenderer renderer, boolean enabled) {
        Unit result;
        synchronized (Long.valueOf(renderer.lastFrameTime)) {
            if (enabled && renderer.playbackState.get() != PlaybackState.NONE) {
                renderer.choreographer = Choreographer.getInstance();
                renderer.lastFrameTime = System.nanoTime();
                Choreographer current = renderer.choreographer;
                if (current != null) {
                    current.postFrameCallback(renderer.frameCallback);
                }
            } else {
                Choreographer current = renderer.choreographer;
                if (current != null) {
                    current.removeFrameCallback(renderer.frameCallback);
                }
                renderer.choreographer = null;
            }
            result = Unit.INSTANCE;
        }
        return result;
    }

    // Draws one slide into outputFbo, using transitionFbo as scratch space. The slide is first
    // scaled into transitionFbo at surface size. The background is then prepared in backgroundFbo
    // and outputFbo, and the scaled copy is drawn last over it. drawFrame clears transitionFbo
    // again before rendering the transition, so this scratch use does not leak into the mix.
    private final void drawTexture(TextureSlot texture, FrameBuffer outputFbo) {
        SlideshowRendererKt.applyViewport(this.transitionFbo);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        int textureId = texture.getTextureId();
        Pair<Integer, Integer> imageSize = new Pair<>(texture.getWidth(), texture.getHeight());
        // Mask 8 makes the target the surface size; CENTER_CROP crops to fill it, and other modes
        // fit inside it.
        drawWithScale$default(this, textureId, imageSize,
                this.scaleType.get() == BitmapLoader.ScaleMode.CENTER_CROP ? FitMode.PRESERVE_ASPECT_CROP : FitMode.PRESERVE_ASPECT_FIT,
                null, 8, null);
        SlideshowRendererKt.applyViewport(this.backgroundFbo);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        // DEFAULT mode: the slide is cropped to fill the quarter-size backgroundFbo, then the blur
        // renderer draws it into outputFbo, whose selection and clearing happen in the callback.
        if (this.scaleType.get() == BitmapLoader.ScaleMode.DEFAULT) {
            this.drawWithScale(texture.getTextureId(), new Pair<>(texture.getWidth(), texture.getHeight()), FitMode.PRESERVE_ASPECT_CROP,
                    new Pair<>(this.backgroundFbo.getWidth(), this.backgroundFbo.getHeight()));
            this.blurRenderer.onDrawWithCallback(this.backgroundFbo.getTextureId(), this.vertexBuffer, this.texCoordBuffer,
                    () -> clearFrameBuffer(outputFbo));
        } else {
            // Other modes start from a cleared output, which is transparent black given the clear
            // colour; only FIT_XY draws the background renderer behind the slide.
            SlideshowRendererKt.applyViewport(outputFbo);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
            if (this.scaleType.get() == BitmapLoader.ScaleMode.FIT_XY) {
                this.backgroundRenderer.drawFitXy();
            }
        }

        // The image and target sizes are both the surface size, so drawWithScale applies no extra
        // scale and the scratch texture is copied one to one.
        if (this.renderToOutput) {
            drawWithScale$default(this, this.transitionFbo.getTextureId(), new Pair<>(this.surfaceWidth, this.surfaceHeight),
                    FitMode.PRESERVE_ASPECT_FIT, null, 8, null);
        }
    }

    // Returns 0 when index is outside the list.
    private final long getEffectDuration(int index) {
        TransitionEffect effect = CollectionsKt.getOrNull(this.getSlideEffects(), index);
        return effect != null ? effect.getTransDurationMs() : 0L;
    }

    public static void seekToSlide$default(SlideshowRenderer renderer, int slideIndex, boolean isTransition, Function0<Unit> callback,
                                           int mask, Object marker) {
        renderer.seekToSlide(slideIndex, (mask & 2) != 0 ? false : isTransition, (mask & 4) != 0 ? null : callback);
    }

    // Integer quarter of the surface, e.g. 1080 × 1920 gives 270 × 480; used for the blur
    // framebuffer and blur output size.
    private final Size getDownscaledSize() {
        return new Size(this.surfaceWidth / 4, this.surfaceHeight / 4);
    }

    // Posted to the main thread after each drawn frame. Progress is 1 − remaining/total, e.g. 2750
    // ms left of 11000 gives 0.75.
    private static final Unit notifyProgress(SlideshowRenderer renderer) {
        PlaybackListener playbackListener = renderer.playbackListener;
        if (playbackListener != null) {
            playbackListener.onProgress(1.0F - renderer.remainingMs.get() * 1.0F / renderer.getTotalDuration());
        }
        return Unit.INSTANCE;
    }

    // With bit 2 set in mask, once is true, so the frame counter does not move the transition.
    public static boolean renderForExport$default(SlideshowRenderer renderer, FrameBuffer fbo, boolean once, int mask, Object marker) {
        return renderer.renderForExport(fbo, (mask & 2) != 0 ? true : once);
    }

    // Runs on the GL thread after a restart. The index is clamped to [0, size − 2] so there is
    // always a next slide to mix with; a request for the last slide instead shows the slide before
    // it with progress 1. Example: with 5 slides, index 4 becomes index 3 at progress 1, which
    // displays slide 4 in full.
    private static final void applyRestartIndex(SlideshowRenderer renderer, int slideIndex) {
        renderer.transitionProgress.set(slideIndex == renderer.getSlideEffects().size() - 1 ? 1.0F : 0.0F);
        renderer.currentSlideIndex.set(RangesKt.coerceAtMost(RangesKt.coerceAtLeast(slideIndex, 0), renderer.getSlideEffects().size() - 2));
        renderer.textureUpdate.set(TextureUpdate.BOTH);
        GLSurfaceView view = renderer.glView;
        if (view != null) {
            view.requestRender();
        }
    }

    // Mask bit 4 defaults the mode to fit, and bit 8 defaults the target to the current surface
    // size.
    static void drawWithScale$default(SlideshowRenderer renderer, int textureId, Pair<Integer, Integer> imageSize, FitMode fitMode,
                                      Pair<Integer, Integer> targetSize, int mask, Object marker) {
        renderer.drawWithScale(textureId, imageSize, (mask & 4) != 0 ? FitMode.PRESERVE_ASPECT_FIT : fitMode,
                (mask & 8) != 0 ? new Pair<>(Integer.valueOf(renderer.surfaceWidth), Integer.valueOf(renderer.surfaceHeight)) : targetSize);
    }

    // Queued by seekToSlide so the next drawFrame reapplies the current slide's transition type.
    private static final void markTransitionDirty(SlideshowRenderer renderer) {
        renderer.addFlag(renderer.dirtyFlags, RenderFlags.FLAG_TRANSITION);
    }

    // Compare-and-set loop: if another thread changes the bits between the read and the write, the
    // set fails and the OR is retried, so no concurrently added flag is lost. It works on the
    // passed integer, which lets the constructor use it before dirtyFlags is assigned.
    private final void addFlag(AtomicInteger flags, int flag) {
        int current;
        do {
            current = flags.get();
        } while (!flags.compareAndSet(current, flag | current));
    }

    // Runs on a worker thread started by seekToFraction. It asks the decoder to seek, then waits
    // on its monitor until woken. If release has set NONE meanwhile, nothing else changes.
    // Otherwise the index is clamped to the last slide, BOTH makes the next draw reload both
    // textures, and playback ends paused with a render request. The callback runs on this worker
    // thread, not the caller's.
    private static final void finishSeek(SlideshowRenderer renderer, int slideIndex, Function0<Unit> callback) {
        try {
            synchronized (renderer.player) {
                renderer.player.seekTo(slideIndex);
                renderer.player.wait();
                if (renderer.playbackState.get() != PlaybackState.NONE) {
                    renderer.currentSlideIndex.set(RangesKt.coerceAtMost(slideIndex, renderer.getSlideEffects().size() - 1));
                    renderer.playbackState.set(renderer.transitionProgress.get().floatValue() > 1.0F ? PlaybackState.ENDING : PlaybackState.PLAYING);
                    renderer.textureUpdate.set(TextureUpdate.BOTH);
                    if (renderer.playbackState.get() == PlaybackState.NONE) {
                        return;
                    }
                    renderer.playbackState.set(PlaybackState.PAUSE);
                    GLSurfaceView view = renderer.glView;
                    if (view != null) {
                        view.requestRender();
                    }
                    if (callback != null) {
                        callback.invoke();
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows whatever was caught, including the InterruptedException from wait, without
            // wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // Called under the renderer's lock on the GL thread. Queued events run first, so changes
    // posted from other threads apply to this frame. NONE, BUFFERING and SEEK return without
    // drawing. RESET clears the surface once and becomes BUFFERING, which blocks draws until a
    // worker moves the state on. Each pass then runs only when its dirty flag or texture request
    // is set, and the transition, filter and output passes run on every drawn frame.
    private final synchronized void drawFrame(FrameBuffer outputFbo) {
        while (!this.getEventQueue().isEmpty()) {
            Runnable event = this.getEventQueue().poll();
            if (event != null) {
                event.run();
            }
        }
        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        if (this.lastLoggedState.get() != this.playbackState.get()) {
            String mode = this.isExport ? "EXPORT" : "PREVIEW";
            DebugLog.traceWithCaller("w3ww drawLogic " + mode + " state change from " + this.lastLoggedState + " to " + this.playbackState);
            this.lastLoggedState.set(this.playbackState.get());
        }
        if (CollectionsKt.listOf(new PlaybackState[]{PlaybackState.NONE, PlaybackState.BUFFERING, PlaybackState.SEEK})
                .contains(this.playbackState.get())) {
            return;
        }
        if (this.playbackState.compareAndSet(PlaybackState.RESET, PlaybackState.BUFFERING)) {
            GLES20.glViewport(0, 0, this.surfaceWidth, this.surfaceHeight);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
            return;
        }
        // Playback finished: the listener hears onComplete, both textures are reloaded from slide
        // 0, and progress is reported as 0, leaving the slideshow paused at its start.
        if (this.playbackState.compareAndSet(PlaybackState.COMPLETE, PlaybackState.PAUSE)) {
            PlaybackListener listener = this.playbackListener;
            if (listener != null) {
                listener.onComplete();
            }
            this.textureUpdate.set(TextureUpdate.BOTH);
            this.currentSlideIndex.set(0);
            this.transitionProgress.set(0.0F);
            PlaybackListener progressListener = this.playbackListener;
            if (progressListener != null) {
                progressListener.onProgress(0.0F);
            }
        }
        GLES20.glViewport(0, 0, this.surfaceWidth, this.surfaceHeight);
        // The filter is initialised and sized only when an output framebuffer is given;
        // FLAG_TEXTURE follows so the slide framebuffers are redrawn.
        if (this.consumeFlag(this.dirtyFlags, RenderFlags.FLAG_FILTER)) {
            GlFilter2 filter = this.activeFilter;
            if (outputFbo != null) {
                filter.init();
                GLES20.glUseProgram(filter.getProgram());
                filter.setOutputSize(outputFbo.getWidth(), outputFbo.getHeight());
            }
            this.addFlag(this.dirtyFlags, RenderFlags.FLAG_TEXTURE);
            PlaybackListener listener = this.playbackListener;
            if (listener != null) {
                listener.getCurrentSlide();
            }
        }
        // The blur renderer is rebuilt with the new radius at the quarter size, then the slides
        // are redrawn so their blurred backgrounds use it.
        if (this.consumeFlag(this.dirtyFlags, RenderFlags.FLAG_BLUR)) {
            this.blurRenderer.setRadius(this.blurRadius);
            this.blurRenderer.destroy();
            (this.blurRenderer = new BlurRenderer(this.blurRadius)).init();
            Size size = this.getDownscaledSize();
            this.blurRenderer.setOutputSize(size.getWidth(), size.getHeight());
            this.addFlag(this.dirtyFlags, RenderFlags.FLAG_TEXTURE);
        }
        if (this.consumeFlag(this.dirtyFlags, RenderFlags.FLAG_BACKGROUND)) {
            this.backgroundRenderer.setBackground(this.background);
            this.addFlag(this.dirtyFlags, RenderFlags.FLAG_TEXTURE);
        }
        TextureUpdate update = this.textureUpdate.get();
        // compareTo uses declaration order, so this branch runs for ONE and BOTH.
        if (update.compareTo(TextureUpdate.NONE) > 0) {
            if (this.textureUpdate.get() == TextureUpdate.BOTH) {
                GlFilter.Companion helper = GlFilter.helper;
                helper.deleteTexture(this.currentFrame.getTextureId());
                helper.deleteTexture(this.nextFrame.getTextureId());
                this.currentFrame = new TextureSlot(0, 0, 0, 7, null);
                this.nextFrame = new TextureSlot(0, 0, 0, 7, null);
                DebugLog.traceWithCaller("w3ww force update 2 textures " + this.currentSlideIndex.get());
                Bitmap currentBmp = this.loadBitmap(this.currentSlideIndex.get());
                if (currentBmp != null) {
                    this.currentFrame = new TextureSlot(currentBmp.getWidth(), currentBmp.getHeight(),
                            GlFilter.Companion.loadTexture$default(helper, currentBmp, false, 0, 6, null));
                }
            } else {
                GlFilter.helper.deleteTexture(this.currentFrame.getTextureId());
                // currentFrame takes a copy of the next slot, so the texture already uploaded for
                // the incoming slide is reused rather than decoded again; the old current texture
                // is deleted first.
                this.currentFrame = TextureSlot.copyWithDefault$default(this.nextFrame, 0, 0, 0, 7, null);
                this.nextFrame = new TextureSlot(0, 0, 0, 7, null);
            }
            // The following index is clamped to the last slide, so on the last slide both slots
            // hold that same slide.
            Bitmap nextBmp = this.loadBitmap(RangesKt.coerceAtMost(this.currentSlideIndex.get() + 1, this.getSlideEffects().size() - 1));
            if (nextBmp != null) {
                this.nextFrame = new TextureSlot(nextBmp.getWidth(), nextBmp.getHeight(),
                        GlFilter.Companion.loadTexture$default(GlFilter.helper, nextBmp, false, 0, 6, null));
            }
            // After new textures are in place, both slide framebuffers must be redrawn and the
            // transition type reapplied for the new current slide.
            this.textureUpdate.set(TextureUpdate.NONE);
            this.addFlag(this.dirtyFlags, RenderFlags.FLAG_TEXTURE);
            this.addFlag(this.dirtyFlags, RenderFlags.FLAG_TRANSITION);
        }
        if (this.consumeFlag(this.dirtyFlags, RenderFlags.FLAG_TEXTURE)) {
            this.drawTexture(this.currentFrame, this.currentFbo);
            this.drawTexture(this.nextFrame, this.nextFbo);
        }
        if (this.consumeFlag(this.dirtyFlags, RenderFlags.FLAG_TRANSITION)) {
            TransContainerDrawer drawer = this.transitionRenderer;
            // The transition belongs to the outgoing slide: its effect at the clamped current
            // index supplies the type, and a missing effect or type gives NONE.
            TransitionEffect effect = CollectionsKt.getOrNull(this.getSlideEffects(),
                    RangesKt.coerceAtMost(RangesKt.coerceAtLeast(this.currentSlideIndex.get(), 0), this.getSlideEffects().size() - 1));
            TransitionCatalog.TransitionType type;
            if (effect == null || (type = effect.getTransType()) == null) {
                type = TransitionCatalog.TransitionType.NONE;
            }
            drawer.setTransition(type);
        }
        SlideshowRendererKt.applyViewport(this.transitionFbo);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        Float progress = this.transitionProgress.get();
        Intrinsics.checkNotNullExpressionValue(progress, "get(...)");
        // Progress is clamped to [0, 1] here, so values above 1 left by a seek draw as the fully
        // shown next slide.
        this.transitionRenderer.updateProgress(RangesKt.coerceAtMost(RangesKt.coerceAtLeast(progress.floatValue(), 0.0F), 1.0F));
        this.transitionRenderer.renderTransition(this.currentFbo.getTextureId(), this.nextFbo.getTextureId());
        SlideshowRendererKt.applyViewport(this.filterFbo);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        this.activeFilter.onDrawWithCallback(this.transitionFbo.getTextureId(), this.vertexBuffer, this.texCoordBuffer,
                () -> clearFilterFbo(this));
        // With no output framebuffer the frame stops at filterFbo; otherwise the filtered image is
        // drawn over a cleared output.
        if (outputFbo != null) {
            SlideshowRendererKt.applyViewport(outputFbo);
            GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
            this.postProcessor.drawTexture(this.filterFbo.getTextureId());
        }
        // The progress callback is posted to the main thread rather than called on the GL thread.
        SlideshowRendererKt.coroutineMain(() -> notifyProgress(this));
    }

    // Clears the flag and reports whether it was set
    private final boolean consumeFlag(AtomicInteger flags, int flag) {
        // If the compare-and-set fails because another thread changed the bits, it returns false
        // and leaves the flag set, so that pass runs on the next frame instead.
        int current = this.dirtyFlags.get();
        if ((current & flag) == 0) {
            return false;
        }
        return this.dirtyFlags.compareAndSet(current, ~flag & current);
    }

    // Mask bit 1 restarts at slide 0, and bit 2 drops the callback.
    public static void restartAtSlide$default(SlideshowRenderer renderer, int slideIndex, Function0<Unit> callback, int mask, Object marker) {
        renderer.restartAtSlide((mask & 1) != 0 ? 0 : slideIndex, (mask & 2) != 0 ? null : callback);
    }

    // Called from the frame callback on the main thread under the renderer's lock. In RESET,
    // BUFFERING, PAUSE and SEEK it returns before storing the countdown, so a paused clock does
    // not move. In ENDING the countdown is stored but progress is not recomputed.
    private final synchronized void updatePosition(long remainingMs) {
        if (CollectionsKt.listOf(new PlaybackState[]{PlaybackState.RESET, PlaybackState.BUFFERING, PlaybackState.PAUSE, PlaybackState.SEEK})
                .contains(this.playbackState.get())) {
            return;
        }
        // elapsed is total minus the countdown. The current
        // slide's transition starts at the slide's end minus its transition length, and progress
        // stays 0 before that point. Example: on slide 0 of 3000/1000 slides the start is 4000 -
        // 1000 = 3000, so an elapsed time of 3500 gives 0.5.
        long elapsed = this.getTotalDuration() - remainingMs;
        this.remainingMs.set(remainingMs);
        if (CollectionsKt.listOf(new PlaybackState[]{PlaybackState.PLAYING}).contains(this.playbackState.get())) {
            long duration = this.getEffectDuration(this.currentSlideIndex.get());
            long transitionStart = this.getSlideEndTime(this.currentSlideIndex.get()) - duration;
            if (elapsed < transitionStart) {
                this.transitionProgress.set(0.0F);
            } else {
                this.transitionProgress.set((elapsed - transitionStart) * 1.0F / duration);
            }
        }

        // At full progress the outgoing slide is reported and the index advances. Example with 3
        // slides: finishing slide 0 moves to index 1, resets progress and asks for ONE texture
        // update; finishing slide 1 reaches index 2, the last, and sets ENDING without resetting
        // progress, so slide 2 stays fully shown until the countdown ends.
        if (this.transitionProgress.get().floatValue() >= 1.0F) {
            PlaybackListener listener = this.playbackListener;
            if (listener != null) {
                listener.onSlideChanged(this.currentSlideIndex.get());
            }
            AtomicInteger index = this.currentSlideIndex;
            index.set(RangesKt.coerceAtMost(index.incrementAndGet(), this.getSlideEffects().size() - 1));
            if (this.currentSlideIndex.get() >= this.getSlideEffects().size() - 1) {
                // The ENDING check makes the decoder's finish call happen once, although progress
                // stays at or above 1 on later frames.
                if (this.playbackState.get() != PlaybackState.ENDING) {
                    DebugLog.traceWithCaller("ww2 forceDecodeFirstSecond ending ");
                    this.playbackState.set(PlaybackState.ENDING);
                    this.player.finish();
                }
            } else {
                this.transitionProgress.set(0.0F);
                DebugLog.traceWithCaller("ww2 update next transition ");
                this.textureUpdate.set(TextureUpdate.ONE);
                this.player.advance();
            }
        }
    }

    // Mask bit 2 drops the callback.
    public static void seekToFraction$default(SlideshowRenderer renderer, float targetFraction, Function0<Unit> callback, int mask, Object marker) {
        renderer.seekToFraction(targetFraction, (mask & 2) != 0 ? null : callback);
    }

    // Builds projection × view × model into mvpMatrix, then scales it only when image and target
    // sizes differ. fitScale and cropScale return the x and y factors for fitting inside or
    // filling the target. The aspect given to the scene renderer is target width over height, e.g.
    // 1080 × 1920 gives 0.5625.
    private final void drawWithScale(int textureId, Pair<Integer, Integer> imageSize, FitMode fitMode, Pair<Integer, Integer> targetSize) {
        Matrix.multiplyMM(this.mvpMatrix, 0, this.viewMatrix, 0, this.modelMatrix, 0);
        float[] mvp = this.mvpMatrix;
        Matrix.multiplyMM(mvp, 0, this.projectionMatrix, 0, mvp, 0);
        if (imageSize.getFirst().intValue() != targetSize.getFirst().intValue()
                || imageSize.getSecond().intValue() != targetSize.getSecond().intValue()) {
            switch (fitMode) {
                case PRESERVE_ASPECT_FIT: {
                    float[] scale = FitMode.fitScale(0, imageSize.getFirst().intValue(), imageSize.getSecond().intValue(),
                            targetSize.getFirst().intValue(), targetSize.getSecond().intValue());
                    Matrix.scaleM(this.mvpMatrix, 0, scale[0] * 1.0F, scale[1] * 1.0F, 1.0F);
                    break;
                }
                case PRESERVE_ASPECT_CROP: {
                    float[] scale = FitMode.cropScale(0, imageSize.getFirst().intValue(), imageSize.getSecond().intValue(),
                            targetSize.getFirst().intValue(), targetSize.getSecond().intValue());
                    Matrix.scaleM(this.mvpMatrix, 0, scale[0] * 1.0F, scale[1] * 1.0F, 1.0F);
                    break;
                }
                default:
                    break;
            }
        }

        this.sceneRenderer.draw(textureId, this.mvpMatrix, this.textureMatrix,
                targetSize.getFirst().floatValue() * 1.0F / targetSize.getSecond().floatValue());
    }

    // The state change is queued for the GL thread instead of being made here on the main thread,
    // so COMPLETE is set at the start of the next drawFrame's drain.
    private final synchronized void onDrawFinish() {
        DebugLog.traceWithCaller("www onDrawFinish");
        this.queueEvent(() -> completePlayback(this));
    }

    // requestSeek is made holding the monitor, and the total and start time are read before
    // waiting. The countdown becomes total minus the end of the previous slide, so playback
    // restarts at the start of slideIndex. Index and texture changes are queued to the GL thread.
    private static final void finishRestart(SlideshowRenderer renderer, int slideIndex, Function0<Unit> callback) {
        try {
            synchronized (renderer.player) {
                renderer.player.requestSeek(slideIndex);
                long totalTime = renderer.getTotalDuration();
                // The start of slideIndex is the end of the slide before it; for index 0,
                // getSlideEndTime(−1) is 0 and the countdown becomes the full total. Example with
                // 4000, 4000 and 3000 ms slides, index 2 starts at 8000, leaving 3000 of 11000.
                long slideStartTime = renderer.getSlideEndTime(slideIndex - 1);
                renderer.player.wait();
                if (renderer.playbackState.get() != PlaybackState.NONE) {
                    renderer.remainingMs.set(totalTime - slideStartTime);
                    renderer.queueEvent(() -> applyRestartIndex(renderer, slideIndex));
                    if (callback != null) {
                        callback.invoke();
                    }
                    return;
                }
                // Reached when release set NONE while this thread waited; the callback is then not
                // invoked.
                DebugLog.traceWithCaller("www exiting while buffering ");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Returns the first slide whose cumulative end, counting photo and transition time, reaches
    // positionMs. With 4000 ms per slide, 4000 gives 0 and 4001 gives 1. A position past every
    // slide returns 0.
    public final int findSlideIndexAt(long positionMs) {
        long accumulated = 0L;
        int count = this.getSlideEffects().size();

        for (int i = 0; i < count; ++i) {
            TransitionEffect effect = CollectionsKt.getOrNull(this.getSlideEffects(), i);
            accumulated += effect != null ? effect.getPhotoDurationMs() + effect.getTransDurationMs() : 0L;
            if (accumulated >= positionMs) {
                return i;
            }
        }

        return 0;
    }

    public final void setGlView(@Nullable GLSurfaceView glView) {
        this.glView = glView;
    }

    @NotNull
    protected final AtomicInteger getCurrentSlideIndex() {
        return this.currentSlideIndex;
    }

    // Sums photo plus transition time for slides 0 through targetIndex, stopping at the end of the
    // list. Example with slides of 3000 + 1000 ms, index 1 gives 8000. A negative index or an
    // empty list gives 0, which is how callers get the start of slide 0.
    public final long getSlideEndTime(int targetIndex) {
        if (this.getSlideEffects().isEmpty()) {
            return 0L;
        } else if (targetIndex < 0) {
            return 0L;
        } else {
            long totalTime = 0L;

            for (int i = 0; i <= targetIndex; ++i) {
                TransitionEffect effect = CollectionsKt.getOrNull(this.getSlideEffects(), i);
                if (effect == null) {
                    break;
                }

                totalTime += effect.getPhotoDurationMs() + effect.getTransDurationMs();
            }

            return totalTime;
        }
    }

    public final void setBlurRadius(float blurRadius) {
        this.blurRadius = blurRadius;
    }

    public final void setFadeStrength(float fadeStrength) {
        this.fadeStrength = fadeStrength;
    }

    // Export starts the decode thread here; preview started it in the constructor and instead sets
    // RESET, so the next drawFrame clears the surface and holds in BUFFERING. The state decision
    // then waits on a new thread, so this call does not block.
    public final synchronized void startPlayback() {
        if (this.isExport) {
            this.player.start();
        } else {
            this.playbackState.set(PlaybackState.RESET);
        }

        new Thread(() -> resumePlayback(this)).start();
    }

    protected final void setTransitionProgress(@NotNull AtomicReference<Float> transitionProgress) {
        Intrinsics.checkNotNullParameter(transitionProgress, "<set-?>");
        this.transitionProgress = transitionProgress;
    }

    @Nullable
    public final GLSurfaceView getGlView() {
        return this.glView;
    }

    protected final void setPlayer(@NotNull BitmapDecodeThread player) {
        Intrinsics.checkNotNullParameter(player, "<set-?>");
        this.player = player;
    }

    // ENDING counts as playing, because the countdown is still running for the last slide.
    public final synchronized boolean isPlaying() {
        return CollectionsKt.listOf(new PlaybackState[]{PlaybackState.PLAYING, PlaybackState.ENDING}).contains(this.playbackState.get());
    }

    // Seeks to the start of slideIndex, or with isTransition to the start of its transition, by
    // adding its photo time. Example with 3000 + 1000 ms slides totalling 11000, slide 1 with
    // isTransition targets 4000 + 3000 = 7000, a fraction of about 0.636. The transition flag is
    // queued so the type is reapplied.
    public final void seekToSlide(int slideIndex, boolean isTransition, @Nullable Function0<Unit> callback) {
        long totalDuration = this.getTotalDuration();
        long slideTimeOffset = this.getSlideEndTime(slideIndex - 1);
        long photoDuration = 0L;
        if (isTransition) {
            this.getEventQueue().add(() -> markTransitionDirty(this));
            TransitionEffect effect = CollectionsKt.getOrNull(this.getSlideEffects(), slideIndex);
            if (effect != null) {
                photoDuration = effect.getPhotoDurationMs();
            }
        }

        this.seekToFraction((slideTimeOffset + photoDuration) * 1.0F / totalDuration, callback);
    }

    // Registers the frame callback again and resumes as ENDING when already on the last index, so
    // updatePosition keeps counting without advancing past the end.
    public final synchronized void resumeAfterComplete() {
        setFrameCallback$default(this, false, 1, null);
        this.playbackState.set(this.currentSlideIndex.get() >= this.getSlideEffects().size() - 1 ? PlaybackState.ENDING : PlaybackState.PLAYING);
    }

    // Falls back to 1500 ms when the current index is outside the list.
    public final long getCurrentPhotoDuration() {
        TransitionEffect effect = CollectionsKt.getOrNull(this.getSlideEffects(), this.currentSlideIndex.get());
        return effect != null ? effect.getPhotoDurationMs() : 1500L;
    }

    @NotNull
    public final BackgroundData getBackground() {
        return this.background;
    }

    // Only FLAG_TEXTURE is set because the scale mode affects how each slide is drawn into its
    // framebuffer, not the transition.
    public final void applyScaleType(@NotNull BitmapLoader.ScaleMode scaleType) {
        Intrinsics.checkNotNullParameter(scaleType, "scaleType");
        this.scaleType.set(scaleType);
        this.addFlag(this.dirtyFlags, RenderFlags.FLAG_TEXTURE);
        GLSurfaceView view = this.glView;
        if (view != null) {
            view.requestRender();
        }
    }

    public final float getFadeStrength() {
        return this.fadeStrength;
    }

    public final void setBackground(@NotNull BackgroundData background) {
        Intrinsics.checkNotNullParameter(background, "<set-?>");
        this.background = background;
    }

    // The index moves at once, but the texture shift is queued for the GL thread; renderForExport
    // drains that queue first, so it sees the ONE request on its next call. The index is not
    // clamped here.
    public final void advanceSlide() {
        this.currentSlideIndex.incrementAndGet();
        this.queueEvent(() -> requestNextTexture(this));
    }

    // Entry point for each GL draw; a null framebuffer runs every pass except the final draw to an
    // output.
    @Override
    public synchronized void drawScene(@Nullable FrameBuffer fbo) {
        this.drawFrame(fbo);
    }

    // In export, the old filter is destroyed through this renderer's own queue, which
    // renderForExport drains on the GL thread, and the new one is installed now and initialised on
    // the next frame. In preview, the swap goes through the view's queue, and listeners hear
    // onSeekStart first.
    public final void setFilter(@NotNull GlFilter2 filter) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        if (this.isExport) {
            GlFilter2 oldFilter = this.activeFilter;
            this.queueEvent(() -> oldFilter.destroy());
            this.activeFilter = filter;
            this.addFlag(this.dirtyFlags, RenderFlags.FLAG_FILTER);
        } else {
            GLSurfaceView view = this.glView;
            if (view != null) {
                PlaybackListener listener = this.playbackListener;
                if (listener != null) {
                    listener.onSeekStart();
                }

                view.queueEvent(() -> applyFilter(this, filter, view));
            }
        }
    }

    @NotNull
    protected final AtomicReference<Float> getTransitionProgress() {
        return this.transitionProgress;
    }

    public final float getBlurRadius() {
        return this.blurRadius;
    }

    // Elapsed playback time, e.g. 2750 ms left of 11000 gives 8250.
    public final long getElapsedTime() {
        return this.getTotalDuration() - this.remainingMs.get();
    }

    @NotNull
    public final float[] getVertexCoords() {
        return this.vertexCoords;
    }

    // Listeners hear onSeekStart before the lock is taken. Under the lock the state becomes SEEK,
    // which blocks drawing and position updates, and ticking stops. The index is clamped to size −
    // 2 so a next slide exists. Example with slides of 4000, 4000 and 3000 ms: fraction 0.9
    // targets 9900, findSlideIndexAt gives 2, clamped to 1, whose transition starts at 7000, so
    // progress is 2.9 and draws as 1. The same slide pauses at once and calls back on the caller's
    // thread; another slide hands off to finishSeek.
    public final void seekToFraction(float targetFraction, @Nullable Function0<Unit> callback) {
        long totalDuration = this.getTotalDuration();
        PlaybackListener listener = this.playbackListener;
        if (listener != null) {
            listener.onSeekStart();
        }

        synchronized (this) {
            this.playbackState.set(PlaybackState.SEEK);
            this.setFrameCallback(false);
            long targetTime = MathKt.roundToLong(totalDuration * targetFraction);
            int slideIndex = RangesKt.coerceAtMost(this.findSlideIndexAt(targetTime), this.getSlideEffects().size() - 2);
            long transitionDuration = this.getEffectDuration(slideIndex);
            long transitionStart = this.getSlideEndTime(slideIndex) - transitionDuration;
            if (targetTime <= transitionStart) {
                this.transitionProgress.set(0.0F);
            } else {
                this.transitionProgress.set((targetTime - transitionStart) * 1.0F / transitionDuration);
            }

            this.remainingMs.set(totalDuration - targetTime);
            if (slideIndex == this.currentSlideIndex.get()) {
                DebugLog.traceWithCaller("w3ww seekTo 111 " + slideIndex + " " + this.transitionProgress);
                this.playbackState.set(PlaybackState.PAUSE);
                GLSurfaceView view = this.glView;
                if (view != null) {
                    view.requestRender();
                }
                if (callback != null) {
                    callback.invoke();
                }
            } else {
                DebugLog.traceWithCaller("w3ww seekTo 222 " + slideIndex + " " + this.transitionProgress);
                new Thread(() -> finishSeek(this, slideIndex, callback)).start();
            }
        }
    }

    public final void setScaleType(@NotNull AtomicReference<BitmapLoader.ScaleMode> scaleType) {
        Intrinsics.checkNotNullParameter(scaleType, "<set-?>");
        this.scaleType = scaleType;
    }

    // FLAG_BLUR makes the next drawFrame rebuild the blur renderer at this radius.
    public final synchronized void applyBlurRadius(float radius) {
        this.blurRadius = radius;
        this.addFlag(this.dirtyFlags, RenderFlags.FLAG_BLUR);
        GLSurfaceView view = this.glView;
        if (view != null) {
            view.requestRender();
        }
    }

    @NotNull
    public final AtomicReference<BitmapLoader.ScaleMode> getScaleType() {
        return this.scaleType;
    }

    // Runs on the GL thread once the context exists, creating the programs the later passes use.
    @Override
    public void onConfigChosen(@Nullable EGLConfig config) {
        this.sceneRenderer.init();
        this.postProcessor.init();
        GlFilter.prepare$default(this.backgroundRenderer, (Bitmap) null, false, 3, null);
        this.transitionRenderer.reload();
        GLES20.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
        // The blend function is premultiplied-alpha blending over a transparent black clear.
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        // The camera sits at z = 5 looking at the origin with y up; with the frustum's near plane
        // at 5, the quad at z = 0 lies on the near plane.
        Matrix.setLookAtM(this.viewMatrix, 0, 0.0F, 0.0F, 5.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F);
    }

    // Ticking is stopped in preview, and NONE is set first so waiting workers, drawFrame and
    // updateFrameCallback all stop acting. The caller blocks in join until the decode thread ends.
    // The GL objects are freed afterwards, so this must run on the GL thread with the context
    // current.
    public final synchronized void release() {
        if (!this.isExport) {
            this.setFrameCallback(false);
        } else {
            DebugLog.traceWithCaller("www release after export");
        }

        this.playbackState.set(PlaybackState.NONE);
        this.blurRenderer.destroy();
        if (this.player.isAlive()) {
            this.player.cancel();
        }

        try {
            this.player.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        this.transitionRenderer.release();
        this.backgroundRenderer.release();
        this.postProcessor.release();
        this.sceneRenderer.release();
        this.activeFilter.destroy();
        this.blurRenderer.destroy();
        GlFilter.Companion helper = GlFilter.helper;
        helper.deleteTexture(this.currentFrame.getTextureId());
        helper.deleteTexture(this.nextFrame.getTextureId());
        helper.deleteTexture(this.spareFrame.getTextureId());
        helper.deleteTexture(this.fallbackFrame.getTextureId());
        this.nextFrame = new TextureSlot(0, 0, 0, 7, null);
        this.currentFrame = new TextureSlot(0, 0, 0, 7, null);
        this.spareFrame = new TextureSlot(0, 0, 0, 7, null);
        this.fallbackFrame = new TextureSlot(0, 0, 0, 7, null);
        this.nextFbo.release();
        this.currentFbo.release();
        this.transitionFbo.release();
        this.backgroundFbo.release();
        this.filterFbo.release();
        Log.d("www", "release gl " + helper.checkError("release check: "));
    }

    // Renders one export frame into fbo and returns true once the last slide has been reached,
    // which tells the caller to stop. The intended order is advanceSlide first, whose queued ONE
    // request is drained here, then this call. Unlike drawFrame, every pass is redrawn on each
    // call, with no dirty checks except for the filter and blur settings.
    public final boolean renderForExport(@NotNull FrameBuffer fbo, boolean once) {
        Intrinsics.checkNotNullParameter(fbo, "fbo");
        while (!this.getEventQueue().isEmpty()) {
            Runnable event = this.getEventQueue().poll();
            if (event != null) {
                event.run();
            }
        }

        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        TextureUpdate update = this.textureUpdate.get();
        if (update.compareTo(TextureUpdate.NONE) > 0) {
            if (this.textureUpdate.get() == TextureUpdate.BOTH) {
                GlFilter.Companion helper = GlFilter.helper;
                helper.deleteTexture(this.currentFrame.getTextureId());
                helper.deleteTexture(this.nextFrame.getTextureId());
                this.currentFrame = new TextureSlot(0, 0, 0, 7, null);
                this.nextFrame = new TextureSlot(0, 0, 0, 7, null);
                Bitmap currentBmp = this.loadBitmap(this.currentSlideIndex.get());
                if (currentBmp != null) {
                    this.currentFrame = new TextureSlot(currentBmp.getWidth(), currentBmp.getHeight(),
                            GlFilter.Companion.loadTexture$default(helper, currentBmp, false, 0, 6, null));
                }
            } else {
                // On a ONE request the decoder advances first; if the index is already the last
                // slide, progress is pinned to 1 and nothing is shifted.
                this.player.advance();
                if (this.currentSlideIndex.get() >= this.getSlideEffects().size() - 1) {
                    this.transitionProgress.set(1.0F);
                    this.textureUpdate.set(TextureUpdate.NONE);
                    return true;
                }

                GlFilter.helper.deleteTexture(this.currentFrame.getTextureId());
                this.currentFrame = TextureSlot.copyWithDefault$default(this.nextFrame, 0, 0, 0, 7, null);
                this.nextFrame = new TextureSlot(0, 0, 0, 7, null);
            }

            TransContainerDrawer drawer = this.transitionRenderer;
            TransitionEffect effect = CollectionsKt.getOrNull(this.getSlideEffects(),
                    RangesKt.coerceIn(this.currentSlideIndex.get(), 0, this.getSlideEffects().size() - 1));
            TransitionCatalog.TransitionType type;
            if (effect == null || (type = effect.getTransType()) == null) {
                type = TransitionCatalog.TransitionType.NONE;
            }
            // After a slide change the transition type is set from the new current slide, the next
            // texture is loaded and progress starts again at 0.
            drawer.setTransition(type);
            Bitmap nextBmp = this.loadBitmap(RangesKt.coerceAtMost(this.currentSlideIndex.get() + 1, this.getSlideEffects().size() - 1));
            if (nextBmp != null) {
                this.nextFrame = new TextureSlot(nextBmp.getWidth(), nextBmp.getHeight(),
                        GlFilter.Companion.loadTexture$default(GlFilter.helper, nextBmp, false, 0, 6, null));
            }

            this.transitionProgress.set(0.0F);
            this.textureUpdate.set(TextureUpdate.NONE);
            this.transitionRenderer.updateProgress(0.0F);
        }

        ++this.frameCounter;
        ++this.renderedFrames;
        // Example: 3000 ms photo and 1000 ms transition give 150 and 50 frames. After
        // updateFrameCounter sets the counter to 150, the next call makes it 151 and progress (151
        // − 150 − 1)/49 = 0; at 200, progress reaches 49/49 = 1. The drawer gets at most 1.
        if (!once) {
            TransitionEffect effect = CollectionsKt.getOrNull(this.getSlideEffects(), this.currentSlideIndex.get());
            long frameRate = FRAME_RATE;
            int photoFrames = (int) ((effect != null ? effect.getPhotoDurationMs() : 1500L) * frameRate / 1000.0F);
            if (this.frameCounter >= photoFrames) {
                int transitionFrames = (int) (frameRate * this.getEffectDuration(this.currentSlideIndex.get()) / 1000.0F);
                this.transitionProgress.set((this.frameCounter - photoFrames - 1) * 1.0F / (transitionFrames - 1));
                Float progress = this.transitionProgress.get();
                Intrinsics.checkNotNullExpressionValue(progress, "get(...)");
                this.transitionRenderer.updateProgress(RangesKt.coerceAtMost(progress.floatValue(), 1.0F));
            }
        }

        // Filter setup uses the export framebuffer's size; the blur flag only updates the radius
        // here.
        if (this.consumeFlag(this.dirtyFlags, RenderFlags.FLAG_FILTER)) {
            GlFilter2 filter = this.activeFilter;
            filter.init();
            GLES20.glUseProgram(filter.getProgram());
            filter.setOutputSize(fbo.getWidth(), fbo.getHeight());
        }

        if (this.consumeFlag(this.dirtyFlags, RenderFlags.FLAG_BLUR)) {
            this.blurRenderer.setRadius(this.blurRadius);
        }

        this.drawTexture(this.currentFrame, this.currentFbo);
        this.drawTexture(this.nextFrame, this.nextFbo);
        SlideshowRendererKt.applyViewport(this.transitionFbo);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        this.transitionRenderer.renderTransition(this.currentFbo.getTextureId(), this.nextFbo.getTextureId());
        SlideshowRendererKt.applyViewport(this.filterFbo);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        this.activeFilter.onDrawWithCallback(this.transitionFbo.getTextureId(), this.vertexBuffer, this.texCoordBuffer,
                () -> clearFilterFboForExport(this));
        SlideshowRendererKt.applyViewport(fbo);
        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        // The filtered frame is drawn, then fallbackFrame at fadeStrength opacity; opacity is put
        // back to 1 before spareFrame so later draws are not faded.
        this.postProcessor.drawTexture(this.filterFbo.getTextureId());
        this.postProcessor.setOpacity(this.fadeStrength);
        this.postProcessor.drawTexture(this.fallbackFrame.getTextureId());
        this.postProcessor.setOpacity(1.0F);
        this.postProcessor.drawTexture(this.spareFrame.getTextureId());
        return false;
    }

    private static final void clearFilterFboForExport(SlideshowRenderer renderer) {
        SlideshowRendererKt.applyViewport(renderer.filterFbo);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
    }

    // This is the same list given to the decode thread and the transition drawer, so changes to it
    // are seen by both.
    @NotNull
    public final ArrayList<TransitionEffect> getSlideEffects() {
        return this.slideEffectsLazy.getValue();
    }

    public final synchronized void setFadeStrengthSynchronized(float value) {
        this.fadeStrength = value;
    }

    // Sets the counter to the current slide's photo frame count, for example 3000 ms at 50 gives
    // 150, so the following export frames fall inside the transition.
    public final void updateFrameCounter() {
        TransitionEffect effect = CollectionsKt.getOrNull(this.getSlideEffects(), this.currentSlideIndex.get());
        this.frameCounter = (int) (FRAME_RATE * (effect != null ? effect.getPhotoDurationMs() : 1500L) / 1000.0F);
    }

    // Every slide but the last counts its photo and transition time, and the last slide adds only
    // its photo time. Example: three slides of 3000 ms photo and 1000 ms transition give 4000 +
    // 4000 + 3000 = 11000. An empty list gives 0.
    public final long getTotalDuration() {
        long total = 0L;
        if (this.getSlideEffects().isEmpty()) {
            return 0L;
        }
        for (TransitionEffect effect : CollectionsKt.dropLast(this.getSlideEffects(), 1)) {
            total += effect.getPhotoDurationMs() + effect.getTransDurationMs();
        }
        return total + CollectionsKt.last(this.getSlideEffects()).getPhotoDurationMs();
    }

    // Ticking stops through the main thread, while the state changes at once, so updatePosition
    // ignores any tick already queued.
    public final synchronized void pause() {
        this.setFrameCallback(false);
        this.playbackState.set(PlaybackState.PAUSE);
    }

    // Every framebuffer is released and reallocated at the new size, and glFinish waits for
    // pending GL work first. FLAG_FILTER is set so the next drawFrame resizes the filter, and the
    // texture redraw it triggers also repaints the slide framebuffers. In export the background is
    // applied directly and the blur is flagged.
    @Override
    public void onViewportChanged(int width, int height) {
        DebugLog.traceWithCaller("www onSurfaceChanged: (" + width + ", " + height + ")");
        this.filterFbo.release();
        this.currentFbo.release();
        this.backgroundFbo.release();
        this.transitionFbo.release();
        this.nextFbo.release();
        this.blurRenderer.destroy();
        GLES20.glFinish();
        float ratio = width * 1.0F / height;
        // The visible area at the near plane spans ±ratio by ±1, e.g. a width-to-height ratio of
        // 0.5625 for 1080 × 1920.
        Matrix.frustumM(this.projectionMatrix, 0, -ratio, ratio, -1.0F, 1.0F, 5.0F, 7.0F);
        Matrix.setIdentityM(this.modelMatrix, 0);
        this.sceneRenderer.setViewport(width, height);
        this.surfaceWidth = width;
        this.surfaceHeight = height;
        this.filterFbo.allocate(width, height);
        this.currentFbo.allocate(width, height);
        Size size = this.getDownscaledSize();
        this.backgroundFbo.allocate(size.getWidth(), size.getHeight());
        this.transitionFbo.allocate(width, height);
        this.nextFbo.allocate(width, height);
        this.backgroundRenderer.onOutputSizeChanged(new Size(width, height));
        this.transitionRenderer.onOutputSizeChanged(new Size(width, height));
        this.addFlag(this.dirtyFlags, RenderFlags.FLAG_FILTER);
        this.blurRenderer.init();
        GLES20.glUseProgram(this.blurRenderer.getProgram());
        this.blurRenderer.setOutputSize(size.getWidth(), size.getHeight());
        if (this.isExport) {
            this.backgroundRenderer.setBackground(this.background);
            this.addFlag(this.dirtyFlags, RenderFlags.FLAG_BLUR);
        }

        GLES20.glViewport(0, 0, width, height);
    }

    @NotNull
    protected final BitmapDecodeThread getPlayer() {
        return this.player;
    }

    // Works only for states strictly between BUFFERING and SEEK in declaration order: PLAYING,
    // ENDING, PAUSE and COMPLETE; otherwise nothing happens and the callback is not called. RESET
    // makes the next draw clear the surface and hold in BUFFERING while finishRestart waits for
    // the decoder.
    public final void restartAtSlide(int slideIndex, @Nullable Function0<Unit> callback) {
        if (this.playbackState.get().compareTo(PlaybackState.BUFFERING) > 0 && this.playbackState.get().compareTo(PlaybackState.SEEK) < 0) {
            PlaybackListener listener = this.playbackListener;
            if (listener != null) {
                listener.onSeekStart();
            }

            synchronized (this) {
                this.playbackState.set(PlaybackState.RESET);
                this.setFrameCallback(false);
            }

            new Thread(() -> finishRestart(this, slideIndex, callback)).start();
        }
    }

    // Choreographer.getInstance returns the instance for the calling thread's looper, so
    // registering and removing are both sent to the main thread.
    public final void setFrameCallback(boolean enable) {
        SlideshowRendererKt.coroutineMain(() -> updateFrameCallback(this, enable));
    }

    // FLAG_BACKGROUND makes the next drawFrame hand the data to the background renderer and redraw
    // the slides.
    public final synchronized void setBackgroundAndRender(@NotNull BackgroundData backgroundData) {
        Intrinsics.checkNotNullParameter(backgroundData, "backgroundData");
        this.background = backgroundData;
        this.addFlag(this.dirtyFlags, RenderFlags.FLAG_BACKGROUND);
        GLSurfaceView view = this.glView;
        if (view != null) {
            view.requestRender();
        }
    }

    // Falls back to 1000 ms when the current index is outside the list.
    public final long getTransitionDuration() {
        TransitionEffect effect = CollectionsKt.getOrNull(this.getSlideEffects(), this.currentSlideIndex.get());
        return effect != null ? effect.getTransDurationMs() : 1000L;
    }

    // The dirty flags start with FLAG_BACKGROUND and textureUpdate with BOTH, so the first drawn
    // frame applies the background and loads both slides. Slides are copied into the shared list
    // only after the decoder and transition drawer hold it. Preview then fills the countdown and
    // starts the decoder, while export waits for startPlayback.
    public SlideshowRenderer(@NotNull List<TransitionEffect> slideItems, @NotNull Size mSize, @Nullable Context context,
                             @Nullable PlaybackListener playbackListener, boolean isExport,
                             @FloatRange(from = 0.0, to = 20.0) float blurRadius) {
        super();
        Intrinsics.checkNotNullParameter(slideItems, "slideItems");
        Intrinsics.checkNotNullParameter(mSize, "mSize");
        this.surfaceSize = mSize;
        this.context = context;
        this.playbackListener = playbackListener;
        this.isExport = isExport;
        this.blurRadius = blurRadius;
        this.scaleType = new AtomicReference<>(BitmapLoader.ScaleMode.DEFAULT);
        AtomicInteger flags = new AtomicInteger(0);
        this.addFlag(flags, RenderFlags.FLAG_BACKGROUND);
        this.dirtyFlags = flags;
        this.remainingMs = new AtomicLong(0L);
        this.transitionProgress = new AtomicReference<>(0.0F);
        this.currentSlideIndex = new AtomicInteger(0);
        this.slideEffectsLazy = LazyKt.lazy(() -> createSlideList());
        this.player = new BitmapDecodeThread(this.getSlideEffects(), context, mSize.getWidth(), mSize.getHeight(), isExport);
        this.textureUpdate = new AtomicReference<>(TextureUpdate.BOTH);
        this.fadeStrength = 0.65F;
        this.background = BackgroundData.None.INSTANCE;
        this.aspectRatio = new AtomicReference<>(AspectRatio.Ratio_1_1);
        this.mvpMatrix = new float[16];
        this.projectionMatrix = new float[16];
        this.modelMatrix = new float[16];
        this.viewMatrix = new float[16];
        this.textureMatrix = new float[16];
        // Placeholder size until onViewportChanged reports the real surface.
        this.surfaceWidth = 1080;
        this.surfaceHeight = 1080;
        this.currentFrame = new TextureSlot(0, 0, 0, 7, null);
        this.nextFrame = new TextureSlot(0, 0, 0, 7, null);
        this.spareFrame = new TextureSlot(0, 0, 0, 7, null);
        this.fallbackFrame = new TextureSlot(0, 0, 0, 7, null);
        this.currentFbo = new FrameBuffer();
        this.nextFbo = new FrameBuffer();
        this.transitionFbo = new FrameBuffer();
        this.backgroundFbo = new FrameBuffer();
        this.filterFbo = new FrameBuffer();
        this.activeFilter = new GlFilter2();
        this.sceneRenderer = new SceneRenderer(GLES20.GL_TEXTURE_2D);
        this.postProcessor = new QuadRenderer(false, 1, null);
        this.backgroundRenderer = new BackgroundRenderer();
        this.transitionRenderer = new TransContainerDrawer(this.getSlideEffects());
        this.blurRenderer = new BlurRenderer(this.blurRadius);
        this.renderToOutput = true;
        PlaybackState initialState = PlaybackState.NONE;
        this.playbackState = new AtomicReference<>(initialState);
        this.vertexCoords = new float[]{-1.0F, -1.0F, 1.0F, -1.0F, -1.0F, 1.0F, 1.0F, 1.0F};
        this.texCoords = new float[]{0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F};
        // Four bytes per float, in the device's native byte order as GL expects; the positions are
        // reset to 0 after filling so GL reads from the start.
        FloatBuffer buffer = ByteBuffer.allocateDirect(this.vertexCoords.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        Intrinsics.checkNotNullExpressionValue(buffer, "asFloatBuffer(...)");
        this.vertexBuffer = buffer;
        this.texCoordBuffer = ByteBuffer.allocateDirect(this.texCoords.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        // Choreographer callbacks fire once, so this one posts itself again for the next frame,
        // through the main thread, and only while choreographer is still set. When the countdown
        // runs out, the finish is queued, one last render is requested and ticking stops.
        this.frameCallback = new Choreographer.FrameCallback() {
            @Override
            public void doFrame(long frameTimeNanos) {
                long timeStep = frameTimeNanos - SlideshowRenderer.this.lastFrameTime;
                // remainingMs holds a countdown in milliseconds, while frame times are in
                // nanoseconds. The countdown is scaled up, the step is subtracted, and the result
                // is scaled back. Example: 5000 with a 20,000,000 ns step gives 4980. The integer
                // division drops any sub-millisecond remainder each frame.
                long newRemainingMs = (SlideshowRenderer.this.remainingMs.get() * 1000000L - timeStep) / 1000000L;
                SlideshowRenderer.this.lastFrameTime = frameTimeNanos;
                if (newRemainingMs <= 0L) {
                    SlideshowRenderer.this.onDrawFinish();
                    GLSurfaceView view = SlideshowRenderer.this.getGlView();
                    if (view != null) {
                        view.requestRender();
                    }

                    SlideshowRendererKt.coroutineMain(() -> {
                        SlideshowRenderer.this.setFrameCallback(false);
                        return Unit.INSTANCE;
                    });
                } else {
                    SlideshowRenderer.this.updatePosition(newRemainingMs);
                    GLSurfaceView view = SlideshowRenderer.this.getGlView();
                    if (view != null) {
                        view.requestRender();
                    }

                    Choreographer.FrameCallback callback = this;
                    SlideshowRendererKt.coroutineMain(() -> {
                        Choreographer current = SlideshowRenderer.this.choreographer;
                        if (current != null) {
                            current.postFrameCallback(callback);
                        }
                        return Unit.INSTANCE;
                    });
                }
            }
        };
        this.getSlideEffects().clear();
        this.getSlideEffects().addAll(slideItems);
        ((Buffer) this.vertexBuffer.put(this.vertexCoords)).position(0);
        ((Buffer) this.texCoordBuffer.put(this.texCoords)).position(0);
        Matrix.setIdentityM(this.textureMatrix, 0);
        if (!isExport) {
            this.remainingMs.set(this.getTotalDuration());
            this.player.start();
        }

        this.lastLoggedState = new AtomicReference<>(initialState);
    }

    // Rethrows a checked exception (such as InterruptedException from wait) unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The call always throws, so the declared RuntimeException result is never produced;
        // callers write throw sneakyThrow(...) only to end the statement.
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    // Every method has a default that does nothing or returns 0, so a listener can implement just
    // what it needs; playback mode 0 means resumePlayback starts preview playback instead of
    // pausing.
    public interface PlaybackListener {
        default void onSeekStart() { DefaultImpls.onSeekStart(this); }

        default void onReset() { DefaultImpls.onReset(this); }

        default void onComplete() { DefaultImpls.onComplete(this); }

        default int getCurrentSlide() { return DefaultImpls.getCurrentSlide(this); }

        default void onProgress(float progress) { DefaultImpls.onProgress(this, progress); }

        default int getPlaybackMode() { return DefaultImpls.getPlaybackMode(this); }

        default void onSlideChanged(int index) { DefaultImpls.onSlideChanged(this, index); }

        final class DefaultImpls {
            public static int getCurrentSlide(@NotNull PlaybackListener listener) {
                return 0;
            }

            public static int getPlaybackMode(@NotNull PlaybackListener listener) {
                return 0;
            }

            public static void onProgress(@NotNull PlaybackListener listener, float progress) {
            }

            public static void onSeekStart(@NotNull PlaybackListener listener) {
            }

            public static void onReset(@NotNull PlaybackListener listener) {
            }

            public static void onSlideChanged(@NotNull PlaybackListener listener, int index) {
            }

            public static void onComplete(@NotNull PlaybackListener listener) {
            }
        }
    }

    // Declaration order matters: restartAtSlide compares ordinals, so inserting or reordering
    // states changes which ones allow a restart.
    public enum PlaybackState {
        NONE,
        BUFFERING,
        PLAYING,
        ENDING,
        PAUSE,
        COMPLETE,
        SEEK,
        RESET;

        private static final EnumEntries<PlaybackState> $ENTRIES = EnumEntriesKt.enumEntries(values());

        @NotNull
        public static EnumEntries<PlaybackState> getEntries() {
            return $ENTRIES;
        }
    }

    // Each flag is a distinct bit so several can be pending together in dirtyFlags, set with
    // addFlag and cleared one at a time with consumeFlag.
    public static final class RenderFlags {
        public static final int FLAG_BACKGROUND = 64;
        public static final int FLAG_TEXTURE = 1;
        public static final int FLAG_RESERVED16 = 16;
        public static final int FLAG_FLIP8 = 8;
        public static final int FLAG_FILTER = 4;
        public static final int FLAG_BLUR = 32;
        public static final int FLAG_TRANSITION = 2;
        @NotNull
        public static final RenderFlags INSTANCE = new RenderFlags();

        private RenderFlags() {
        }
    }

    // Declaration order matters: drawFrame and renderForExport use compareTo(NONE) > 0 to mean ONE
    // or BOTH.
    public enum TextureUpdate {
        NONE,
        ONE,
        BOTH;

        private static final EnumEntries<TextureUpdate> $ENTRIES = EnumEntriesKt.enumEntries(values());

        @NotNull
        public static EnumEntries<TextureUpdate> getEntries() {
            return $ENTRIES;
        }
    }
}
