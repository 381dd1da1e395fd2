/*
 * Drives the view model behind a template editor screen. It opens either a catalog template with a
 * set of photos or a saved draft, turns that into an editing session, and mirrors the session into
 * one observable state flow. Photo, audio, draft-save and reopen actions each run as a coroutine
 * held in currentJob, and most of them return early while that job is still active, so their work
 * does not overlap. Most of these jobs set the busy flag first and end by calling publish, which
 * copies the session's live document into the state and clears busy. Sessions, player release
 * deferreds and cleanup jobs are kept in lists so that onCleared and releaseForExport can wait on
 * them before they close anything.
 */
package app.core

import android.app.Application
import android.os.SystemClock
import com.dallavan.musicvideomaker.template.export.ExportJob
import com.dallavan.musicvideomaker.service.ExportJobRegistry
import com.dallavan.musicvideomaker.template.export.ExportResult
import com.dallavan.musicvideomaker.template.music.TemplateRecentMusic
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * As an AppViewModel, work launched in viewModelScope is cancelled with the model, so cleanup that
 * must outlive it is launched in the repository's own scope instead.
 */
internal class TemplateEditorModel(application: Application) : AppViewModel(application) {

    /**
     * Supplies the template repository, lease manager, session loader and the long-lived scope
     * used for cleanup.
     */
    private val repository = VideoCoreServices.catalogRepository(application)
    private val mutableState = MutableStateFlow(TemplateEditorState())
    val state: StateFlow<TemplateEditorState> = mutableState.asStateFlow()
    /**
     * attachSession appends every session it attaches, and onCleared closes every session in this
     * list.
     */
    internal val sessions = mutableListOf<TemplateEditorSession>()
    /**
     * Filled through addReleaseCallback. Both awaitPlayerReleases and onCleared wait on these
     * deferreds.
     */
    private val playerReleaseCallbacks = mutableListOf<Deferred<Unit>>()
    /**
     * Cleanup jobs launched in the repository scope. onCleared joins all of them before it closes
     * the sessions.
     */
    internal val pendingJobs = mutableListOf<Job>()
    private var templateId: String? = null
    private var snapshotId: String? = null
    /**
     * The paths given to openTemplate, used only when prepare builds the first session. The live
     * paths are in photoPaths.
     */
    private var pendingPhotoPaths = emptyList<String>()
    private var pendingTemplate: TemplateCatalogData? = null
    internal var player: TemplateLease? = null
    private var playerSubscription: AutoCloseable? = null
    private var currentJob: Job? = null
    /**
     * Kept equal to the image paths of the attached session's replacements by attachSession and
     * its listener. The pendingPhotoPaths() accessor returns this list.
     */
    private var photoPaths = emptyList<String>()
    /**
     * Starts true, and is set back to true whenever the export state is cleared or released.
     */
    private var pendingPhotoRefresh = true
    private var viewed = false
    private var readyTracked = false
    /**
     * Monotonic time at construction. markReady reports elapsedRealtime minus this value, for
     * example 1500 ms after the model was created.
     */
    private val startedAt = SystemClock.elapsedRealtime()
    private var draftId: String? = null
    private var currentAudio: AudioClip? = null
    private var outputPath: String? = null
    private var elapsedMs = 0L
    private var exportId: String? = null
    private var exportJob: ExportJob? = null

    /**
     * Uses the session's template name once a session exists, and falls back to the draft id
     * before that.
     */
    val displayId: String? get() = state.value.session?.templateName ?: draftId
    fun pendingPhotoPaths(): List<String> = photoPaths
    fun templateId(): String? = templateId
    fun outputPath(): String? = outputPath
    fun exportId(): String? = exportId
    fun elapsedMs(): Long = elapsedMs
    fun pendingPhotoRefresh(): Boolean = pendingPhotoRefresh

    fun addReleaseCallback(release: Deferred<Unit>) {
        playerReleaseCallbacks.add(release)
    }

    fun addPendingJob(job: Job) {
        pendingJobs.add(job)
    }

    /**
     * Becomes true as soon as openTemplate or openDraft assigns an id, so later open calls on the
     * same model are ignored.
     */
    fun isOpened(): Boolean = templateId != null || draftId != null

