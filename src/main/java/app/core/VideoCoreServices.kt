package app.core

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.OkHttpClient

/**
 * The template editor's process-wide services: the catalog's template repository, the template
 * package leases, the session loader, and a scope for work that must outlive a screen.
 */
internal class VideoCoreServices private constructor(context: Context) {
    private val appContext = context.applicationContext
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val loader = TemplateSessionLoader(appContext, UrlConnectionTemplateDownloadClient())
    private val coordinator = TemplateCoordinator(
        loader,
        TemplateAudioMaterializer(appContext, OkHttpClient()),
        AudioDurationProbe(),
        TemplateStorage,
    )

    fun templateRepository(): TemplateRepository = CatalogRepository.instance(appContext).templateRepository()

    fun leaseManager(): TemplateCoordinator = coordinator

    fun sessionLoader(): TemplateSessionLoader = loader

    fun scope(): CoroutineScope = scope

    companion object {
        @Volatile
        private var current: VideoCoreServices? = null

        fun catalogRepository(context: Context): VideoCoreServices =
            current ?: synchronized(this) { current ?: VideoCoreServices(context).also { current = it } }
    }
}
