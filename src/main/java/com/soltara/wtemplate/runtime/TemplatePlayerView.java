/*
 * Plays a TemplateDocument on a SurfaceView by driving a TemplateRenderSession from Choreographer
 * frame callbacks, using a TemplateMedia3AudioController as the clock each frame is timed against.
 * initialize or setDocument creates the session lazily. Surface and lifecycle callbacks attach or
 * detach its surface under fresh ids and allow or stop rendering. Session events are posted to the
 * main looper, filtered by RenderEventTracker against the current revision, surface and seek
 * state, then published as PlayerState. Scrubs run from beginSeek or requestSeek, coalesced per
 * frame, to consumePendingSeek, and release is one-shot.
 */
package com.soltara.wtemplate.runtime;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Choreographer;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.lifecycle.DefaultLifecycleObserver;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.JvmOverloads;
import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.core.PlayerListener;
import app.core.PresentationViewport;
import kotlin.ranges.RangesKt;
import app.core.RuntimeOptions;
import app.core.SeekTracker;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.core.TemplateDocument;
import app.core.TemplateSpec2;
import app.core.TemplateStructureKt;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nTemplatePlayerView.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TemplatePlayerView.kt\ncom/soltara/wtemplate/runtime/TemplatePlayerView\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,492:1\n1#2:493\n*E\n"})
public final class TemplatePlayerView extends SurfaceView implements SurfaceHolder.Callback, DefaultLifecycleObserver {
    @Deprecated
    public static final long MICROS_PER_MILLI = 1000;
    // Sentinel for surfaceId when no surface exists. Real ids come from
    // surfaceIdSequence.incrementAndGet starting at 0, so the first id is 1 and no id can equal
    // -1.
    @Deprecated
    public static final long NO_SURFACE_ID = -1;
    private static final Companion Companion = new Companion(null);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Choreographer choreographer = Choreographer.getInstance();
    // Set to true only by release(). compareAndSet there turns a second release into a no-op, and
    // several entry points return or throw once it is set.
    private final AtomicBoolean released = new AtomicBoolean(false);
    // Backing flow for state, starting at Idle. Only publishState writes it, so each change also
    // reaches playerListener.
    private final MutableStateFlow<PlayerState> mutableState = StateFlowKt.MutableStateFlow(PlayerState.Idle.INSTANCE);
    // Starts as Missing and is written only by publishAudioState, which playbackClock reaches
    // through AudioStateCallback. maybeStartPlayback accepts Missing as ready.
    private final MutableStateFlow<TemplateAudioPreviewState> mutableAudioState = StateFlowKt.MutableStateFlow(TemplateAudioPreviewState.Missing.INSTANCE);
    // Time source for the video: onRenderFrame asks it for the position at each frame, and
    // suspendPlayback takes its pending position when the frame loop stops.
    private final TemplateMedia3AudioController playbackClock;
    private final StateFlow<PlayerState> state;
    private final StateFlow<TemplateAudioPreviewState> audioState;
    private RuntimeOptions runtimeOptions;
    private PlayerListener playerListener;
    private TemplateDocument document;
    private TemplateSpec2 sourceConfig;
    // Null until ensureRenderer runs and null again after release. Calls that reach it skip the
    // renderer step while it is null.
    private TemplateRenderSession renderer;
    private PresentationViewport presentationViewport;
    private Lifecycle lifecycle;
    // Starts true, so a view that never gets attachLifecycle can still render. attachLifecycle,
    // onResume and onPause overwrite it, and canRender requires it.
    private boolean resumed = true;
    // Holds the position in microseconds, the playing, ended and seek-pending flags, and the last
    // accepted render event. Its seek-pending flag is what keeps the frame loop rescheduling.
    private final RenderEventTracker positionTracker = new RenderEventTracker();
    private final AtomicLong surfaceIdSequence = new AtomicLong(0L);
    // Replaced on each surfaceCreated and reset on surfaceDestroyed, so events and detach calls
    // can be tied to one surface instance.
    private long surfaceId = NO_SURFACE_ID;
    // True when the last state given to publishState was an Error. It blocks maybeStartPlayback
    // and stops onRenderFrame from rescheduling.
    private boolean inError;
    // One-shot request for a single frame while the loop is not running. onDrawRequested sets it
    // and onRenderFrame clears it.
    private boolean forceFrame;
    private boolean frameCallbackPosted;
    // Passed to the session and to the tracker's checks, so all three consult the same seek state.
    private final SeekCoordinator seekCoordinator = new SeekCoordinator();
    private final SeekTracker seekTracker = new SeekTracker();
    // True from beginSeek until consumePendingSeek. While it is set, resume only records intent
    // and maybeStartPlayback refuses to start.
    private boolean seeking;
    // Whether playback should resume after the current scrub. beginSeek captures it, resume sets
    // it during a scrub, and consumePendingSeek hands it to seekTracker.
    private boolean pendingPlay;
    private boolean seekFramePending;
    // Newest scrub target not yet applied. applyPendingSeek consumes it once per frame, so only
    // the latest of several requestSeek values is seeked.
    private Long pendingSeekUs;
    // Scrub target kept after applyPendingSeek clears pendingSeekUs, until consumePendingSeek ends
    // the scrub. setDocument also prefers it as the position to keep.
    private Long seekTargetUs;
    // Session shut down by release(), kept so awaitRelease can still wait on it after renderer is
    // cleared.
    private TemplateRenderSession releasedRenderer;
    private final Choreographer.FrameCallback seekFrameCallback;
    private final Choreographer.FrameCallback renderFrameCallback;

