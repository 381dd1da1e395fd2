/*
 * Runs one export job through WorkManager and mirrors its state into LiveData for the UI.
 * startExport resets state, gets a request from the subclass's buildRequest, enqueues it, and
 * observes that work until it finishes. resumeRunningExport reattaches to unfinished work under
 * the workTag unique name, for example after the view model is recreated. workId is the shared
 * guard: observer and enqueue-failure handlers act only while it still equals their request id. An
 * admission owner token is released through ExportJobRegistry when the observed work finishes or
 * the start fails.
 */
package app.core

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkRequest
import com.dallavan.musicvideomaker.service.ExportJobRegistry
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseExportViewModel(
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {
    private val exporting = MutableLiveData(false)
    private val progressData = MutableLiveData(0)
    /**
     * Both are kept so removeObservers can undo the observeForever registration, which is not tied
     * to any lifecycle.
     */
    private var workLiveData: LiveData<WorkInfo>? = null
    private var workObserver: Observer<WorkInfo>? = null
    /**
     * Comes from the "export_admission_owner" input key, or from a work tag when resuming.
     */
    private var exportOwner: String? = null
    /**
     * Lets a second resume call be ignored while one is running, and lets cancelExport stop it.
     */
    private var resumeJob: Job? = null
    protected var workId: UUID? = null

    val isExporting: LiveData<Boolean>
        get() = exporting

    val progress: LiveData<Int>
        get() = progressData

    protected open val workTag: String
        get() = "base_export_work"

    private fun onWorkChanged(exportWorkId: UUID, callback: ((ExportResult) -> Unit)?, info: WorkInfo?) {
        // Drops null infos and stale emissions, such as those arriving after resetState or a newer
        // export changed workId.
        if (info == null || workId != exportWorkId) {
            return
        }
        if (!info.state.isFinished) {
            exporting.value = true
            // Reads the worker's "progress" value, or 0 when it has not reported one.
            progressData.value = info.progress.getInt("progress", 0)
            return
        }

        // The token is released before exportOwner is nulled. FAILED work reports success and
        // cancelled both false, with the output "error" string or null.
        exportOwner?.let(ExportJobRegistry::release)
        removeObservers()
        workId = null
        exportOwner = null
        exporting.value = false
        callback?.invoke(
            ExportResult(
                success = info.state == WorkInfo.State.SUCCEEDED,
                cancelled = info.state == WorkInfo.State.CANCELLED,
                error = info.outputData.getString("error")
            )
        )
    }

    private fun removeObservers() {
        workObserver?.let { observer ->
            workLiveData?.removeObserver(observer)
        }
        workObserver = null
        workLiveData = null
    }

    protected abstract fun buildRequest(inputData: Data): WorkRequest

    open fun resetState() {
        removeObservers()
        progressData.value = 0
        exporting.value = false
        workId = null
        exportOwner = null
    }

    protected open fun observeWork(
        context: Context,
        exportWorkId: UUID,
        callback: ((ExportResult) -> Unit)? = null
    ) {
        // Keeps at most one forever-observer attached at a time.
        removeObservers()
        val liveData = WorkManager.getInstance(context).getWorkInfoByIdLiveData(exportWorkId)
        val observer = Observer<WorkInfo> { info -> onWorkChanged(exportWorkId, callback, info) }
        workLiveData = liveData
        workObserver = observer
        liveData.observeForever(observer)
    }

    open fun startExport(
        context: Context,
        inputData: Data,
        callback: ((ExportResult) -> Unit)? = null
    ) {
        // Prevents a second start while a job is live. The flag is set to true before enqueueing,
        // so quick repeat taps also return here.
        if (exporting.value == true) {
            return
        }
        resetState()
        val ownerToken = inputData.getString("export_admission_owner")
        exportOwner = ownerToken
        try {
            val request = buildRequest(inputData)
            workId = request.id
            exporting.value = true
            val workManager = WorkManager.getInstance(context)
            // Only OneTimeWorkRequest goes in as unique work under workTag, which is how
            // resumeRunningExport finds it later. Other request types are enqueued plainly.
            val enqueueOperation = if (request is OneTimeWorkRequest) {
                workManager.enqueueUniqueWork(workTag, ExistingWorkPolicy.APPEND_OR_REPLACE, request)
            } else {
                workManager.enqueue(request)
            }
            // Observation starts before the enqueue result is confirmed.
            observeWork(context, request.id, callback)

            viewModelScope.launch {
                try {
                    // Blocks on the enqueue Operation off the main thread. A failure releases the
                    // token, but only resets and reports if this request is still current.
                    withContext(ioDispatcher) { enqueueOperation.result.get() }
                } catch (err: CancellationException) {
                    // Rethrown so a cancelled viewModelScope is not reported as an enqueue
                    // failure.
                    throw err
                } catch (err: Exception) {
                    ownerToken?.let(ExportJobRegistry::release)
                    if (workId == request.id) {
                        resetState()
                        callback?.invoke(
                            ExportResult(
                                success = false,
                                cancelled = false,
                                error = "Unable to enqueue export"
                            )
                        )
                    }
                }
            }
        } catch (err: Exception) {
            // Covers synchronous failures from buildRequest or enqueueing.
            ownerToken?.let(ExportJobRegistry::release)
            resetState()
            callback?.invoke(ExportResult(success = false, cancelled = false, error = "Unable to start export"))
        }
    }

    override fun onCleared() {
        // The observer is removed because observeForever would otherwise keep this view model
        // referenced. The work itself is not cancelled.
        removeObservers()
        super.onCleared()
    }

    open fun cancelExport(context: Context?) {
        resumeJob?.cancel()
        resumeJob = null
        val exportWorkId = workId
        // With an id, the token is released later by onWorkChanged when CANCELLED arrives. Without
        // one, nothing will observe the end, so it is released here.
        if (context != null && exportWorkId != null) {
            WorkManager.getInstance(context).cancelWorkById(exportWorkId)
        } else {
            exportOwner?.let(ExportJobRegistry::release)
        }
    }

    open fun resumeRunningExport(
        context: Context,
        callback: ((ExportResult) -> Unit)? = null,
        onNone: (() -> Unit)? = null
    ) {
        val activeResume = resumeJob
        if (activeResume != null && activeResume.isActive) {
            return
        }
        // The application context is used because the coroutine may outlive the caller's context.
        val appContext = context.applicationContext
        resumeJob = viewModelScope.launch {
            val workList = try {
                withContext(ioDispatcher) {
                    WorkManager.getInstance(appContext)
                        .getWorkInfosForUniqueWork(workTag)
                        .get()
                }
            } catch (err: CancellationException) {
                throw err
            } catch (err: Exception) {
                callback?.invoke(
                    ExportResult(success = false, cancelled = false, error = "Unable to inspect export")
                )
                return@launch
            }

            // Picks the first unfinished entry, e.g. [SUCCEEDED, RUNNING] yields the RUNNING one.
            val running = workList.firstOrNull { !it.state.isFinished }
            if (running != null) {
                workId = running.id
                // The owner token is carried in a work tag with this prefix
                exportOwner = running.tags
                    .firstOrNull { it.startsWith("x_export_owner:") }
                    ?.removePrefix("x_export_owner:")
                exporting.value = true
                observeWork(appContext, running.id, callback)
            } else {
                // No unfinished work exists, so the UI is told through onNone.
                exporting.value = false
                onNone?.invoke()
            }
        }
    }

}