    /**
     * Copies the list so that later changes to the caller's list do not alter the photos used for
     * the first session.
     */
    fun openTemplate(id: String, paths: List<String>, snapshotId: String) {
        if (isOpened()) return
        templateId = id
        this.snapshotId = snapshotId
        pendingPhotoPaths = paths.toList()
        prepare()
    }

    /**
     * Steps run in order: load the catalog by snapshot id, find the item, build a launch item with
     * no photos, swap in a new player lease, publish the item, wait for the template package, then
     * build the session from the pending photos. A missing id, catalog item or session falls to
     * the generic catch, which reports the reason as package.
     */
    private fun prepare() {
        currentJob = viewModelScope.launch {
            mutableState.value = mutableState.value.copy(isBusy = true, hasError = false)
            try {
                val catalog = repository.templateRepository().getJourney(requireNotNull(snapshotId))
                val item = requireNotNull(catalog.findItem(requireNotNull(templateId)))
                pendingTemplate = catalog
                val launchItem = TemplateEditorLaunchAdapterKt.createLaunchItem(catalog, item, emptyList(), 0f, 1f, true)
                // Closes the lease left by an earlier attempt, such as a retry started through
                // refresh, before a new one is opened.
                player?.close()
                val acquiredPlayer = repository.leaseManager().open(launchItem)
                player = acquiredPlayer
                mutableState.value = mutableState.value.copy(item = item)
                // applyPhotoInputs reads the player's state to open the session, so this wait must
                // finish before that call.
                acquiredPlayer.awaitTemplatePackage()
                applyPhotoInputs(pendingPhotoPaths, -1)
            } catch (cancelled: TimeoutCancellationException) {
                EventTracker.track("template_editor_open_failed", "template_id" to templateId, "reason" to "timeout")
                player?.close()
                player = null
                mutableState.value = mutableState.value.copy(isBusy = false, hasError = true)
            } catch (cancelled: CancellationException) {
                throw cancelled
            } catch (_: Exception) {
                EventTracker.track("template_editor_open_failed", "template_id" to templateId, "reason" to "package")
                mutableState.value = mutableState.value.copy(isBusy = false, hasError = true)
            }
        }
    }

    fun openDraft(id: String) {
        if (isOpened()) return
        draftId = id
        prepareDraft()
    }

    /**
     * A targetIndex of -1 means the whole set was applied, not one clip. The same list is accepted
     * before a session exists, because that call is what creates the session.
     */
    fun applyPhotos(paths: List<String>, targetIndex: Int = -1) {
        if (currentJob?.isActive == true) return
        // List equality is element by element, so resending identical paths to an open session
        // does nothing.
        if (state.value.session != null && paths == photoPaths) return
        currentJob = viewModelScope.launch { applyPhotoInputs(paths, targetIndex) }
    }

    fun setVolume(value: Float) {
        // Values are clamped to 0..1 before they are stored. For example, 1.4 is stored as 1.0 and
        // reported as 100, and 0.255 is reported as 25 because toInt truncates 25.5.
        if (state.value.isBusy) return
        val session = state.value.session ?: return
        val currentAudio = session.controller.state.value.document.audio ?: return
        val volume = value.coerceIn(0f, 1f)
        session.controller.setAudio(currentAudio.copy(volume = volume))
        EventTracker.track("template_editor_volume_set", "template_id" to templateId, "volume_percent" to (volume * 100).toInt())
    }

    /**
     * preview true applies a user-picked clip. preview false restores a clip, and it is skipped
     * when the audio is not custom and the clip already matches the document.
     */
    fun applyAudio(audio: AudioClip, preview: Boolean = true) {
        val session = state.value.session ?: return
        if (currentJob?.isActive == true) return
        if (!preview && !state.value.isCustomAudio && audio == session.controller.state.value.document.audio) return
        currentJob = viewModelScope.launch {
            mutableState.value = mutableState.value.copy(isBusy = true, hasError = false)
            try {
                // Imports the clip only when it differs from the document's audio. A false result
                // from setAudio is turned into an exception so that it is reported as
                // audio_import.
                if (audio != session.controller.state.value.document.audio) {
                    withPickedAudioFile(getApplication(), audio.sourceFile.path) {
                        if (!session.setAudio(audio.copy(source = ImportedSlot(it.path)))) {
                            throw IllegalStateException()
                        }
                    }
                }
                // Follows preview, so a restore marks the audio as not custom.
                mutableState.value = mutableState.value.copy(isCustomAudio = preview)
                if (preview) {
                    val selectedFile = requireNotNull(session.controller.state.value.document.audio)
                    // A failed write to the recent-music list is only tracked. It does not set
                    // hasError.
                    val cacheWritten = TemplateRecentMusic().recordAudio(getApplication(), audio, selectedFile)
                    if (!cacheWritten) {
                        EventTracker.track("template_music_result", "template_id" to templateId, "outcome" to "failed", "reason" to "recent_write")
                    }
                }
                EventTracker.track(
                    if (preview) "template_editor_audio_applied" else "template_editor_audio_restored",
                    "template_id" to templateId,
                )
            } catch (cancelled: CancellationException) {
                throw cancelled
            } catch (_: Exception) {
                EventTracker.track("template_music_result", "template_id" to templateId, "outcome" to "failed", "reason" to "audio_import")
                // Busy is cleared by publish in the finally block, not here.
                mutableState.value = mutableState.value.copy(hasError = true)
            } finally {
                publish()
            }
        }
    }

