/*
 * Runs a template renderer on its own HandlerThread and lets any thread drive it through surface,
 * content, document, seek, playback and frame-time calls. Callers write values into atomics and
 * post work, and the posted code applies them on the render thread, which alone touches the plain
 * var fields. Frame ticks and content updates are coalesced so that at most one of each is queued.
 * renderFrame takes any pending seek, moves the position forward, draws, swaps, records the
 * presented frame in frameCache and reports state, and it recovers from lost surfaces or contexts
 * by binding again. release tears everything down on the render thread, and awaitRelease suspends
 * until that work has finished.
 */
package com.soltara.wtemplate.runtime

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.view.Surface
import app.core.RuntimeOptions
import app.core.PresentationViewport
import app.core.TemplateDocument
import app.core.TemplateSpec2
import app.core.hasSameStructure
import kotlinx.coroutines.CompletableDeferred
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

internal class TemplateRenderSession(
    context: Context,
    initialDocument: TemplateDocument,
    overlay: TemplateSpec2?,
    runtimeOptions: RuntimeOptions,
    private val seeks: SeekCoordinator,
    private val listener: SessionListener,
) {
    /**
     * onStateChanged is only called from publishState on the render thread, while onInvalidated is
     * also called from snapTime on the caller's thread.
     */
    interface SessionListener {
        fun onStateChanged(state: TemplateRenderEvent)
        fun onInvalidated()
    }

    private companion object {
        /**
         * Also used as the "no surface" value for surfaceId and attachedSurfaceId.
         */
        const val UNSET_TIME_US = -1L
        /**
         * Used as the delay between EGL window reattach attempts in retryAttach.
         */
        const val SEEK_CHECK_DELAY_MS = 50L
        /**
         * Marks seekBaseNanos as unset, so the next seeking frame takes its own time as the base.
         */
        const val MIN_TIME_US = Long.MIN_VALUE
        // Sentinel meaning "no intended frame time was supplied".
        const val MIN_TIME_PLUS_ONE_US = MIN_TIME_US + 1L
        /**
         * Limits retries after a failed bind or lost surface, so one attachSurface call leads to
         * at most three bind attempts; attachSurface resets the counter.
         */
        const val MAX_REATTACH_ATTEMPTS = 2
    }

    private val renderThread = HandlerThread("WTemplateRender").also(HandlerThread::start)
    private val renderHandler = Handler(renderThread.looper)
    private val released = AtomicBoolean(false)
    private val releaseDeferred = CompletableDeferred<Unit>()
    /**
     * Set while a renderFrame post is queued, so a burst of updateFrameTime calls queues only one.
     */
    private val renderScheduled = AtomicBoolean(false)
    private val frameTimeNanos = AtomicLong(0L)
    private val pendingFrameTimeNanos = AtomicLong(MIN_TIME_PLUS_ONE_US)
    /**
     * The id most recently requested by callers; attachedSurfaceId is the id the render thread has
     * actually bound, and a frame is only drawn when the two match.
     */
    private val surfaceId = AtomicLong(UNSET_TIME_US)
    /**
     * Lets renderFrame detect ticks that arrived while it was drawing.
     */
    private val frameRequestCount = AtomicLong(0L)
    private val frameCache = FrameStore()
    private val pendingContent = AtomicReference<PresentationViewport?>(null)
    private val contentVersion = AtomicLong(0L)
    private val contentScheduled = AtomicBoolean(false)

    private val surfaceController = TemplateEglCore()
    private val renderer = TemplateRenderer(
        context,
        initialDocument,
        overlay,
        runtimeOptions,
        true,
    ) { listener.onInvalidated() }

    /**
     * Fields from here down are only read and written by code running on renderHandler.
     */
    private var surface: Surface? = null
    private var attachedSurfaceId: Long = UNSET_TIME_US
    private var surfaceWidth = 0
    private var surfaceHeight = 0
    private var document: TemplateDocument = initialDocument
    private var active = true
    private var positionUs = 0L
    /**
     * While seeking, the position is basePositionUs plus the frame-time difference since
     * seekBaseNanos; otherwise it stays at basePositionUs.
     */
    private var basePositionUs = 0L
    private var seekBaseNanos = MIN_TIME_US
    private var seeking = false
    /**
     * Holds the generation of the last seek request taken in applySeekRequest, and renderFrame
     * checks it with isPresented.
     */
    private var sourceTimeUs = 0L
    private var reattachAttempts = 0

    /**
     * released is checked again inside the posted block because release may run between posting
     * and execution.
     */
    private fun postIfNotReleased(callback: () -> Unit) {
        if (!released.get()) {
            renderHandler.post { if (!released.get()) callback() }
        }
    }

    /**
     * The id is stored before posting, so a later attach or detach makes this posted bind return
     * without doing anything.
     */
    fun attachSurface(newSurface: Surface, id: Long) {
        if (released.get()) return
        surfaceId.set(id)
        postIfNotReleased {
            if (surfaceId.get() != id || !newSurface.isValid) return@postIfNotReleased
            reattachAttempts = 0
            surface = newSurface
            bindSurface(id)
        }
    }

    /**
     * The size is kept even when the surface is not yet bound so that bindSurface can use it; the
     * renderer is resized only when this id is bound and its window can be made current.
     */
    fun setSurfaceSize(id: Long, width: Int, height: Int) {
        postIfNotReleased {
            if (surfaceId.get() != id || width <= 0 || height <= 0) return@postIfNotReleased
            surfaceWidth = width
            surfaceHeight = height
            if (id != attachedSurfaceId || !surfaceController.hasWindowSurface()) return@postIfNotReleased
            if (surfaceController.makeCurrentWindow()) renderer.setSize(surfaceWidth, surfaceHeight)
        }
    }

    fun surfaceDetached(id: Long) {
        // compareAndSet leaves a newer surface's id in place when an older surface reports its
        // detach late.
        surfaceId.compareAndSet(id, UNSET_TIME_US)
        postIfNotReleased {
            if (id == attachedSurfaceId) {
                surfaceController.releaseSurface()
                surface = null
                attachedSurfaceId = UNSET_TIME_US
                surfaceWidth = 0
                surfaceHeight = 0
            }
        }
    }

    /**
     * Latest value wins: three calls before the drain runs lead to one setOverlay call with the
     * third value.
     */
    fun setContent(content: PresentationViewport?) {
        if (released.get()) return
        pendingContent.set(content)
        contentVersion.incrementAndGet()
        if (contentScheduled.compareAndSet(false, true)) renderHandler.post { drainContent() }
    }

    private fun drainContent() {
        if (released.get()) {
            contentScheduled.set(false)
            return
        }
        // If setContent runs after pendingContent is read but before contentScheduled is cleared,
        // its compareAndSet fails and it posts nothing; the version comparison below catches that
        // case and posts one more drain.
        val version = contentVersion.get()
        renderer.setOverlay(pendingContent.get())
        contentScheduled.set(false)
        if (contentVersion.get() != version && contentScheduled.compareAndSet(false, true)) {
            renderHandler.post { drainContent() }
        }
    }

    fun setDocument(newDocument: TemplateDocument) = postIfNotReleased {
        // A document with a different structure throws here on the render thread, before any state
        // changes.
        check(hasSameStructure(newDocument, document))
        document = newDocument
        renderer.setDocument(newDocument, true)
        listener.onInvalidated()
    }

    fun replaceDocumentAsync(newDocument: TemplateDocument) = postIfNotReleased {
        document = newDocument
        // Keeps the position inside the new document, for example a position of 8_000_000 with a
        // new duration of 5_000_000 gives a base of 5_000_000.
        basePositionUs = positionUs.coerceAtMost(newDocument.outputDurationUs)
        seekBaseNanos = MIN_TIME_US
        renderer.setDocument(newDocument, false)
        publishState(renderer.state.value)
    }

    fun requestSeek() = postIfNotReleased {
        if (!seeking) {
            // Starting a seek at or past the end restarts from zero.
            if (positionUs >= document.outputDurationUs) {
                positionUs = 0L
                basePositionUs = 0L
            } else {
                basePositionUs = positionUs
            }
            seeking = true
            seekBaseNanos = MIN_TIME_US
            publishState(renderer.state.value)
            listener.onInvalidated()
        }
    }

    fun completeSeek() = postIfNotReleased {
        if (seeking) {
            basePositionUs = positionUs
            seekBaseNanos = MIN_TIME_US
            seeking = false
            publishState(renderer.state.value)
            listener.onInvalidated()
        }
    }

    /**
     * Runs on the caller's thread and returns whatever the coordinator gives back for the
     * requested time.
     */
    fun snapTime(timeUs: Long, seek: Boolean = false): Long {
        val snapped = seeks.requestSeek(timeUs, seek)
        listener.onInvalidated()
        return snapped
    }

    fun setPlaying(value: Boolean) = postIfNotReleased {
        active = value
        // Pausing needs no redraw because renderFrame returns early while the session is not
        // active.
        if (value) listener.onInvalidated()
    }

    fun updateFrameTime(timeNanos: Long, intendedNanos: Long?) {
        if (released.get()) return
        frameTimeNanos.set(timeNanos)
        // A null intended time is stored as the sentinel so the atomic can hold it.
        pendingFrameTimeNanos.set(intendedNanos ?: MIN_TIME_PLUS_ONE_US)
        frameRequestCount.incrementAndGet()
        if (renderScheduled.compareAndSet(false, true)) renderHandler.post { renderFrame() }
    }

    private fun bindSurface(id: Long) {
        val window = surface ?: return
        if (released.get() || surfaceId.get() != id || !window.isValid) return
        runCatching {
            // A true result means a new EGL context, so the renderer must drop GL objects that
            // belonged to the old one.
            val contextRecreated = surfaceController.initialize()
            surfaceController.createWindowSurface(window)
            if (contextRecreated) renderer.onContextLost()
            attachedSurfaceId = id
            // Falls back to the controller's dimensions when setSurfaceSize has not yet given a
            // positive size.
            renderer.setSize(surfaceWidth.takeIf { it > 0 } ?: surfaceController.width, surfaceHeight.takeIf { it > 0 } ?: surfaceController.height)
            renderer.setDocument(document, false)
            listener.onInvalidated()
        }.onFailure { retryAttach(id, it) }
    }

    private fun retryAttach(id: Long, error: Throwable?) {
        val window = surface
        // The window surface is released before the checks, so even an abandoned retry leaves
        // nothing bound.
        surfaceController.releaseSurface()
        attachedSurfaceId = UNSET_TIME_US
        if (window == null || !window.isValid || surfaceId.get() != id || released.get()) return
        if (reattachAttempts >= MAX_REATTACH_ATTEMPTS) {
            publishState(ResourceState.Error(document.revision, error ?: IllegalStateException("Template EGL window reattach limit reached")))
            return
        }
        reattachAttempts += 1
        renderHandler.postDelayed({ bindSurface(id) }, SEEK_CHECK_DELAY_MS)
    }

    private fun renderFrame() {
        // Cleared first so that a tick arriving during this frame can queue the next one.
        renderScheduled.set(false)
        if (released.get() || !active || !surfaceController.hasWindowSurface() || !surfaceController.makeCurrentWindow()) return
        // The seek is applied before the surface id is read, so it takes effect even when this
        // frame cannot be drawn.
        applySeekRequest()
        val id = surfaceId.get()
        if (id == UNSET_TIME_US || id != attachedSurfaceId) return
        val requestCount = frameRequestCount.get()
        val frameNanos = frameTimeNanos.get()
        val intendedNanos = pendingFrameTimeNanos.get().takeUnless { it == MIN_TIME_PLUS_ONE_US }
        val duration = document.outputDurationUs
        var nextPositionUs = basePositionUs
        if (seeking) {
            // Example: with basePositionUs 1_000_000, a first seeking frame at 500 sets
            // seekBaseNanos to 500, and a later frame at 700 gives 1_000_200.
            nextPositionUs = intendedNanos ?: run {
                if (seekBaseNanos == MIN_TIME_US) seekBaseNanos = frameNanos
                basePositionUs + (frameNanos - seekBaseNanos).coerceAtLeast(0L)
            }
        }
        // Reaching the duration pins the position there and ends seeking.
        if (nextPositionUs >= duration) {
            nextPositionUs = duration
            basePositionUs = duration
            seekBaseNanos = MIN_TIME_US
            seeking = false
        }
        positionUs = nextPositionUs
        val rendered = renderer.renderFrame(positionUs)
        // If the coordinator has not yet presented the current generation, the buffer is not
        // swapped and another redraw is requested.
        if (!seeks.isPresented(sourceTimeUs)) {
            listener.onInvalidated()
            return
        }
        // Checked again after drawing because release or a surface change may have happened
        // meanwhile.
        if (released.get() || surfaceId.get() != id) return
        if (rendered) {
            when (surfaceController.swapBuffers()) {
                TemplateEglCore.SwapResult.SUCCESS -> {
                    frameCache.setFrame(document.revision, positionUs, sourceTimeUs, id)
                    publishState(renderer.state.value)
                }
                TemplateEglCore.SwapResult.SURFACE_LOST -> retryAttach(id, null)
                TemplateEglCore.SwapResult.CONTEXT_LOST -> handleContextLost(id)
            }
        } else if (renderer.state.value !is ResourceState.Ready) {
            publishState(renderer.state.value)
        }
        // Ticks that arrived during this frame lead to one more render.
        if (frameRequestCount.get() > requestCount && renderScheduled.compareAndSet(false, true)) renderHandler.post { renderFrame() }
    }

    private fun applySeekRequest() {
        val request = seeks.takePending() ?: return
        // Example: a request for 9_000_000 against a duration of 6_000_000 is clamped to
        // 6_000_000.
        positionUs = request.positionUs.coerceIn(0L, document.outputDurationUs)
        basePositionUs = positionUs
        seekBaseNanos = MIN_TIME_US
        sourceTimeUs = request.generation
    }

    /**
     * Renderer GL state is dropped and the whole EGL core is released before binding again at
     * once.
     */
    private fun handleContextLost(id: Long) {
        renderer.onContextLost()
        surfaceController.release()
        attachedSurfaceId = UNSET_TIME_US
        bindSurface(id)
    }

    private fun publishState(state: ResourceState) {
        // A ready state is only published once a frame of that revision has been presented.
        val snapshot = if (state is ResourceState.Ready) frameCache.getFrameIfRevision(state.revision) ?: return else null
        // For Ready, the position, generation and surface id come from the cached frame rather
        // than live values; the ended flag needs a positive duration.
        val effectivePositionUs = snapshot?.positionUs ?: positionUs
        listener.onStateChanged(
            TemplateRenderEvent(
                state,
                effectivePositionUs,
                seeking,
                document.outputDurationUs > 0 && effectivePositionUs >= document.outputDurationUs,
                snapshot?.seekGeneration ?: sourceTimeUs,
                snapshot?.surfaceEpoch ?: surfaceId.get(),
            )
        )
    }

    fun release() {
        // Only the first call does anything; later calls return at once.
        if (!released.compareAndSet(false, true)) return
        renderHandler.post {
            runCatching {
                // GL resources are freed with a context current, the window if there is one and a
                // pbuffer otherwise, and any failure here is ignored.
                if (surfaceController.hasWindowSurface()) surfaceController.makeCurrentWindow() else surfaceController.makeCurrentPbuffer()
                renderer.releaseGlResources()
            }
            // The nested finally blocks make sure the thread quits and awaitRelease resumes even
            // if renderer.release or surfaceController.release throws.
            try {
                renderer.release()
            } finally {
                try {
                    surfaceController.release()
                } finally {
                    renderThread.quitSafely()
                    releaseDeferred.complete(Unit)
                }
            }
        }
    }

    suspend fun awaitRelease() {
        releaseDeferred.await()
        // The continuation goes to renderer.awaitReady, which either returns a result right away
        // or resumes the caller later.
        suspendCoroutineUninterceptedOrReturn { renderer.awaitReady(it) }
    }
}
