package app.core

import androidx.lifecycle.ViewModel

/**
 * Screen-scoped memory of what the catalog already reported, so a screen view is logged once and
 * a category selection is logged only when it changes.
 */
class CatalogViewModel : ViewModel() {
    private val viewed = HashSet<String>()
    private val lastTracked = HashMap<String, String>()

    /** True the first time [key] is asked for in this screen's lifetime. */
    fun isFirstView(key: String): Boolean = viewed.add(key)

    /** True the first time the screen logs the event [name]. */
    fun shouldLog(name: String): Boolean = isFirstView(name)

    /** True when [value] differs from the last value tracked under [kind]; it is then recorded. */
    fun canTrack(kind: String, value: String): Boolean {
        if (lastTracked[kind] == value) return false
        lastTracked[kind] = value
        return true
    }
}