    /**
     * Re-applies the clip captured when the session was created or the draft was restored, as a
     * restore with preview false.
     */
    fun reapplyAudio() {
        currentAudio?.let { applyAudio(it, false) }
    }

    /**
     * With a session present, refresh only clears the flags. Otherwise it retries whichever open
     * path set an id.
     */
    fun refresh() {
        if (currentJob?.isActive == true) return
        when {
            state.value.session != null -> {
                mutableState.value = mutableState.value.copy(isBusy = false, hasError = false)
            }
            draftId != null -> prepareDraft()
            else -> prepare()
        }
    }

    /**
     * Busy is set before the launch, so it is already visible when this method returns. A
     * successful save sets the close-after-save flag.
     */
    fun saveDraft(qualityIndex: Int, outputName: String) {
        if (currentJob?.isActive == true || state.value.isPreviewHeldForExport) return
        mutableState.value = mutableState.value.copy(isBusy = true, hasDraftSaveError = false)
        currentJob = viewModelScope.launch {
            try {
                val saved = saveCurrentDraft(qualityIndex, outputName, "back")
                mutableState.value = mutableState.value.copy(draftSaved = saved, hasDraftSaveError = !saved)
            } finally {
                publish()
            }
        }
    }

    fun clearDraftSaveError() {
        mutableState.value = mutableState.value.copy(hasDraftSaveError = false)
    }

    fun setOutputPath(value: String?) {
        outputPath = value
    }

    fun setElapsedMs(value: Long) {
        elapsedMs = value
    }

    fun setPendingPhotoRefresh(value: Boolean) {
        pendingPhotoRefresh = value
    }

    fun setExportId(id: String) {
        exportId = id
    }

    fun updateExportId(value: String?) {
        exportId = value
    }

    /**
     * releaseForExport waits on this job's state flow until it leaves Running.
     */
    fun bindExportJob(id: String?) {
        exportJob = ExportJobRegistry.find(id)
    }

    /**
     * Holds the preview for export. releaseForExport does nothing unless the preview is held.
     */
    fun clearExportState() {
        exportJob = null
        elapsedMs = 0
        pendingPhotoRefresh = true
        mutableState.value = mutableState.value.copy(keepPreviewForExport = true)
    }

    /**
     * Reports only once per model, measured from startedAt.
     */
    fun markReady() {
        if (readyTracked) return
        readyTracked = true
        EventTracker.track("template_editor_ready", "template_id" to templateId, "elapsed_ms" to (SystemClock.elapsedRealtime() - startedAt))
    }

    /**
     * Needs both an item and a session, and reports only once.
     */
    fun markViewed() {
        val item = state.value.item ?: return
        if (!viewed && state.value.session != null) {
            viewed = true
            EventTracker.track("template_editor_viewed", "template_id" to templateId, "slot_count" to item.slotCount)
        }
    }

    /**
     * Waits for all player releases, then for the bound export job to reach a result other than
     * Running (skipped if no job is bound), and only then stops holding the preview. This job is
     * not stored in currentJob.
     */
    fun releaseForExport() {
        if (!state.value.isPreviewHeldForExport) return
        viewModelScope.launch {
            awaitPlayerReleases()
            exportJob?.stateFlow?.first { it !is ExportResult.Running }
            exportJob = null
            elapsedMs = 0
            pendingPhotoRefresh = true
            mutableState.value = mutableState.value.copy(keepPreviewForExport = false)
        }
    }

