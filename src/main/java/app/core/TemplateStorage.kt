package app.core

import android.content.Context
import java.io.File
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The app-private folder of the template feature's state files, and the loaded template packages
 * of this process by key (template id and catalog generation).
 */
object TemplateStorage {
    private val loaded = LinkedHashMap<TemplateKey, TemplateSpec>()
    private val loadLock = Mutex()

    @JvmStatic
    fun getDirectory(context: Context): File = File(context.filesDir, "wtemplate").apply { mkdirs() }

    fun contains(key: TemplateKey): Boolean = synchronized(loaded) { key in loaded }

    /** The loaded package of [key], or the result of [load] kept under it. */
    suspend fun load(key: TemplateKey, load: suspend () -> TemplateSpec): TemplateSpec = loadLock.withLock {
        synchronized(loaded) { loaded[key] } ?: load().also { synchronized(loaded) { loaded[key] = it } }
    }

    /** Drops the packages neither in [current] nor in [active]; returns how many. */
    fun evict(current: Set<TemplateKey>, active: Set<TemplateKey>): Int = synchronized(loaded) {
        val stale = loaded.keys.filter { it !in current && it !in active }
        stale.forEach { loaded.remove(it) }
        stale.size
    }

    /** The key of a file installed as wtemplate/templates/<id>/<generation>/..., else null. */
    fun keyOf(file: File): TemplateKey? {
        val generationDir = file.absoluteFile.parentFile ?: return null
        val templateDir = generationDir.parentFile ?: return null
        val templatesDir = templateDir.parentFile ?: return null
        if (templatesDir.name != "templates" || templatesDir.parentFile?.name != "wtemplate") return null
        return TemplateKey(templateDir.name, generationDir.name)
    }
}
