package app.core

import android.opengl.GLES20
import android.util.Size
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

val renderSize: Size = Size(800, 800)

const val FRAME_DELAY_FLOAT = 10f

const val TRANSITION_DURATION_MS = 1500L

const val SLIDE_INTERVAL_MS = 1000L

const val SCALE_FACTOR = 20f

const val OVERLAY_ALPHA = 0.65f

/**
 * Launches a coroutine on the Main dispatcher.
 *
 * @param block Code block to execute.
 * @return The Job for the coroutine.
 */
fun coroutineMain(block: () -> Unit) = GlobalScope.launch(
    Dispatchers.Main,
) {
    // The block is not suspending, so only synchronous work fits here; the GlobalScope Job
    // outlives any screen unless cancelled.
    block()
}

/**
 * Launches a coroutine on the IO dispatcher.
 *
 * @param block Suspending code block to execute.
 * @return The Job for the coroutine.
 */
fun coroutineIO(block: suspend () -> Unit) = GlobalScope.launch(
    Dispatchers.IO,
) {
    block()
}

/**
 * Binds this FrameBuffer and sets the OpenGL viewport to its dimensions.
 */
fun FrameBuffer.applyViewport() {
    // The viewport is global GL state, not kept per framebuffer, so it is set again on every bind.
    bind()
    GLES20.glViewport(0, 0, width, height)
}