    /**
     * Works on a snapshot, so deferreds added during the wait are kept. If any deferred fails,
     * awaitAll throws and the list is left untouched.
     */
    suspend fun awaitPlayerReleases() {
        val callbacks = playerReleaseCallbacks.toList()
        callbacks.awaitAll()
        playerReleaseCallbacks.removeAll(callbacks.toSet())
    }

    /**
     * Same save as saveDraft, reported with the export trigger.
     */
    suspend fun saveCurrentVideo(qualityIndex: Int, qualityLabel: String): Boolean =
        saveCurrentDraft(qualityIndex, qualityLabel, "export")

    /**
     * Ignored for the attached session. Otherwise cleanup waits on every known release plus this
     * one, with distinct dropping a duplicate, and runs in the repository scope so it survives the
     * view model. The job is recorded so that onCleared waits for it.
     */
    fun releaseSession(session: TemplateEditorSession, released: Deferred<Unit>) {
        if (session === state.value.session) return
        val pending = (playerReleaseCallbacks.toList() + released).distinct()
        val job = repository.scope().launch {
            retireSessionCleanup(pending, this@TemplateEditorModel, session)
        }
        pendingJobs.add(job)
    }

    /**
     * Restores the draft, reads its metadata from the settings, takes templateId from the document
     * and remembers its audio. opened is set back to null after attachSession, so the finally
     * block closes only a draft that was never attached.
     */
    private fun prepareDraft() {
        currentJob = viewModelScope.launch {
            mutableState.value = mutableState.value.copy(isBusy = true, hasError = false)
            var opened: TemplateEditorSession? = null
            try {
                val draft = requireNotNull(repository.sessionLoader().restoreSaved(requireNotNull(draftId)))
                opened = draft
                val metadata = TemplateDraftMetadata.fromJsonObject(draft.settings)
                val item = draft.controller.state.value.document
                templateId = item.templateId
                currentAudio = draft.audio
                mutableState.value = mutableState.value.copy(
                    item = metadata.toCatalogItem(item),
                    isCustomAudio = metadata.customAudio,
                    pendingDraftMetadata = metadata,
                )
                attachSession(draft)
                opened = null
                EventTracker.track("template_draft_open_result", "template_id" to templateId, "outcome" to "ready")
            } catch (cancelled: CancellationException) {
                throw cancelled
            } catch (_: Exception) {
                EventTracker.track("template_draft_open_result", "template_id" to templateId, "outcome" to "failed", "reason" to "draft_read")
                mutableState.value = mutableState.value.copy(hasError = true)
            } finally {
                // A session that was opened but never attached is cleaned up here.
                withContext(NonCancellable) { opened?.close() }
                // Runs after the cleanup above on success, failure and cancellation alike, which
                // clears the busy flag.
                publish()
            }
        }
    }

