package app.core

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * The template ids the user marked as favourites, kept in the app's preferences. [favorites] lists
 * them in the order they were added, and is null until [load] has read them.
 */
class TemplateFavorites(context: Context) {
    private val prefs = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
    private val mutex = Mutex()
    private val state = MutableStateFlow<List<String>?>(null)
    val favorites: StateFlow<List<String>?> = state.asStateFlow()

    suspend fun load() {
        mutex.withLock {
            if (state.value == null) state.value = withContext(Dispatchers.IO) { read() }
        }
    }

    /** Adds or removes [templateId]; the new set is written before it is published. */
    suspend fun toggle(templateId: String, source: String) {
        mutex.withLock {
            val current = state.value ?: withContext(Dispatchers.IO) { read() }
            val added = templateId !in current
            val next = if (added) current + templateId else current - templateId
            withContext(Dispatchers.IO) {
                check(prefs.edit().putString(KEY, next.joinToString("\n")).commit()) { "Favorites not saved" }
            }
            state.value = next
            EventTracker.track(
                "template_favorite_toggled",
                "template_id" to templateId, "source" to source, "favorite" to added,
            )
        }
    }

    private fun read(): List<String> = prefs.getString(KEY, null)?.split('\n')?.filter { it.isNotEmpty() } ?: emptyList()

    private companion object {
        const val PREFS = "template_favorites"
        const val KEY = "favorite_ids"
    }
}
