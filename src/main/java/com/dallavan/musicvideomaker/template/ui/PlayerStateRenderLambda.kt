/*
 * Mirrors one player view's playback state into the editor screen. State and audio state are
 * combined so a change to either re-runs the handler, though only the player state is read. A
 * Ready for the current document revision marks the model ready and refreshes the time text, play
 * icon and seek bar; an Error flags a failed render; other states clear readiness. Each event ends
 * by calling updateUi with the model's latest state.
 */
package com.dallavan.musicvideomaker.template.ui

import com.soltara.wtemplate.runtime.PlayerState
import com.soltara.wtemplate.runtime.TemplatePlayerView
import com.media.music.videomaker.slideshow.R
import kotlinx.coroutines.flow.combine

internal class PlayerStateRenderLambda(
    private val view: TemplatePlayerView,
    private val activity: TemplateEditorActivity,
) {
    suspend fun run() {
        with(activity) {
            combine(view.state, view.audioState) { state, _ -> state }.collect { player ->
                // Ignore events from a player view that is no longer the current one.
                if (playerView !== view) return@collect
                when (player) {
                    is PlayerState.Ready -> {
                        // Ready for THIS revision? An older revision's Ready can
                        // still be in flight after a swap — reject it.
                        val current = model.state.value.document
                        // False when no document is loaded, so a Ready is accepted only once a
                        // document exists.
                        activity.previewReady = current != null && player.revision == current.revision
                        if (activity.previewReady) {
                            activity.previewLoading = true
                            model.markReady()
                        }
                        binding.timeText.text =
                            "${formatTime(player.positionUs)} / ${formatTime(player.durationUs)}"
                        // The icon is reset only when the playing flag changes, not on every
                        // position tick.
                        if (lastPlayingState != player.isPlaying) {
                            activity.lastPlayingState = player.isPlaying
                            if (player.isPlaying) binding.playButton.setImageResource(R.drawable.vector_x_pause)
                            else binding.playButton.setImageResource(R.drawable.vector_x_play)
                        }
                        // Don't move the seek bar while the user is dragging it.
                        if (!binding.seekBar.isPressed && player.durationUs > 0) {
                            // Progress is in thousandths of the duration: 30 s of 120 s gives 250.
                            // Multiplying first keeps precision, and the duration check above
                            // avoids dividing by zero.
                            binding.seekBar.progress =
                                (player.positionUs * 1000 / player.durationUs).toInt()
                        }
                    }

                    is PlayerState.Error -> {
                        activity.previewReady = false
                        activity.renderFailed = true
                    }

                    else -> {
                        activity.previewReady = false
                    }
                }
                activity.updateUi(activity.model.state.value)
            }
        }
    }
}
