/*
 * Plays a selected video with a seek bar and time labels, then lets the user open a compression
 * dialog that leads to the export screen. initViews takes the video from the view model, waits for
 * the surface container to be measured, sizes the surface, builds the player, and wires the seek
 * bar, toolbar, surface tap and compress button. The player listener drives the loading indicators
 * and play button, starts and stops progress polling, and records the video size. saveVideo later
 * needs that size. saveVideo probes the file with FFprobe through a background task and opens
 * CompressDialog only once the view lifecycle is resumed. Seek bar progress is measured in
 * debounceMs units, and the preparing flag silences player updates while the user drags.
 */
package app.core

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStateAtLeast
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.common.util.UnstableApi
import com.arthenica.mobileffmpeg.FFprobe
import com.arthenica.mobileffmpeg.MediaInformation
import com.dallavan.musicvideomaker.MyApplication
import com.dallavan.musicvideomaker.model.VideoModel
import com.dallavan.musicvideomaker.service.BaseExportService
import com.media.music.videomaker.slideshow.R
import kotlinx.coroutines.launch
import kotlin.math.roundToLong

class CompressVideoFragment : BaseExoPlayerFragment<CompressVideoBinding>() {
    companion object {

        /**
         * saveVideo refuses to compress when either dimension is below 144. That check also
         * rejects a video whose size has not been reported yet, because videoWidth and videoHeight
         * start at -1.
         */
        const val MIN_WIDTH: Int = 144
        const val MIN_HEIGHT: Int = 144

        /**
         * The flag is stored under "play_when_ready". preparePlayer reads it and falls back to
         * true when the arguments or the key are missing.
         */
        fun newInstance(autoPlay: Boolean): CompressVideoFragment {
            return CompressVideoFragment().apply {
                arguments = Bundle().apply { putBoolean("play_when_ready", autoPlay) }
            }
        }
    }

    /**
     * These stay at -1 until onVideoSizeChanged fills them in.
     */
    private var videoWidth = -1
    private var videoHeight = -1
    /**
     * layoutWidth keeps 1 as a marker for "not measured yet", which applySurfaceSize checks for.
     */
    private var layoutWidth = 1
    private var layoutHeight = 1
    /**
     * Set by onPlayerError. Once it is true, hideKeyboard no longer calls the base implementation.
     */
    var errorShown: Boolean = false

    /**
     * Posts the delayed rewind in onPlaybackEnded onto the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): CompressVideoBinding {
        return CompressVideoBinding.inflate(inflater, container, false)
    }

    override fun shouldShowMediaView(): Boolean = true

    override fun getAdUnitId(): String {
        return getString(R.string.ad_native_id_compress)
    }

    /**
     * The base call runs only when neither loading indicator is visible and no player error has
     * occurred.
     */
    override fun hideKeyboard() {
        if (!isLoadingOrBuffering() && !errorShown) {
            super.hideKeyboard()
        }
    }


    /**
     * Runs the FFprobe query that saveVideo passes to execute, and reports back through an
     * AsyncTask2.Callback.
     */
    private val backgroundTask = AsyncTask2()

