package app.core

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Gets the template chosen on the preview ready for the editor: its PAG and audio must be at hand
 * (read from the app's assets when the catalog packages them). Each preparation is one request,
 * numbered in [TemplatePreparationState.templateId]; answers to older requests are ignored.
 */
class TemplatePreviewViewModel(application: Application) : AndroidViewModel(application) {
    private val mutableState = MutableStateFlow(TemplatePreparationState())
    val state: StateFlow<TemplatePreparationState> = mutableState.asStateFlow()
    private var lastRequest = 0L
    private var job: Job? = null
    private var pendingTemplateId: String? = null
    private var pendingSnapshotId: String? = null

    /** Starts getting [templateId] ready, unless a preparation is already under way. */
    fun prepare(templateId: String, snapshotId: String) {
        if (state.value.status == PreparationStatus.PREPARING || state.value.status == PreparationStatus.READY) return
        pendingTemplateId = templateId
        pendingSnapshotId = snapshotId
        start()
    }

    private fun start() {
        val templateId = pendingTemplateId ?: return
        val snapshotId = pendingSnapshotId ?: return
        val request = ++lastRequest
        mutableState.value = TemplatePreparationState(request, PreparationStatus.PREPARING)
        job?.cancel()
        job = viewModelScope.launch {
            val next = try {
                val catalog = CatalogRepository.instance(getApplication()).templateRepository().getJourney(snapshotId)
                val item = requireNotNull(catalog.findItem(templateId)) { "Template $templateId is not in the catalog" }
                withContext(Dispatchers.IO) { checkFiles(catalog, item) }
                TemplatePreparationState(request, PreparationStatus.READY, "${item.categoryIdValue}/${item.idValue}", item.pagRevisionValue, snapshotId)
            } catch (cancelled: CancellationException) {
                throw cancelled
            } catch (error: Exception) {
                EventTracker.track("template_prepare_failed", "template_id" to templateId, "reason" to error.javaClass.simpleName)
                TemplatePreparationState(request, PreparationStatus.FAILED)
            }
            if (state.value.templateId == request) mutableState.value = next
        }
    }

    /** The packaged PAG and audio must open; a CDN template is not at hand without its download. */
    private fun checkFiles(catalog: TemplateCatalogData, item: TemplateCatalogItem) {
        val source = catalog.assetSource
        for (kind in listOf(AssetKind.PAG, AssetKind.AUDIO)) {
            val path = source.buildAndroidAssetPath(kind, item.categoryIdValue, item.idValue)
                ?: throw IllegalStateException("Template ${item.idValue} has no packaged ${kind.key}")
            getApplication<Application>().assets.open(path).use { check(it.read() >= 0) { "Template file $path is empty" } }
        }
    }

    /** Takes the READY answer of [request] once; the editor is opened only for a claimed answer. */
    fun claim(request: Long): Boolean {
        val current = state.value
        if (current.templateId != request || current.status != PreparationStatus.READY) return false
        mutableState.value = current.copy(status = PreparationStatus.IDLE)
        return true
    }

    /** The editor could not be opened for [request]. */
    fun reportError(request: Long, error: Throwable) {
        EventTracker.track("template_prepare_failed", "template_id" to pendingTemplateId, "reason" to error.javaClass.simpleName)
        if (state.value.templateId == request) mutableState.value = state.value.copy(status = PreparationStatus.FAILED)
    }

    /** The user left the preparation dialog of [request]: it is dropped and the preview is free again. */
    fun reload(request: Long) {
        val current = state.value
        if (current.templateId != request || (current.status != PreparationStatus.PREPARING && current.status != PreparationStatus.FAILED)) return
        job?.cancel()
        mutableState.value = current.copy(status = PreparationStatus.IDLE)
    }

    /** The failed preparation of [request] is run again. */
    fun cancel(request: Long) {
        if (state.value.templateId != request || state.value.status != PreparationStatus.FAILED) return
        start()
    }

    /** Back from the editor: nothing is pending any more. */
    fun onResult() {
        if (state.value.status == PreparationStatus.READY) mutableState.value = state.value.copy(status = PreparationStatus.IDLE)
    }
}
