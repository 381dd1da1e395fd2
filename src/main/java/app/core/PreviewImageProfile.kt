package app.core

import android.content.Context

/** The largest size preview pictures are decoded at: the device's display size. */
data class PreviewImageProfile(val maxWidthPx: Int, val maxHeightPx: Int) {
    companion object {
        @JvmStatic
        fun from(context: Context): PreviewImageProfile {
            val metrics = context.resources.displayMetrics
            return PreviewImageProfile(metrics.widthPixels.coerceAtLeast(1), metrics.heightPixels.coerceAtLeast(1))
        }
    }
}
