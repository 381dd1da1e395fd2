/*
 * Base for fragments that play a video, tying playback to the fragment lifecycle and to a periodic
 * progress feed. Resuming plays and starts a 250 ms main-thread interval that reads position,
 * duration and buffering and hands them to the subclass's updateProgress. Pausing, from onPause,
 * onStop or the exit dialog, stops playback and clears that interval. The player is released in
 * onDestroyView, and subclasses supply the progress and message views.
 */
package app.core

import android.widget.Toast
import androidx.annotation.Keep
import androidx.annotation.StringRes
import androidx.fragment.app.activityViewModels
import com.dallavan.musicvideomaker.model.VideoModel
import com.media.music.videomaker.slideshow.R
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.io.File
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.roundToLong

abstract class BasePlayerFragment : BaseFragment() {

    protected var videoModel: VideoModel? = null
    protected var player: PlaybackController2? = null
    protected val viewModel: VideoViewModel by activityViewModels()
    protected val delayMs: Int = 1000
    protected val loadingFlag = AtomicBoolean(false)
    protected var autoPlay = true
    /**
     * Holds the active position-update subscription; a non-null value is what isUpdatingPosition
     * reports, so start and stop never stack two intervals.
     */
    private val subscription = SubscriptionHolder()
    /**
     * Tracks shown state so runOnShow and runOnHide fire their callbacks only on an actual
     * false-to-true or true-to-false change, never twice in a row.
     */
    protected val visibleFlag = AtomicBoolean(false)

    companion object {
        const val PLAY_WHEN_READY_KEY = "play_when_ready"
        const val UPDATE_INTERVAL_MS = 250L
    }

    /**
     * Checks if video file exists and returns true if does not exist
     */
    protected open fun finishIfFileMissing(): Boolean {
        // A null model or null path counts as present and returns false; only a path naming no
        // existing file shows the toast and finishes the activity.
        if (videoModel?.path?.let { path -> File(path).exists().not() } == true) {
            Toast.makeText(context, R.string.video_file_does_not_exist, Toast.LENGTH_SHORT).show()
            activity?.finish()
            return true
        }
        return false
    }

    /**
     * Shows the warning about a video with too high resolution
     */
    protected open fun showHighResolutionWarning() {
        showMessage(R.string.msg_video_high_resolution)
    }

    protected open fun updatePosition() {
        player?.let { mediaPlayer ->
            val position = mediaPlayer.currentPosition.toInt().coerceAtLeast(0)
            val duration = mediaPlayer.duration.toInt()
            val bufferedPercentage = mediaPlayer.bufferedPercentage
            updateProgress(position, duration, bufferedPercentage)
        }
    }

    abstract fun updateProgress(position: Int, duration: Int, bufferedPercent: Int)
    abstract fun showMessage(@StringRes messageId: Int)

    protected fun isWithinPixelLimit(width: Int, height: Int): Boolean {
        // Strict comparison on the pixel area, so an area equal to the limit is rejected.
        return width * height < 2713600
    }

    override fun hideKeyboard() = showExitDialog()

    protected open fun runOnShow(onShow: () -> Unit) {
        if (visibleFlag.compareAndSet(false, true)) onShow()
    }

    protected open fun runOnHide(onHide: () -> Unit) {
        if (visibleFlag.compareAndSet(true, false)) onHide()
    }

    protected open fun seekTo(position: Long) {
        player?.seekTo(position)
    }

    protected open fun resumePlayer() {
        player?.play()
        // Starts the interval only when none is held, keeping a single update feed across repeated
        // resumes.
        if (isUpdatingPosition().not()) startPositionUpdates()
    }

    protected open fun pausePlayer() {
        player?.let {
            it.pause()
            if (isUpdatingPosition()) disposeSubscription()
        }
    }

    @Keep
    protected open fun isPlayerReady(): Boolean {
        // True only for a VideoPlayer set to play when ready; a null player or any other
        // type gives false.
        return (player as? VideoPlayer)?.isPlayReady() == true
    }

    open fun releasePlayer() {
        player?.release()
    }

    override fun onStop() {
        pausePlayer()
        super.onStop()
    }

    override fun onPause() {
        pausePlayer()
        super.onPause()
    }

    override fun onDestroyView() {
        releasePlayer()
        super.onDestroyView()
    }

    private fun dismissAndExit() {
        activity?.supportFragmentManager?.popBackStack()
        DurationFormatter.showAdIfAllowed(activity)
    }

    protected open fun showExitDialog() {
        // Pauses first so playback and progress updates stop while the dialog is up; confirming
        // pops the back stack and then asks for an ad.
        pausePlayer()
        ExitDialog.newInstance { dismissAndExit() }
            .show(requireActivity().supportFragmentManager, ExitDialog::class.java.simpleName)
    }

    protected fun isUpdatingPosition(): Boolean {
        return subscription.get() != null
    }

    protected open fun startPositionUpdates() {
        if (isUpdatingPosition()) return
        subscription.set(createPositionUpdates())
    }

    protected open fun disposeSubscription() {
        if (isUpdatingPosition()) subscription.set(null)
    }

    protected open fun createPositionUpdates(): Disposable {
        // interval waits one full period before its first tick, so progress first updates 250 ms
        // after start; errors go to an empty handler instead of being thrown.
        return Observable.interval(UPDATE_INTERVAL_MS, TimeUnit.MILLISECONDS, MainScheduler.mainThread())
                .observeOn(MainScheduler.mainThread())
                .subscribe(
                        { updatePosition() },
                        { /* errors are ignored */ }
                )
    }

    /**
     * Prefers the player's duration, then the model's, then 0; getRoundedDurationMs rounds this to
     * whole seconds, so 2499 ms gives 2000 and 2500 ms gives 3000.
     */
    protected open fun getDurationMs() = player?.duration ?: videoModel?.duration ?: 0L

    // Duration rounded to whole seconds, in milliseconds.
    protected open fun getRoundedDurationMs() = (getDurationMs() / 1000f).roundToLong() * 1000
}
