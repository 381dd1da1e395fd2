/*
 * Lets the user pick a music track and a start–end range within it, plays that range through an
 * ExoPlayer, and adjusts it with a range seek bar and step buttons. Each load cancels earlier
 * work, opens a new generation in clipState and probes the file in the background. It then builds
 * a player and plays the whole track until the first READY state, which hands the duration to
 * clipState and swaps in a media item clipped to the range. Player callbacks check the generation
 * and player identity so that late events from a replaced load are dropped. After each change,
 * updateUi redraws every control from clipState.
 */
package app.core

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.dallavan.musicvideomaker.custom.RangeSeekBar
import com.media.music.videomaker.slideshow.R
import java.io.File
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.Job

/**
 * onSelection runs once a new player has accepted its first media item and prepare was called
 * without an exception, before playback is ready.
 */
internal class TemplateMusicSelection(
    private val fragment: Fragment,
    private val root: View,
    private val onSelection: Runnable
) {

    companion object {
        /**
         * Writes the same keys that loadBundle reads. It returns null when music is null, so
         * callers can store nothing in that case.
         */
        @JvmStatic
        fun toBundle(
            music: MusicItem?,
            startPos: Long,
            endPos: Long
        ): Bundle? {
            return music?.let {
                Bundle().also { bundle ->
                    bundle.putString("path", it.path)
                    bundle.putString("title", it.title)
                    bundle.putLong("id", it.id)
                    bundle.putLong("start", startPos)
                    bundle.putLong("end", endPos)
                }
            }
        }
    }

    /**
     * requireViewById throws if root lacks any of these ids, so construction fails early rather
     * than at first use.
     */
    private val playingLayout = root.requireViewById<View>(R.id.layout_music_playing)
    private val titleView = root.requireViewById<TextView>(R.id.music_title)
    private val playPauseButton = root.requireViewById<ImageView>(R.id.btn_play_pause)
    private val selectMusicButton = root.requireViewById<View>(R.id.btn_select_music)
    private val rangeSeekBar = root.requireViewById<RangeSeekBar<Int>>(R.id.ranger_seek_bar)
    /**
     * Stays null until a probe succeeds, and is set back to null by releasePlayer.
     */
    private var player: ExoPlayer? = null
    private var released = false
    private val clipState = ChunkCursor()
    private var loadJob: Job? = null
    /**
     * Set by startPlayback once the clipped item is set. While false, a READY state is read as the
     * first, unclipped load.
     */
    private var prepared = false
    /**
     * Kept across the async probe. pause clears it so a later READY will not start playback.
     */
    private var autoPlay = false
    /**
     * onStepClicked tells these buttons apart by view.id, so their order here does not matter.
     */
    private val stepButtons = listOf(
        R.id.btn_minus_start,
        R.id.btn_plus_start,
        R.id.btn_minus_end,
        R.id.btn_plus_end
    ).map { root.requireViewById<View>(it) }

    init {
        // The view does not restore its own range. The range comes back through loadBundle and
        // clipState instead.
        rangeSeekBar.setSaveEnabled(false)
        // Makes onValuesChanged fire on every move of a thumb, not only when the drag ends.
        rangeSeekBar.setNotifyWhileDragging(true)
        rangeSeekBar.setOnRangeSeekBarChangeListener(
            object : RangeSeekBar.OnRangeSeekBarChangeListener<Int> {

                override fun onValuesChanged(
                    bar: RangeSeekBar<Int>,
                    minValue: Int,
                    maxValue: Int
                ) {
                    applyClipWhileDragging(bar, minValue, maxValue)
                }

                override fun onStopTracking(
                    bar: RangeSeekBar<Int>,
                    minValue: Int,
                    maxValue: Int
                ) {
                    applyClipOnStop(bar, minValue, maxValue)
                }

                private fun applyClipWhileDragging(
                    bar: RangeSeekBar<*>,
                    firstChunk: Int,
                    lastChunk: Int
                ) {
                    // Pauses so the previous clipped item does not keep playing while the range
                    // changes under it.
                    pause()
                    clipState.clampChunks(firstChunk, lastChunk)
                    updateUi()
                }

                private fun applyClipOnStop(
                    bar: RangeSeekBar<*>,
                    firstChunk: Int,
                    lastChunk: Int
                ) {
                    clipState.clampChunks(firstChunk, lastChunk)
                    // Rebuilds the clipped media item only when the drag ends, not on every
                    // intermediate value.
                    startPlayback(playWhenReady = false)
                }

            }
        )
        stepButtons.forEach { view ->
            view.setOnClickListener {
                onStepClicked(view, it)
            }
        }
        playPauseButton.setOnClickListener {
            onPlayPauseClicked(it)
        }
        selectMusicButton.setOnClickListener {
            onSelectClicked(it)
        }
        // Draws the controls from clipState's initial state before any load.
        updateUi()
    }

    fun loadBundle(bundle: Bundle?) {
        // A restored selection never starts playing by itself. A missing "end" defaults to
        // Long.MAX_VALUE.
        if (bundle == null) return
        bundle.getString("path")?.let { path ->
            loadMusic(
                item = MusicItem(
                    bundle.getLong("id"),
                    bundle.getString("title"),
                    path,
                    0L
                ),
                startPos = bundle.getLong("start"),
                endPos = bundle.getLong("end", Long.MAX_VALUE),
                autoPlay = false
            )
        }
    }

    /**
     * A fresh pick covers the whole track and plays as soon as it is ready.
     */
    fun loadMusic(music: MusicItem) {
        loadMusic(
            item = music,
            startPos = 0,
            endPos = Long.MAX_VALUE,
            autoPlay = true
        )
    }

    /**
     * There is no title yet, so the probed title is used later when the player becomes ready.
     */
    fun loadUri(uri: Uri) {
        loadMusic(
            item = MusicItem(-1L, null, uri.toString(), 0L),
            startPos = 0,
            endPos = Long.MAX_VALUE,
            autoPlay = true
        )
    }

    private fun loadMusic(
        item: MusicItem,
        startPos: Long,
        endPos: Long,
        autoPlay: Boolean
    ) {
        if (released) return

        val path = item.path
        // A blank path returns before anything is cancelled, so the current track and player stay
        // as they are.
        if (path.isNullOrBlank()) return
        // The old probe and player are dropped before the new generation opens. Any result still
        // pending from them then fails the generation check.
        loadJob?.cancel()
        releasePlayer()
        prepared = false
        this.autoPlay = autoPlay
        // The returned generation tags every callback of this load.
        val generation = clipState.open(path, item.title, item.id, startPos, endPos)
        updateUi()
        val uri = parseUriString(path)
        // When the probe finishes, initializePlayer gets its result, which is null if probing
        // failed.
        loadJob = MusicFileProbe.probeMusicFile(
            fragment = fragment,
            uri = uri,
            result = { probedItem ->
                initializePlayer(
                    generation = generation,
                    uri = uri,
                    item = item,
                    probedItem = probedItem
                )
            }
        )
    }

    fun pause() {
        autoPlay = false
        player?.pause()
        updateUi()
    }

    /**
     * The title is the displayed text only when clipState is ready. Otherwise it falls back to
     * clipState.tag.
     */
    fun saveState(): Bundle {
        return Bundle().also {
            it.putString("path", clipState.path)
            it.putString("title", titleView.text.toString().takeIf { clipState.ready } ?: clipState.tag)
            it.putLong("id", clipState.totalLength)
            it.putLong("start", clipState.effectiveStart)
            it.putLong("end", clipState.effectiveEnd)
        }
    }

    /**
     * Calling this again does nothing. Once released is set, updateUi and any later loads return
     * at once.
     */
    fun release() {
        if (released) return
        released = true
        clipState.reset()
        loadJob?.cancel()
        loadJob = null
        releasePlayer()
    }

    // Paths without a scheme are treated as local files.
    private fun parseUriString(path: String): Uri {
        var uri = Uri.parse(path)
        if (uri.scheme == null) {
            uri = Uri.fromFile(File(path))
        }
        return uri
    }

    // Callbacks from a superseded load or player are ignored.
    private fun isActivePlayer(generation: Long, candidate: ExoPlayer): Boolean {
        return !released && generation == clipState.generation && player == candidate
    }

    private fun startPlayback(playWhenReady: Boolean) {
        val currentPlayer = player ?: return
        // Pauses and clears prepared first, so a range with no chunks leaves the player stopped
        // with nothing new loaded.
        currentPlayer.pause()
        prepared = false
        if (!clipState.hasMoreChunks()) {
            updateUi()
            return
        }
        // Set before prepare, so the READY state this prepare causes is not mistaken for the first
        // load.
        prepared = true
        try {
            currentPlayer.setMediaItem(
                MediaItem.Builder()
                    .setUri(parseUriString(requireNotNull(clipState.path)))
                    .setClippingConfiguration(
                        MediaItem.ClippingConfiguration.Builder()
                            .setStartPositionMs(clipState.firstChunk.toLong())
                            .setEndPositionMs(clipState.lastChunk.toLong())
                            .build()
                    )
                    .build()
            )
            currentPlayer.prepare()
            currentPlayer.setPlayWhenReady(playWhenReady)
        } catch (_: Exception) {
            // The error path tears the player down and shows the failure message.
            releaseAndShowError(clipState.generation)
        }
        updateUi()
    }

    private fun initializePlayer(
        generation: Long,
        uri: Uri,
        item: MusicItem,
        probedItem: MusicItem?
    ) {
        // A probe result from a released or superseded load is dropped without creating a player.
        if (released || generation != clipState.generation) return
        loadJob = null
        if (probedItem == null) {
            releaseAndShowError(generation)
            return
        }
        // Uses the application context, so the player does not keep a reference to the fragment's
        // activity.
        val currentPlayer =
            ExoPlayer.Builder(fragment.requireContext().applicationContext).build()
                .also { player = it }
        currentPlayer.addListener(object : Player.Listener {

            override fun onPlayerError(error: PlaybackException) {
                if (isActivePlayer(generation, currentPlayer)) {
                    releaseAndShowError(generation)
                }
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                if (!isActivePlayer(generation, currentPlayer)) return
                // The first READY of the unclipped item gives the track duration. The title is the
                // item's own if it is not blank, else the probed one.
                if (!prepared && playbackState == Player.STATE_READY) {
                    val duration = currentPlayer.duration
                    if (clipState.assignChunks(
                            generation,
                            duration,
                            item.title?.takeIf {
                                it.isNotBlank()
                            } ?: probedItem.title
                        )
                    ) {
                        // Playback starts only if autoPlay is still set and the fragment is at
                        // least RESUMED. Otherwise the clip is just prepared.
                        startPlayback(
                            playWhenReady = autoPlay && fragment.lifecycle.currentState
                                .isAtLeast(Lifecycle.State.RESUMED)
                        )
                    }
                }
                // Runs on every state change. Once clipState reports done, this load is torn down
                // with an error.
                if (clipState.done) {
                    releaseAndShowError(generation)
                }
                updateUi()
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if (isActivePlayer(generation, currentPlayer)) {
                    updateUi()
                }
            }

        })

        try {
            // The full track is prepared first only to learn its duration. The clipped item
            // replaces it later in startPlayback.
            currentPlayer.setMediaItem(MediaItem.fromUri(uri))
            currentPlayer.prepare()
            onSelection.run()
        } catch (_: Exception) {
            releaseAndShowError(generation)
        }
    }

    private fun releaseAndShowError(generation: Long) {
        // If finish rejects this generation, nothing is released and no message is shown.
        if (!clipState.finish(generation)) return
        releasePlayer()
        autoPlay = false
        updateUi()
        // requireContext throws when the fragment is detached, so the message is skipped in that
        // case.
        if (fragment.isAdded) {
            Toast.makeText(
                fragment.requireContext(),
                R.string.msg_cannot_play_music,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun releasePlayer() {
        // The field is cleared before release, so callbacks fired during release fail the player
        // == candidate check.
        val currentPlayer = player
        player = null
        currentPlayer?.release()
    }

    private fun updateUi() {
        if (released) return
        // The playing panel shows as soon as a path is open, even while it is still loading.
        playingLayout.visibility = if (clipState.path != null) View.VISIBLE else View.GONE
        if (!clipState.ready) {
            titleView.setText(
                if (clipState.done) R.string.msg_cannot_play_music
                else R.string.template_editor_loading
            )
        }
        rangeSeekBar.isEnabled = clipState.ready
        stepButtons.forEach { button ->
            button.isEnabled = clipState.ready
        }
        selectMusicButton.isEnabled = clipState.hasMoreChunks()
        selectMusicButton.alpha = if (clipState.hasMoreChunks()) 1f else 0.4f
        playPauseButton.isEnabled = clipState.hasMoreChunks()
        // The pause icon shows only while the player is actually playing and has not ended.
        val isPlaying = player?.let { it.isPlaying && it.playbackState != Player.STATE_ENDED } == true
        playPauseButton.setImageResource(if (isPlaying) R.drawable.ic_pause else R.drawable.ic_play)
        if (clipState.ready) {
            titleView.text = clipState.tag
            // The bar spans 0 to chunkCount, and the thumbs sit at the clipped bounds.
            rangeSeekBar.setRangeValues(0, clipState.chunkCount)
            rangeSeekBar.setSelectedMinValue(clipState.firstChunk)
            rangeSeekBar.setSelectedMaxValue(clipState.lastChunk)
        }
        // All three labels format chunk values as durations. For example, first 1000 and last 5000
        // give a length label for 4000.
        root.requireViewById<TextView>(R.id.start_time).text =
            MediaHelper.formatDurationShort(clipState.firstChunk.toLong())
        root.requireViewById<TextView>(R.id.end_time).text =
            MediaHelper.formatDurationShort(clipState.lastChunk.toLong())
        root.requireViewById<TextView>(R.id.text_duration).text =
            MediaHelper.formatDurationShort((clipState.lastChunk - clipState.firstChunk).toLong())
    }

    private fun onSelectClicked(view: View?) {
        // The host activity must implement OnClipReadyListener, or the cast throws.
        if (!clipState.hasMoreChunks() || released) return
        pause()
        (fragment.requireActivity() as SelectMusicFragment.OnClipReadyListener).onClipReady(
            MusicItem(
                clipState.totalLength,
                clipState.tag,
                clipState.path,
                clipState.chunkCount.toLong()
            ),
            clipState.firstChunk.toLong(),
            clipState.lastChunk.toLong()
        )
    }

    private fun onPlayPauseClicked(view: View?) {
        val currentPlayer = player ?: return
        if (!clipState.hasMoreChunks()) return
        when {
            // After a prepared clip ends, seeking to 0 goes back to the start of the clipped item,
            // not the track.
            currentPlayer.playbackState == Player.STATE_ENDED && prepared -> {
                currentPlayer.seekTo(0)
                currentPlayer.play()
            }

            currentPlayer.isPlaying -> pause()

            // With no clipped item loaded, this builds one from the current range and plays it.
            !prepared -> startPlayback(playWhenReady = true)

            else -> currentPlayer.play()
        }
        updateUi()
    }

    private fun onStepClicked(view: View, sender: View?) {
        if (!clipState.ready) return

        pause()
        var firstChunk = clipState.firstChunk.toLong()
        var lastChunk = clipState.lastChunk.toLong()
        when (view.id) {
            // Each step moves a bound by 1000 units, the same units passed as clip positions in
            // milliseconds. For example, a start of 500 minus one step becomes -500 and is clamped
            // to 0.
            R.id.btn_minus_start -> firstChunk = (firstChunk - 1_000).coerceAtLeast(0L)
            R.id.btn_minus_end -> lastChunk = (lastChunk - 1_000).coerceAtLeast(firstChunk)
            R.id.btn_plus_start -> firstChunk = (firstChunk + 1_000).coerceAtMost(lastChunk)
            // For example, an end of 29500 with chunkCount 30000 becomes 30500 and is clamped to
            // 30000.
            R.id.btn_plus_end -> lastChunk = (lastChunk + 1_000).coerceAtMost(clipState.chunkCount.toLong())
        }

        clipState.clampChunks(firstChunk.toInt(), lastChunk.toInt())

        // The new range is prepared but stays paused until the user presses play.
        startPlayback(playWhenReady = false)
    }
}
