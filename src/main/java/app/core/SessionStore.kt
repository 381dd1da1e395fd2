package app.core

import android.content.Context

/**
 * What an editor session keeps about its photo inputs: the profile slot pictures are decoded with
 * and the paths of the pictures imported for its slots.
 */
class SessionStore(context: Context) {
    val imageProfile: PreviewImageProfile = PreviewImageProfile.from(context.applicationContext)
    private val trackedSlots = LinkedHashSet<String>()

    fun trackSlot(path: String) {
        synchronized(trackedSlots) { trackedSlots += path }
    }
}