    @androidx.media3.common.util.UnstableApi
    override fun initViews(view: View?) {
        val parent = binding.surfaceContainer
        // If no video is selected, an error dialog is shown whose Back button pops the back stack,
        // and none of the listeners below are attached.
        setVideoModel(getViewModel().getSelectedVideo().value as? VideoModel)
        if (getVideoModel() == null) {
            showMessage(R.string.msg_video_error)
            return
        }
        // Posting defers the work until the container has been laid out, so the measured size is
        // available before the surface is sized and the player is created.
        parent.post {
            this.layoutWidth = parent.measuredWidth
            this.layoutHeight = parent.measuredHeight
            applySurfaceSize()
            preparePlayer()
        }
        // progress / max maps onto a fraction of the duration. For example, if max is 1000,
        // progress 250 of a 120000 ms video gives 30000 ms.
        binding.seekBar.max = debounceMs
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only user drags update the label here. Progress set from code by
                // updateProgressBar is ignored.
                if (!fromUser || seekBar == null) return
                val position = getDurationMs() * progress / seekBar.max
                binding.currentTime.let {
                    setTimeText(it, position, "onProgressChanged")
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // While this flag is true, onUpdateProgress returns early, so player ticks do not
                // move the thumb during a drag.
                preparing.set(true)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                preparing.set(false)
                seekBar?.let {
                    // The seek happens only when the drag is released, using float division
                    // rounded to the nearest millisecond.
                    val ms = (it.progress * getDurationMs() / it.max.toFloat()).roundToLong()
                    seekTo(ms)
                }
            }
        })
        binding.toolbar.let { header ->
            header.title = (getVideoModel()?.title ?: "")
            header.setNavigationOnClickListener {
                showExitDialog()
            }
        }
        binding.surfaceView.setOnClickListener {
            if (isReadyToPlay()) {
                pausePlayer()
            } else {
                startPlayback()
            }
        }
        binding.btnCompress.setOnClickListener { _ ->
            pausePlayer()
            val durationMs = getDurationMs()
            // Non-premium users need VIP when the video is longer than 60000 ms, or whenever
            // remote config forces it. In that case saveVideo is handed to requireVip as its
            // callback instead of being called directly.
            if (!MyApplication.isPremiumState() && (durationMs > 60 * 1000 || RemoteConfig.isForceBuyVip())) {
                PremiumAds.requireVip(this.activity) {
                    saveVideo()
                }
            } else {
                saveVideo()
            }
        }

        // This runs with whatever duration the player reports before it is ready. The READY state
        // calls it again.
        updateDurationUi()
        Analytics.logEvent("on_screen_compress_video")
    }

    private val playerListener = object : Player.Listener {
        @UnstableApi
        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
            when (playbackState) {
                // Buffering
                2 -> {
                    showWithCallback {
                        updatePlayButtonVisibility(true)
                        binding.bufferProgress.visibility = VISIBLE
                    }
                }
                // Ready
                3 -> {
                    hideWithCallback {
                        binding.bufferProgress.visibility = GONE
                        binding.layoutLoading.visibility = GONE
                        updateDurationUi()
                        // The READY branch is the only place that hides both loading indicators.
                        // The ENDED branch relies on this.
                        updatePlayButtonVisibility(isReadyToPlay())
                    }
                }
                // Ended
                4 -> {
                    // Setting visible first makes updatePlayButtonVisibility keep the play button
                    // hidden, because that button shows only while visible is false.
                    visible.set(true)
                    pausePlayer()
                    //Play thất bại thì k show màn hình kết thức
                    if (binding.layoutLoading.visibility == VISIBLE && binding.bufferProgress.visibility == VISIBLE) {
                        // Both indicators still being visible means READY was never reached, so
                        // the end is treated as a failed playback rather than a finished one.
                        showMessage(R.string.msg_video_error)
                    } else {
                        onPlaybackEnded()
                    }
                }
            }
        }

        override fun onIsPlayingChanged(playWhenReady: Boolean) {
            updatePlayButtonVisibility(playWhenReady)
        }

        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
            // Recording the error stops hideKeyboard from running while the error dialog is up.
            errorShown = true
            showMessage(R.string.msg_video_error)
        }

        @UnstableApi
        override fun onIsLoadingChanged(isLoading: Boolean) {
            // Progress polling starts when loading begins. It stops when loading ends and the
            // player is still not ready to play.
            if (!isLoading && !isReadyToPlay() && isSubscribed()) {
                unsubscribeProgress()
            } else if (isLoading && !isSubscribed()) {
                startProgressUpdates()
            }
        }

        override fun onVideoSizeChanged(videoSize: VideoSize) {
            super.onVideoSizeChanged(videoSize)
            videoWidth = videoSize.width
            videoHeight = videoSize.height
            // The dimensions are stored before the check, so they stay recorded even when the
            // player is released for an unsupported resolution.
            if (!isResolutionSupported(videoWidth, videoHeight)) {
                releasePlayer()
                showHighResolutionWarning()
            }
        }
    }

    @UnstableApi
    private fun applySurfaceSize() {
        // The height always comes from the screen size's second value. Only the width prefers the
        // measured layout.
        val size = MediaHelper.getScreenSize(requireContext())
        // Before measuring, layoutWidth is still its initial 1, so the screen size's first value
        // is used instead.
        binding.surfaceView.setSurfaceSize(
            if (layoutWidth != 1) layoutWidth else size.first, size.second
        )
    }

    @UnstableApi
    private fun preparePlayer() {
        binding.layoutLoading.visibility = VISIBLE
        binding.bufferProgress.visibility = VISIBLE
        // This defaults to true when there are no arguments or the key is absent.
        setPlayWhenReady(arguments?.getBoolean("play_when_ready", true) ?: true)
        context?.let {
            getVideoModel()?.let { videoModel ->
                setPlayer(VideoPlayer(
                    it,
                    null,
                    binding.surfaceView,
                    getPlayWhenReady()
                ).apply {
                    // The listener is attached before the source is set, so the state changes
                    // caused by loading the file reach it.
                    addListener(playerListener)
                    setPathSource(videoModel.path)
                    // Tránh tự động play
                    pause()
                })
            }
        }
    }

    private fun updatePlayButtonVisibility(playWhenReady: Boolean) {
        // The play button shows only when the player is not playing and the visible flag is false.
        // Otherwise it is removed from layout.
        binding.playButton.setVisibility(if (!playWhenReady && !visible.get()) VISIBLE else GONE)
    }

    private fun isLoadingOrBuffering(): Boolean {
        return binding.layoutLoading.visibility == VISIBLE || binding.bufferProgress.visibility == VISIBLE
    }

    /**
     * First shows the full duration on the label and a full bar. After 100 ms on the main handler,
     * it rewinds to 0 and resets the label and bar to zero.
     */
    fun onPlaybackEnded() {
        getPlayer()?.let { player ->
            setTimeText(binding.currentTime, player.getDuration(), "seekToZeroAtEnd 1")
            updateProgressBar(player.getDuration(), player.getDuration())
            mainHandler.postDelayed({
                seekTo(0L)
                setTimeText(binding.currentTime, 0L, "seekToZeroAtEnd 2")
                updateProgressBar(0L, player.getDuration())
            }, 100L)
        }
    }

    private fun saveVideo() {
        // A missing view lifecycle owner means there is no view, so nothing is done.
        val lifecycleOwner = viewLifecycleOwnerLiveData.value ?: return
        pausePlayer()
        if (checkFileExists()) return
        // Compression continues only when BaseExportService.isRunning is true. Otherwise a "please
        // wait" toast is shown.
        if (!BaseExportService.isRunning.get()) {
            Toast.makeText(context, R.string.please_wait_a_few_minutes, Toast.LENGTH_SHORT)
                .show()
            return
        }
        val videoModel = getVideoModel() ?: return
        backgroundTask.execute({ FFprobe.getMediaInformation(videoModel.path) },
            object : AsyncTask2.Callback<MediaInformation?> {
                override fun onSuccess(result: MediaInformation?) {
                    // The result is handled in the view lifecycle's scope. withStateAtLeast waits
                    // until RESUMED, and isAdded is checked again because the fragment may have
                    // been detached meanwhile. A null probe result shows nothing.
                    lifecycleOwner.lifecycleScope.launch {
                        lifecycleOwner.lifecycle.withStateAtLeast(Lifecycle.State.RESUMED) {
                            if (!isAdded) return@withStateAtLeast
                            if (result != null) {
                                val bitrate = readBitrate(result)

                                // The duration is in seconds. A probe value of "12.5" gives 12.5.
                                // If the value is missing, non-finite or not positive, a player
                                // duration of 8000 ms gives 8.0. If both are unusable, an error
                                // toast is shown.
                                val videoDuration = result.duration?.toFloatOrNull()
                                    ?.takeIf { it.isFinite() && it > 0f }
                                    ?: (getDurationMs() / 1000f).takeIf { it > 0f }
                                if (videoDuration == null) {
                                    Toast.makeText(
                                        context,
                                        R.string.error_occurred,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    return@withStateAtLeast
                                }
                                if (videoWidth < MIN_WIDTH || videoHeight < MIN_HEIGHT) {
                                    Toast.makeText(
                                        context,
                                        R.string.unable_to_compress_anymore,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    return@withStateAtLeast
                                }
                                //Hiển thị dialog compress với thông tin hiện tại
                                CompressDialog.Companion.create(
                                    videoModel.path,
                                    bitrate, videoDuration, videoWidth, videoHeight
                                ) { newResolution ->
                                    replaceFragmentIfAdded(
                                        ExportFragment.newInstance(
                                            newResolution, videoWidth, videoHeight
                                        ), R.id.main_container, 0
                                    )
                                    // The interstitial ad is requested right after the export
                                    // fragment replaces this one, using the same activity.
                                    MediaHelper.showInterstitialAd(this@CompressVideoFragment.activity)
                                }.show(childFragmentManager, "DialogCompress")
                            }
                        }
                    }
                }
                // Any failure is printed and surfaces as a toast, but only while the fragment is
                // still attached.
                override fun onFailure(e: java.lang.Exception?) {
                    e?.printStackTrace()
                    if (isAdded) {
                        Toast.makeText(context, R.string.error_occurred, Toast.LENGTH_SHORT).show()
                    }
                }
            })
    }

    /**
     * Premium users never see the badge or notice. Non-premium users see them only for videos
     * longer than 60000 ms, matching the VIP rule on the compress button. INVISIBLE keeps the
     * notice's layout space.
     */
    private fun updateDurationUi() {
        val durationMs = getDurationMs()
        binding.totalTime.text = TimeFormatter.formatDuration(durationMs)
        if (MyApplication.isPremiumState()) {
            binding.premiumBadge.visibility = GONE
            binding.premiumNotice.let { convert ->
                convert.visibility = INVISIBLE
            }
        } else if (durationMs > 60 * 1000) {
            binding.premiumBadge.visibility = VISIBLE
            binding.premiumNotice.let { convert ->
                convert.visibility = VISIBLE
                convert.isSelected = true
            }
        } else {
            binding.premiumBadge.visibility = GONE
            binding.premiumNotice.let { convert ->
                convert.visibility = INVISIBLE
            }
        }
    }

    /**
     * Uses the first video stream's bitrate string. A stream whose bitrate is null or empty gives
     * -1, even when the container has a bitrate. With no video stream, it falls back to the
     * container bitrate, and then to 1. For example, a stream value of "2500000" gives 2500000.
     */
    private fun readBitrate(result: MediaInformation): Long {
        val normalizedBitrate = result.streams.firstOrNull {
            it.type == "video"
        }?.let { stream ->
            val bitrate = stream.bitrate
            if (!bitrate.isNullOrEmpty()) bitrate.toLong() else -1L
        } ?: result.bitrate?.toLong() ?: 1L
        return normalizedBitrate
    }

    /**
     * The dialog cannot be cancelled. Its only button closes it and pops the activity's back
     * stack, which leaves this screen.
     */
    override fun showMessage(@StringRes messageId: Int) {
        context?.let { content ->
            AlertDialog.Builder(content).setTitle(R.string.error)
                .setMessage(messageId)
                .setCancelable(false)
                .setNegativeButton(R.string.back) { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                    activity?.supportFragmentManager?.popBackStack()
                }.show()
        }
    }

    override fun onUpdateProgress(
        currentPos: Int, duration: Int, bufferedPercent: Int
    ) {
        // Skipped while the user is dragging the seek bar, so the label shows the drag position
        // instead.
        if (preparing.get()) return
        setTimeText(binding.currentTime, currentPos.toLong(), "onUpdateProgress")
        updateProgressBar(currentPos.toLong(), duration.toLong())
    }

    private fun updateProgressBar(currentPosition: Long, durationMs: Long) {
        // This is the inverse of the seek bar listener's mapping. For example, if debounceMs is
        // 1000, position 30000 of 120000 gives 250. Because the division is in Float, a zero
        // duration yields NaN (0 after toInt) or Infinity (Int.MAX_VALUE), not an exception.
        val force = (1.0f * debounceMs * currentPosition / durationMs).toInt()
        binding.seekBar.progress = force
    }

    /**
     * This only hides the premium UI after a refresh. It never shows it again.
     */
    protected override fun refreshData() {
        super.refreshData()
        if (MyApplication.isPremiumState()) {
            binding.let {
                it.premiumBadge.visibility = GONE
                it.premiumNotice.visibility = INVISIBLE
            }
        }
    }

    private fun setTimeText(textView: TextView, timeMs: Long, caller: String = "") {
        val formatTime = TimeFormatter.formatDuration(timeMs)
        textView.text = formatTime
    }
}
