package app.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.whenCreated
import androidx.lifecycle.whenResumed
import androidx.lifecycle.whenStarted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A [CoroutineScope] tied to a [Lifecycle], with helpers that run a block once the
 * [Lifecycle] reaches a given state.
 */
abstract class LifecycleScopeLaunchers : CoroutineScope {
    /**
     * Gates only when the launched blocks run; the coroutines belong to this scope's own context.
     */
    abstract val lifecycle: Lifecycle

    /**
     * Launches and runs the given block when the [Lifecycle] controlling this
     * [CoroutineScope] is at least created.
     *
     * @param block The block to run when the [Lifecycle] associated with the scope is created.
     */
    @Deprecated(
        "launchWhenCreated is deprecated as it can lead to wasted resources in some cases." +
                " Replace with suspending repeatOnLifecycle to run the block whenever the Lifecycle state " +
                "is at least Lifecycle.State.CREATED.",
    )
    public fun launchWhenCreated(block: suspend CoroutineScope.() -> Unit): Job {
        // The block runs once: below the state its dispatch is paused, not restarted, and it is
        // cancelled when the Lifecycle is destroyed.
        return launch { lifecycle.whenCreated(block) }
    }

    /**
     * Launches and runs the given block when the [Lifecycle] controlling this
     * [CoroutineScope] is resumed.
     *
     * @param block The block to run when the [Lifecycle] associated with the scope is resumed.
     */
    @Deprecated(
        "launchWhenResumed is deprecated as it can lead to wasted resources in some cases." +
                " Replace with suspending repeatOnLifecycle to run the block whenever the Lifecycle state " +
                "is at least Lifecycle.State.RESUMED.",
    )
    /**
     * Gated on RESUMED, so the block pauses on every onPause and resumes afterwards.
     */
    public fun launchWhenResumed(block: suspend CoroutineScope.() -> Unit): Job {
        return launch { lifecycle.whenResumed(block) }
    }

    /**
     * Launches and runs the given block when the [Lifecycle] controlling this
     * [CoroutineScope] is at least started.
     *
     * @param block The block to run when the [Lifecycle] associated with the scope is started.
     */
    @Deprecated(
        "launchWhenStarted is deprecated as it can lead to wasted resources in some cases." +
                " Replace with suspending repeatOnLifecycle to run the block whenever the Lifecycle state " +
                "is at least Lifecycle.State.STARTED.",
    )
    /**
     * Gated on STARTED, so the block pauses while stopped and resumes on the next start.
     */
    public fun launchWhenStarted(block: suspend CoroutineScope.() -> Unit): Job {
        return launch { lifecycle.whenStarted(block) }
    }
}