    public TemplatePlayerView(Context context, AttributeSet set, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask means the attribute set was omitted, so null is passed instead.
        this(context, (mask & 2) != 0 ? null : set);
    }

    @JvmOverloads
    public TemplatePlayerView(@NotNull Context context, @Nullable AttributeSet set) {
        super(context, set);
        // The callback binds this view, so each audio state the controller reports lands in
        // publishAudioState.
        this.playbackClock = new TemplateMedia3AudioController(context, new AudioStateCallback(this));
        this.state = FlowKt.asStateFlow(this.mutableState);
        this.audioState = FlowKt.asStateFlow(this.mutableAudioState);
        this.runtimeOptions = new RuntimeOptions(null, null, null, null, 0, 31, null);
        TemplatePlayerView self = this;
        // Both callbacks are created once and kept in fields, so the same instance can later be
        // passed to removeFrameCallback.
        this.seekFrameCallback = frameTimeNanos -> onSeekFrame(self, frameTimeNanos);
        this.renderFrameCallback = frameTimeNanos -> onRenderFrame(self, frameTimeNanos);
        this.getHolder().setFormat(PixelFormat.OPAQUE);
        this.getHolder().addCallback(this);
    }

    @JvmOverloads
    public TemplatePlayerView(@NotNull Context context) {
        this(context, null, 2, null);
    }

    public static void initialize$default(TemplatePlayerView templatePlayerView, TemplateDocument templateDocument, TemplateSpec2 templateOverlay, RuntimeOptions runtimeOptions, int mask, Object marker) {
        // Bit 2 of mask drops sourceConfig to null and bit 4 substitutes the same default
        // RuntimeOptions the constructor uses.
        if ((mask & 2) != 0) {
            templateOverlay = null;
        }
        if ((mask & 4) != 0) {
            runtimeOptions = new RuntimeOptions(null, null, null, null, 0, 31, null);
        }
        templatePlayerView.initialize(templateDocument, templateOverlay, runtimeOptions);
    }

    // Throws IllegalStateException if a session already exists or the view was released. Audio is
    // loaded at position 0 before the session is created, and a redraw is requested at the end.
    public final void initialize(@NotNull TemplateDocument document, @Nullable TemplateSpec2 sourceConfig, @NotNull RuntimeOptions runtimeOptions) {
        Intrinsics.checkNotNullParameter(document, "document");
        Intrinsics.checkNotNullParameter(runtimeOptions, "runtimeOptions");
        if (this.renderer != null) {
            throw new IllegalStateException("TemplatePlayerView is already initialized");
        }
        if (this.released.get()) {
            throw new IllegalStateException("Check failed.");
        }
        this.document = document;
        this.sourceConfig = sourceConfig;
        this.runtimeOptions = runtimeOptions;
        this.playbackClock.loadDocument(document, 0L);
        TemplateRenderSession renderer = this.ensureRenderer();
        // surfaceCreated may have run earlier and could not attach because renderer was still
        // null, so an existing valid surface is attached here with its id.
        if (this.surfaceId != NO_SURFACE_ID && this.getHolder().getSurface().isValid()) {
            Surface surface = this.getHolder().getSurface();
            Intrinsics.checkNotNullExpressionValue(surface, "getSurface(...)");
            renderer.attachSurface(surface, this.surfaceId);
        }
        this.requestRender();
    }

