/*
 * Runs until its coroutine is cancelled, because the loop never exits itself.
 */
package com.dallavan.musicvideomaker.template.ui

import kotlinx.coroutines.delay

// Every 50 ms, updates the progress bar of the page whose item is currently playing.
internal suspend fun TemplatePreviewActivity.updateProgress() {
    while (true) {
        // Read once into a local so the null check and later reads use the same player.
        val currentPlayer = player
        if (currentPlayer != null) {
            val duration = currentPlayer.duration
            // Skips updating while a preview is pending.
            if (null == pendingPreview) {
                val holder = currentHolder
                // Writes only when the holder shows the currently playing item.
                if (holder != null && holder.item?.idValue == currentPlayer.currentMediaItem?.mediaId) {
                    // Uses a 0–1000 scale: position 15000 of duration 60000 gives 250, and a
                    // duration of zero or less gives 0.
                    holder.binding?.previewProgress?.progress =
                        if (duration > 0) (currentPlayer.currentPosition * 1000 / duration).toInt().coerceIn(0, 1000) else 0
                }
            }
        }
        delay(50)
    }
}
