/*
 * Keeps one instance per process holding the template repository, the favourites and project
 * storage, all built on the application context. instance reads the volatile field first and
 * checks again inside the lock, so two threads cannot build two instances.
 */
package app.core

import android.content.Context

/**
 * The app-wide template services, one per process: the catalog repository and the favourites.
 */
class CatalogRepository private constructor(context: Context) {
    /**
     * The application context is kept so the process-wide instance does not hold an activity.
     */
    private val appContext = context.applicationContext
    private val templates = TemplateRepository(appContext)
    val favorites = TemplateFavorites(appContext)
    private val storage = TemplateProjectStorage(appContext)

    fun templateRepository(): TemplateRepository = templates

    fun storage(): TemplateProjectStorage = storage

    companion object {
        @Volatile
        private var current: CatalogRepository? = null

        @JvmStatic
        fun instance(context: Context): CatalogRepository =
            current ?: synchronized(this) { current ?: CatalogRepository(context).also { current = it } }

        @JvmStatic
        fun from(context: Context): CatalogRepository = instance(context)
    }
}