    @NotNull
    public final StateFlow<PlayerState> getState() {
        return this.state;
    }

    @NotNull
    public final StateFlow<TemplateAudioPreviewState> getAudioState() {
        return this.audioState;
    }

    // Moves the observer from any previous lifecycle to value and reads resumed from its current
    // state. A lifecycle below RESUMED also suspends running playback before a frame is scheduled.
    public final void attachLifecycle(@NotNull Lifecycle value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Lifecycle lifecycle = this.lifecycle;
        if (lifecycle != null) {
            lifecycle.removeObserver(this);
        }
        this.lifecycle = value;
        value.addObserver(this);
        this.resumed = value.getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
        TemplateRenderSession renderer = this.renderer;
        if (renderer != null) {
            renderer.setPlaying(this.resumed);
        }
        if (!this.resumed) {
            this.suspendPlayback();
        }
        this.scheduleFrame();
    }

    // Clears seek tracker state and pendingPlay, marks the tracker not playing, stops the frame
    // loop and asks for a redraw at the current position.
    public final void reset() {
        this.seekTracker.reset();
        this.pendingPlay = false;
        this.positionTracker.setPlaying(false);
        this.suspendPlayback();
        this.requestRender();
    }

    // Ignores an equal document and throws after release. When trySetDocument cannot swap in
    // place, playback stops, the kept position is clamped to the new duration, Preparing is
    // published with the new revision, and the session, audio and seek state restart from that
    // position.
    public final void setDocument(@NotNull TemplateDocument document) {
        Intrinsics.checkNotNullParameter(document, "document");
        if (this.released.get()) {
            throw new IllegalStateException("Check failed.");
        }
        if (!Intrinsics.areEqual(document, this.document) && !this.trySetDocument(document)) {
            this.suspendPlayback();
            // Keep the scrub target, else a pending seek, else the current position.
            Long value = this.seekTargetUs;
            if (value == null) {
                value = this.seekTracker.peekPending();
            }
            long target = value != null ? value.longValue() : this.positionTracker.getPositionUs();
            // Example: a kept position of 12,000,000 µs against a new duration of 8,000,000 µs
            // becomes 8,000,000, and a negative one becomes 0.
            long position = RangesKt.coerceIn(target, 0L, document.getOutputDurationUs());
            this.document = document;
            this.positionTracker.setPositionUs(position);
            this.publishState(new PlayerState.Preparing(document.getRevision()));
            this.ensureRenderer().replaceDocumentAsync(document);
            this.playbackClock.loadDocument(document, position);
            this.resolvePosition(position, false);
            this.requestRender();
        }
    }

    // Throws after release and ignores an equal viewport. The value is stored even without a
    // session, so ensureRenderer applies it on creation.
    public final void setPresentationViewport(@Nullable PresentationViewport presentationViewport) {
        if (this.released.get()) {
            throw new IllegalStateException("Check failed.");
        }
        if (Intrinsics.areEqual(this.presentationViewport, presentationViewport)) {
            return;
        }
        this.presentationViewport = presentationViewport;
        TemplateRenderSession renderer = this.renderer;
        if (renderer != null) {
            renderer.setContent(presentationViewport);
        }
        this.requestRender();
    }

    // Ignored after release. The first call opens a scrub through beginSeek, and each call
    // replaces the target. At most one seekFrameCallback is posted, so the value present at the
    // next frame is the one applied.
    public final void requestSeek(long timeUs) {
        if (this.released.get()) {
            return;
        }
        if (!this.seeking) {
            this.beginSeek();
        }
        this.pendingSeekUs = timeUs;
        this.seekTargetUs = timeUs;
        if (!this.seekFramePending) {
            this.seekFramePending = true;
            this.choreographer.postFrameCallback(this.seekFrameCallback);
        }
    }

    public final void seekTo(long timeUs) {
        // Clears seekTracker before an immediate, unforced seek. consumePendingSeek is the only
        // caller that forces a seek.
        this.seekTracker.clear();
        this.seekInternal(timeUs, false);
    }

