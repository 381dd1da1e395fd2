package com.dallavan.musicvideomaker.template.ui

import kotlinx.coroutines.delay

// Every 50 ms, updates the progress bar of the page whose item is currently playing.
internal suspend fun TemplatePreviewActivity.updateProgress() {
    // Never exits, so it stops only when its coroutine is cancelled.
    while (true) {
        val p = player
        if (p != null) {
            val dur = p.duration
            if (null == pendingPreview) {
                val holder = currentHolder
                if (holder != null && holder.item?.idValue == p.currentMediaItem?.mediaId) {
                    // Scaled to 0..1000, so position 30000 of duration 120000 gives 250. A
                    // non-positive duration shows 0.
                    holder.binding?.previewProgress?.progress =
                        if (dur > 0) (p.currentPosition * 1000 / dur).toInt().coerceIn(0, 1000) else 0
                }
            }
        }
        delay(50)
    }
}