    /**
     * Without a session, this opens one from the catalog launch item with the photos. With a
     * session, it replaces the variable slots.
     */
    private suspend fun applyPhotoInputs(photos: List<String>, targetIndex: Int) {
        mutableState.value = mutableState.value.copy(isBusy = true, hasError = false)
        var created: TemplateEditorSession? = null
        try {
            val item = requireNotNull(state.value.item)
            val session = state.value.session
            if (session == null) {
                val catalog = requireNotNull(pendingTemplate)
                val launchItem = TemplateEditorLaunchAdapterKt.createLaunchItem(catalog, item, photos, 0f, 1f, false)
                val draft = requireNotNull(repository.sessionLoader().openReady(launchItem, requireNotNull(player).state.value))
                created = draft
                currentAudio = draft.controller.state.value.document.audio
                attachSession(draft)
                created = null
            } else {
                val slots = session.controller.state.value.document.descriptor.slots
                // Photos pair with slots by position. Slots with indexes 2 and 5 and two photos
                // give {2: photo0, 5: photo1}, and a count mismatch fails this check.
                require(photos.size == slots.size)
                val slotIndexes = slots.map { it.slotIndex }
                val images = photos.map { path -> TemplateEditorLaunchAdapterKt.toImageSource(path) }
                session.replaceVariableSlots(slotIndexes.zip(images).toMap())
                EventTracker.track(
                    if (targetIndex >= 0) "template_editor_clip_replaced" else "template_editor_photos_applied",
                    "template_id" to templateId,
                    "slot_index" to targetIndex.takeIf { it >= 0 },
                )
            }
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (_: Exception) {
            // The open-failure event is reported only while no session exists yet. An error on an
            // existing session just sets hasError.
            if (state.value.session == null) {
                EventTracker.track("template_editor_open_failed", "template_id" to templateId, "reason" to "photo_inputs")
            }
            mutableState.value = mutableState.value.copy(hasError = true)
        } finally {
            // A session that was created but never attached is cleaned up here.
            withContext(NonCancellable) { created?.close() }
            publish()
        }
    }

    /**
     * Returns false when there is no session or item, or when saving throws. qualityIndex is
     * clamped before the height lookup: -1 gives 480, 1 gives 720 and 7 gives 1080.
     */
    private suspend fun saveCurrentDraft(qualityIndex: Int, qualityLabel: String, trigger: String): Boolean {
        val session = state.value.session ?: return false
        val item = state.value.item ?: return false
        val qualityHeight = listOf(480, 720, 1080)[qualityIndex.coerceIn(0, 2)]
        val metadata = TemplateDraftMetadata.fromCatalogItem(item, state.value.isCustomAudio, qualityHeight, qualityLabel)
        return try {
            val draft = session.saveManual(currentAudio, metadata.toJsonObject())
            // Records the saved project id, which makes isOpened true and lets refresh reopen this
            // draft.
            draftId = draft.projectId
            EventTracker.track("template_draft_save_result", "template_id" to templateId, "outcome" to "saved", "trigger" to trigger)
            true
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (_: Exception) {
            EventTracker.track("template_draft_save_result", "template_id" to templateId, "outcome" to "failed", "trigger" to trigger)
            false
        }
    }

    /**
     * Closes the previous subscription first, so only the newest session's listener updates
     * photoPaths and the preview document.
     */
    private fun attachSession(session: TemplateEditorSession) {
        sessions += session
        playerSubscription?.close()
        val document = session.controller.state.value.document
        photoPaths = document.replacements.map { replacement -> replacement.image.path }
        mutableState.value = mutableState.value.copy(session = session, previewDocument = document)
        playerSubscription = session.controller.addListener { changed ->
            photoPaths = changed.document.replacements.map { replacement -> replacement.image.path }
            mutableState.value = mutableState.value.copy(previewDocument = changed.document)
        }
    }

    /**
     * Prefers the session's live document and keeps the stored document when no session exists.
     * Busy is always cleared.
     */
    private fun publish() {
        val current = state.value
        val document = current.session?.controller?.state?.value?.document ?: current.document
        mutableState.value = current.copy(previewDocument = document, isBusy = false)
    }

    /**
     * viewModelScope is cancelled at this point, so teardown runs in the repository scope. It
     * waits for the last action job and the cleanup jobs, closes every session, waits for the
     * release deferreds snapshot taken here, and closes the player last.
     */
    override fun onCleared() {
        playerSubscription?.close()
        val job = currentJob
        val callbacks = playerReleaseCallbacks.toList()
        repository.scope().launch {
            job?.join()
            pendingJobs.joinAll()
            sessions.forEach { it.close() }
            callbacks.awaitAll()
            player?.close()
        }
    }
}

// The editor state under the names this model uses: previewDocument is the state's document, hasError
// its failed flag, keepPreviewForExport previewHeldForExport, pendingDraftMetadata the restored draft
// metadata, draftSaved closeAfterSave and hasDraftSaveError draftSaveFailed.
private fun TemplateEditorState.copy(
    item: TemplateCatalogItem? = this.item,
    session: TemplateEditorSession? = this.session,
    previewDocument: TemplateDocument? = this.document,
    isBusy: Boolean = this.isBusy,
    hasError: Boolean = this.isFailed,
    isCustomAudio: Boolean = this.isCustomAudio,
    keepPreviewForExport: Boolean = this.isPreviewHeldForExport,
    pendingDraftMetadata: TemplateDraftMetadata? = this.restoredDraftMetadata,
    draftSaved: Boolean = this.isCloseAfterSave,
    hasDraftSaveError: Boolean = this.isDraftSaveFailed,
): TemplateEditorState = copyState(item, session, previewDocument, isBusy, hasError, isCustomAudio, keepPreviewForExport, pendingDraftMetadata, draftSaved, hasDraftSaveError)