    public final void beginSeek() {
        if (this.released.get() || this.seeking) {
            return;
        }
        // Captured before reset, which clears pendingPlay, and written back afterwards so
        // consumePendingSeek can pass it to seekTracker.
        boolean wasPlaying = this.positionTracker.isPlaying() || this.seekTracker.hasPending();
        this.seekTracker.clear();
        this.seeking = true;
        this.seekCoordinator.beginScrubbing();
        this.reset();
        this.pendingPlay = wasPlaying;
    }

    // Returns null when released or not scrubbing. Otherwise it cancels a posted seekFrameCallback
    // and clamps seekTargetUs, or else the current position, to the duration, or to 0 without a
    // document. It then seeks with force and reports the actual time, the requested time and the
    // resume intent to seekTracker.
    @Nullable
    public final Long consumePendingSeek() {
        if (this.released.get() || !this.seeking) {
            return null;
        }
        if (this.seekFramePending) {
            this.choreographer.removeFrameCallback(this.seekFrameCallback);
            this.seekFramePending = false;
        }
        Long value = this.seekTargetUs;
        long target = value != null ? value.longValue() : this.positionTracker.getPositionUs();
        // Example: a target of 5,000,000 µs with a 4,000,000 µs document seeks to 4,000,000. The
        // returned value is what resolvePosition reports, which may differ.
        long absoluteUs = RangesKt.coerceIn(target, 0L, this.document == null ? 0L : this.document.getOutputDurationUs());
        this.pendingSeekUs = null;
        long actualUs = this.seekInternal(absoluteUs, true);
        this.seeking = false;
        this.seekTracker.complete(actualUs, absoluteUs, this.pendingPlay);
        this.pendingPlay = false;
        this.seekTargetUs = null;
        return actualUs;
    }

    // During a scrub this only sets pendingPlay, and it does nothing while seekTracker is
    // unfinished. At or past the end it rewinds to 0 first. With no document the threshold is
    // Long.MAX_VALUE, so no rewind happens.
    public final void resume() {
        if (this.seeking) {
            this.pendingPlay = true;
            return;
        }
        if (!this.seekTracker.isFinished()) {
            return;
        }
        long position = this.positionTracker.getPositionUs();
        if (position >= (this.document != null ? this.document.getOutputDurationUs() : Long.MAX_VALUE)) {
            this.seekInternal(0L, false);
        }
        this.positionTracker.setPlaying(true);
        this.maybeStartPlayback();
        this.requestRender();
    }

    public final void setPlaybackSuspended(boolean suspended) {
        // The tracker's ended flag serves as the suspended flag, so an unchanged value returns
        // without work.
        if (this.released.get() || this.positionTracker.isEnded() == suspended) {
            return;
        }
        this.positionTracker.setEnded(suspended);
        if (suspended) {
            this.suspendPlayback();
        } else {
            this.maybeStartPlayback();
        }
        this.requestRender();
    }

    public final void restart() {
        this.seekTo(0L);
        this.resume();
    }

    public final void setPlayerListener(@Nullable PlayerListener listener) {
        this.playerListener = listener;
        if (listener != null) {
            listener.onStateChanged(this.state.getValue());
        }
    }

    public final void requestRender() {
        if (this.released.get()) {
            return;
        }
        TemplatePlayerView self = this;
        // Always posted to mainHandler, so forceFrame and scheduleFrame run on the main looper
        // whatever thread calls this. onDrawRequested checks for release again.
        this.mainHandler.post(() -> onDrawRequested(self));
    }

    public final long getPlaybackPositionUs() {
        return this.positionTracker.getPositionUs();
    }

    public final boolean isBusy() {
        return this.positionTracker.isPlaying() || this.pendingPlay || this.seekTracker.hasPending();
    }

    // Only the first call passes compareAndSet. Frame and seek callbacks are cancelled and seek
    // state dropped before the audio controller and session are released. The session stays in
    // releasedRenderer before Released is published.
    public final void release() {
        if (!this.released.compareAndSet(false, true)) {
            return;
        }
        Lifecycle lifecycle = this.lifecycle;
        if (lifecycle != null) {
            lifecycle.removeObserver(this);
        }
        this.lifecycle = null;
        this.cancelFrameCallback();
        if (this.seekFramePending) {
            this.choreographer.removeFrameCallback(this.seekFrameCallback);
        }
        this.seekFramePending = false;
        this.pendingSeekUs = null;
        this.seekTargetUs = null;
        this.seekTracker.clear();
        this.getHolder().removeCallback(this);
        this.playbackClock.release();
        TemplateRenderSession current = this.renderer;
        this.releasedRenderer = current;
        if (current != null) {
            current.release();
        }
        this.renderer = null;
        this.publishState(PlayerState.Released.INSTANCE);
    }

    @Nullable
    public final Object awaitRelease(@NotNull Continuation<? super Unit> continuation) {
        if (!this.released.get()) {
            throw new IllegalStateException("Call release() before awaiting player shutdown");
        }
        TemplateRenderSession current = this.releasedRenderer;
        if (current != null) {
            Object object = current.awaitRelease(continuation);
            return object == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? object : Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.scheduleFrame();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Suspends only a live, initialized player, but the render frame callback is cancelled in
        // every case.
        if (!this.released.get() && this.renderer != null) {
            this.suspendPlayback();
        }
        this.cancelFrameCallback();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // 0 is View.VISIBLE. Any other visibility stops playback and the frame loop.
        if (visibility == 0) {
            this.requestRender();
        } else {
            if (this.renderer != null) {
                this.suspendPlayback();
            }
            this.cancelFrameCallback();
        }
    }

    @Override
    public void surfaceCreated(@NotNull SurfaceHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (this.released.get()) {
            return;
        }
        // A fresh id per surface lets positionTracker reject older events and lets surfaceDetached
        // name the right surface. Playback is suspended so nothing continues against the previous
        // one.
        this.surfaceId = this.surfaceIdSequence.incrementAndGet();
        this.suspendPlayback();
        TemplateRenderSession renderer = this.renderer;
        if (renderer != null) {
            Surface surface = holder.getSurface();
            Intrinsics.checkNotNullExpressionValue(surface, "getSurface(...)");
            renderer.attachSurface(surface, this.surfaceId);
        }
        this.scheduleFrame();
    }

    @Override
    public void surfaceChanged(@NotNull SurfaceHolder holder, int format, int width, int height) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (this.surfaceId != NO_SURFACE_ID) {
            TemplateRenderSession renderer = this.renderer;
            if (renderer != null) {
                renderer.setSurfaceSize(this.surfaceId, width, height);
            }
            this.requestRender();
        }
    }

    @Override
    public void surfaceDestroyed(@NotNull SurfaceHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (this.released.get()) {
            return;
        }
        // The id is cleared before suspending, so canRender already fails, and then the session is
        // told which surface went away.
        long oldSurfaceId = this.surfaceId;
        this.surfaceId = NO_SURFACE_ID;
        this.suspendPlayback();
        if (oldSurfaceId != NO_SURFACE_ID) {
            TemplateRenderSession renderer = this.renderer;
            if (renderer != null) {
                renderer.surfaceDetached(oldSurfaceId);
            }
        }
    }

    @Override
    public void onDestroy(@NotNull LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        this.release();
    }

    @Override
    public void onResume(@NotNull LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        // Restores permission to render and forces a frame, but does not call maybeStartPlayback
        // directly, unlike onPause, which stops playback.
        this.resumed = true;
        TemplateRenderSession renderer = this.renderer;
        if (renderer != null) {
            renderer.setPlaying(true);
        }
        this.requestRender();
        this.scheduleFrame();
    }

    @Override
    public void onPause(@NotNull LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        this.resumed = false;
        TemplateRenderSession renderer = this.renderer;
        if (renderer != null) {
            renderer.setPlaying(false);
        }
        this.suspendPlayback();
    }

    @Override
    public void onCreate(@NotNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public void onStart(@NotNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public void onStop(@NotNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }

    private final void cancelFrameCallback() {
        // Removes the callback only when one is posted, and clears the flag either way so
        // scheduleFrame can post again.
        if (this.frameCallbackPosted) {
            this.choreographer.removeFrameCallback(this.renderFrameCallback);
        }
        this.frameCallbackPosted = false;
    }

    private final void scheduleFrame() {
        // Posts only when nothing is posted, canRender holds, and either the loop is running
        // (seek-pending flag) or forceFrame asks for one frame.
        if (this.frameCallbackPosted || !this.canRender() || !this.positionTracker.isSeekPending() && !this.forceFrame) {
            return;
        }
        this.frameCallbackPosted = true;
        this.choreographer.postFrameCallback(this.renderFrameCallback);
    }

    // Frames are drawn only while initialized, resumed, visible and with a valid surface.
    private final boolean canRender() {
        return this.renderer != null && !this.released.get() && this.resumed && this.isAttachedToWindow() && this.getWindowVisibility() == View.VISIBLE && this.surfaceId != NO_SURFACE_ID && this.getHolder().getSurface().isValid();
    }

    // Creates the session on first use and throws if no document is set. It is built from the
    // application context, stored sourceConfig, options and the shared seekCoordinator, then given
    // the current resumed flag and viewport.
    private final TemplateRenderSession ensureRenderer() {
        TemplateRenderSession current = this.renderer;
        if (current != null) {
            return current;
        }
        TemplateDocument templateDocument = this.document;
        if (templateDocument == null) {
            throw new IllegalStateException("Call initialize(document) first");
        }
        Context context = this.getContext().getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
        TemplateSpec2 sourceConfig = this.sourceConfig;
        RuntimeOptions options = this.runtimeOptions;
        TemplateRenderSession.SessionListener listener = new TemplateRenderSession.SessionListener() {

            @Override
            public void onStateChanged(@NotNull TemplateRenderEvent event) {
                Intrinsics.checkNotNullParameter(event, "event");
                // Posted to the main looper so handleEvent reads and changes view state on the
                // same thread as the other callbacks.
                Handler handler = TemplatePlayerView.getMainHandler(TemplatePlayerView.this);
                TemplatePlayerView view = TemplatePlayerView.this;
                handler.post(() -> onStateChanged$lambda$0(view, event));
            }

            @Override
            public void onInvalidated() {
                TemplatePlayerView.this.requestRender();
            }

            private static final void onStateChanged$lambda$0(TemplatePlayerView view, TemplateRenderEvent event) {
                TemplatePlayerView.dispatchEvent(view, event);
            }
        };
        TemplateRenderSession created = new TemplateRenderSession(context, templateDocument, sourceConfig, options, this.seekCoordinator, listener);
        this.renderer = created;
        created.setPlaying(this.resumed);
        created.setContent(this.presentationViewport);
        return created;
    }

    private final void handleEvent(TemplateRenderEvent event) {
        if (this.released.get()) {
            return;
        }
        // Drops stale events: the tracker compares each one against the current revision, surface
        // id, resumed flag and seek coordinator.
        if (!this.positionTracker.matchesEvent(event, this.document == null ? null : Long.valueOf(this.document.getRevision()), this.surfaceId, this.resumed, this.seekCoordinator)) {
            return;
        }
        // A Ready event becomes the last accepted event. An ended one also stops playback, the
        // audio clock and the frame loop.
        if (event.getState() instanceof ResourceState.Ready) {
            this.positionTracker.recordEvent(event);
            if (event.getEnded()) {
                this.positionTracker.setPlaying(false);
                this.positionTracker.setSeekPending(false);
                this.playbackClock.pause();
                this.cancelFrameCallback();
            }
        } else {
            // Any non-Ready state forgets the last event and, if the loop was running, suspends so
            // the position syncs to audio.
            this.positionTracker.clearLastEvent();
            if (this.positionTracker.isSeekPending()) {
                this.suspendPlayback();
            }
        }
        this.publishState(event.toCommand(this.document == null ? 0L : this.document.getOutputDurationUs(), this.positionTracker.isSeekPending()));
        if (event.getState() instanceof ResourceState.Ready) {
            // Tried only after publishState, so inError and the state flow already reflect this
            // event when maybeStartPlayback checks them.
            if (this.seekTracker.shouldResume(event.getSeekGeneration(), event.getEnded())) {
                this.resumePlayback();
            }
            this.maybeStartPlayback();
        }
    }

    // Audio that turns Corrupted or Preparing while the loop runs stops playback. Every update
    // then retries maybeStartPlayback, since audio ready for the current revision may be what it
    // waits for.
    private final void publishAudioState(TemplateAudioPreviewState state) {
        this.mutableAudioState.setValue(state);
        if (state instanceof TemplateAudioPreviewState.Corrupted || state instanceof TemplateAudioPreviewState.Preparing) {
            if (this.positionTracker.isSeekPending()) {
                this.suspendPlayback();
            }
        }
        this.maybeStartPlayback();
    }

    private final void publishState(PlayerState state) {
        // inError is updated before the duplicate check. Equal states are neither stored again nor
        // sent to the listener.
        this.inError = state instanceof PlayerState.Error;
        if (Intrinsics.areEqual(this.mutableState.getValue(), state)) {
            return;
        }
        this.mutableState.setValue(state);
        PlayerListener playerListener = this.playerListener;
        if (playerListener != null) {
            playerListener.onStateChanged(state);
        }
    }

    // Swaps in a compatible document without rebuilding playback when audio and video are ready.
    private final boolean trySetDocument(TemplateDocument document) {
        TemplateDocument current = this.document;
        if (current == null) {
            return false;
        }
        Object object = this.state.getValue();
        PlayerState.Ready ready = object instanceof PlayerState.Ready ? (PlayerState.Ready)object : null;
        if (ready == null) {
            return false;
        }
        if (!TemplateStructureKt.hasSameStructure(document, current) || ready.getRevision() != current.getRevision()) {
            return false;
        }
        Object audioState = this.audioState.getValue();
        TemplateAudioPreviewState.Ready cacheReady = audioState instanceof TemplateAudioPreviewState.Ready ? (TemplateAudioPreviewState.Ready)audioState : null;
        if (cacheReady == null || cacheReady.component1() != current.getRevision() || !this.positionTracker.rebaseSeek(current.getRevision(), document.getRevision(), this.surfaceId, this.seekCoordinator)) {
            return false;
        }
        this.document = document;
        TemplateRenderSession renderer = this.renderer;
        if (renderer != null) {
            renderer.setDocument(document);
        }
        this.playbackClock.updateVolume(document);
        this.publishState(PlayerState.Ready.copy((PlayerState.Ready)ready, document.getRevision(), 0L, 0L, false, false, 0L, 62, null));
        this.requestRender();
        return true;
    }

    private static final void onSeekFrame(TemplatePlayerView this$0, long frameTimeNanos) {
        // Cleared before applying, so a requestSeek made during the apply can post a new callback.
        this$0.seekFramePending = false;
        this$0.applyPendingSeek();
    }

    private final void applyPendingSeek() {
        // Applies the newest target without force. seekTargetUs is left for consumePendingSeek.
        Long dstAbsoluteUs = this.pendingSeekUs;
        if (dstAbsoluteUs != null) {
            this.seekInternal(dstAbsoluteUs, false);
        }
        this.pendingSeekUs = null;
    }

    // Starts only when document, canRender, error flag, scrub flag and tracker confirmation all
    // allow it and the audio clock is inactive, so a running clock is never restarted. It then
    // marks the loop running, plays audio, asks the session to seek and schedules a frame.
    private final void maybeStartPlayback() {
        TemplateDocument document = this.document;
        if (document == null) {
            return;
        }
        if (!this.canRender() || this.inError || this.seeking || !this.positionTracker.isSeekConfirmed(document.getRevision(), this.surfaceId, this.seekCoordinator)) {
            return;
        }
        TemplateAudioPreviewState value = this.audioState.getValue();
        TemplateAudioPreviewState.Ready cacheState = value instanceof TemplateAudioPreviewState.Ready ? (TemplateAudioPreviewState.Ready)value : null;
        // Ready or Corrupted for the current revision counts as ready, and so does Missing. Any
        // other state, or another revision, blocks the start.
        boolean audioReady = cacheState != null ? cacheState.component1() == document.getRevision() : (value instanceof TemplateAudioPreviewState.Corrupted ? ((TemplateAudioPreviewState.Corrupted)value).getRevision() == document.getRevision() : Intrinsics.areEqual(value, TemplateAudioPreviewState.Missing.INSTANCE));
        if (!audioReady || !this.playbackClock.isPlaybackInactive()) {
            return;
        }
        this.positionTracker.setSeekPending(true);
        this.playbackClock.play();
        TemplateRenderSession renderer = this.renderer;
        if (renderer != null) {
            renderer.requestSeek();
        }
        this.scheduleFrame();
    }

    private final long seekInternal(long timeUs, boolean force) {
        // A running loop is stopped first. suspendPlayback may move the position to the audio
        // clock, and the clamped target written below replaces it.
        if (this.positionTracker.isSeekPending()) {
            this.suspendPlayback();
        }
        this.positionTracker.clearLastEvent();
        RenderEventTracker renderEventTracker = this.positionTracker;
        TemplateDocument templateDocument = this.document;
        // Clamped to zero through the duration, or to 0 without a document. For example, -500
        // becomes 0.
        renderEventTracker.setPositionUs(RangesKt.coerceIn(timeUs, 0L, templateDocument != null ? templateDocument.getOutputDurationUs() : 0L));
        this.playbackClock.restorePosition(this.positionTracker.getPositionUs());
        long actualUs = this.resolvePosition(this.positionTracker.getPositionUs(), force);
        this.requestRender();
        return actualUs;
    }

    private final long resolvePosition(long timeUs, boolean force) {
        TemplateRenderSession renderer = this.renderer;
        // Before a session exists the seek coordinator resolves the time. Otherwise the session
        // snaps it, and force is passed through either way.
        long resolvedUs = renderer != null ? renderer.snapTime(timeUs, force) : this.seekCoordinator.requestSeek(timeUs, force);
        return resolvedUs;
    }

    private final void resumePlayback() {
        this.positionTracker.setPlaying(true);
        this.maybeStartPlayback();
    }

    // Stops the frame loop and syncs the position to the audio clock.
    private final void suspendPlayback() {
        this.positionTracker.clearLastEvent();
        // Read before clearing, because the audio controller's pending position is adopted only
        // when the loop was running. A Ready state that reports playing is republished as a copy,
        // and the session then completes its seek at the resolved position.
        boolean wasPlaying = this.positionTracker.isSeekPending();
        this.positionTracker.setSeekPending(false);
        this.cancelFrameCallback();
        Object object = this.state.getValue();
        PlayerState.Ready status = object instanceof PlayerState.Ready ? (PlayerState.Ready)object : null;
        if (status != null) {
            if (!status.isPlaying()) {
                status = null;
            }
            if (status != null) {
                this.publishState((PlayerState)PlayerState.Ready.copy(status, 0L, 0L, 0L, false, false, 0L, 55, null));
            }
        }
        Long pendingUs = this.playbackClock.takePending(System.nanoTime());
        if (wasPlaying && pendingUs != null) {
            this.positionTracker.setPositionUs(pendingUs);
        }
        TemplateRenderSession renderer = this.renderer;
        if (renderer != null) {
            renderer.completeSeek();
        }
        this.resolvePosition(this.positionTracker.getPositionUs(), false);
    }

    private static final void onRenderFrame(TemplatePlayerView this$0, long frameTimeNanos) {
        // Cleared first so scheduleFrame can repost from here. The session gets frame time in
        // microseconds plus the audio position for the same frame: 16,666,667 ns becomes 16,666 µs
        // by integer division.
        this$0.frameCallbackPosted = false;
        if (!this$0.canRender()) {
            return;
        }
        TemplateRenderSession renderer = this$0.renderer;
        if (renderer != null) {
            renderer.updateFrameTime(frameTimeNanos / 1000, this$0.playbackClock.resolvePosition(frameTimeNanos));
        }
        this$0.forceFrame = false;
        // The loop continues only while running and not in error, so a forced single frame ends
        // here.
        if (this$0.positionTracker.isSeekPending() && !this$0.inError) {
            this$0.scheduleFrame();
        }
    }

    public static final void dispatchEvent(TemplatePlayerView this$0, TemplateRenderEvent $event) {
        this$0.handleEvent($event);
    }

    private static final void onDrawRequested(TemplatePlayerView this$0) {
        if (this$0.released.get()) {
            return;
        }
        this$0.forceFrame = true;
        this$0.scheduleFrame();
    }

    public static final void access$publishAudioState(TemplatePlayerView this$0, TemplateAudioPreviewState state) {
        this$0.publishAudioState(state);
    }

    public static final Handler getMainHandler(TemplatePlayerView $this) {
        return $this.mainHandler;
    }

    private static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
