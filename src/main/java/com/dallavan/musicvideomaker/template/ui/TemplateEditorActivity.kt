/*
 * Runs the template editor screen. A ViewModel holds the session, the document and any pending
 * requests, and its state flow, collected while the screen is resumed, drives render. render
 * builds one TemplatePlayerView per session, keeps it in sync with the document, and refreshes
 * every control through updateUi. Photo picks, music picks, the quality dialog and the exit dialog
 * all report back through activity or fragment results, and each then calls updateUi, so
 * isPlaybackBlocked decides which controls are enabled. Export saves the draft, releases the
 * preview player, waits for that release, and then hands a document snapshot to the export screen.
 */
package com.dallavan.musicvideomaker.template.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dallavan.musicvideomaker.template.export.TemplateExportActivity
import com.soltara.wtemplate.runtime.PlayerState
import com.soltara.wtemplate.runtime.TemplateAudioPreviewState
import com.soltara.wtemplate.runtime.TemplatePlayerView
import com.media.music.videomaker.slideshow.R
import app.core.EditorExitFlow
import app.core.EventTracker
import app.core.ExportStaging
import app.core.MediaHelper
import app.core.MusicItem
import app.core.MusicPicker
import app.core.PhotoPicker
import app.core.ImageSourcePolicy
import app.core.ImageSourceType
import app.core.PreviewImageProfile
import app.core.TemplateAnalyticsContext
import app.core.TemplateAudioController
import app.core.TemplateEditorBinding
import app.core.TemplateEditorModel
import app.core.TemplateEditorPresentation
import app.core.TemplateEditorSession
import app.core.TemplateEditorSlotStrip
import app.core.TemplateEditorState
import app.core.TemplateExitDialog
import app.core.TemplateRuntimeHost
import app.core.RuntimeOptions
import app.core.audioClipFrom
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import java.util.Locale
import java.util.concurrent.CancellationException

/**
 * Full-screen editor for a template before export. Opens a saved draft, or a new draft from the
 * template id, editor paths and catalog snapshot passed by the caller.
 */
class TemplateEditorActivity :
    TemplateBaseActivity<TemplateEditorBinding>() {

    /**
     * The player is passed as a lambda, so the controller always reads the current playerView,
     * which is replaced for each new session. Entering and leaving fullscreen are logged as editor
     * actions.
     */
    private val fullscreenController by lazy {
        TemplateEditorPresentation(binding, { playerView }) { enabled ->
            logEvent(
                "template_editor_action",
                "action" to if (enabled) "fullscreen_enter" else "fullscreen_exit",
            )
        }
    }
    /**
     * Volume changes made through the audio controls go straight to model.setVolume.
     */
    private val audioController by lazy {
        TemplateAudioController(binding, model::setVolume)
    }
    /**
     * When the exit flow runs, it releases the player and refreshes the controls. While isLeaving
     * is set, playback is blocked and render only calls leave.
     */
    private val backGuard by lazy {
        EditorExitFlow(this) {
            releasePlayer()
            updateUi(model.state.value)
        }
    }
    /**
     * Kept as a Lazy so onDestroy, onPause and onStop can check isInitialized and avoid building
     * the strip just to clear it.
     */
    private val slotPanelLazy = lazy {
        TemplateEditorSlotStrip(binding.slotsLayout, layoutInflater)
    }
    private val slotPanel: TemplateEditorSlotStrip
        get() = slotPanelLazy.value
    /**
     * Restored from the fragment manager in onCreate, so it still holds after recreation. While
     * true, it blocks playback and further back presses.
     */
    private var exitDialogShown = false
    /**
     * Collects player state for the current player. releasePlayer cancels it.
     */
    private var renderJob: Job? = null
    // True once the current player has shown its first ready frame.
    internal var previewLoading = false
    /**
     * The session the current player was built for. render compares it by identity to decide
     * whether to rebuild the player, and retry and export set it to null to force a rebuild.
     */
    private var renderedTemplate: TemplateEditorSession? = null
    /**
     * Set only when a draft is opened into a fresh model. render then reads restoredDraftMetadata
     * once to restore the quality and the title.
     */
    private var awaitingDraftMeta = false
    internal var lastPlayingState: Boolean? = null
    /**
     * Recomputed in updateUi. It gates export and the quality dialog.
     */
    internal var previewReady = false
    private var musicTabSelected = false
    internal var playerView: TemplatePlayerView? = null
    /**
     * When set, the retry button rebuilds the player; otherwise retry asks the model to refresh.
     */
    internal var renderFailed = false
    internal lateinit var model: TemplateEditorModel
    /**
     * True from the start of prepareExport until its coroutine finishes. It blocks playback, the
     * photo picker, back and a second export.
     */
    private var exporting = false
    private var exportTitle: String? = null
    private var qualityDialog: TemplateQualityDialog? = null
    /**
     * The document revision last pushed to the player, or -1 before any. syncPlayer pushes the
     * document again only when the revision changes.
     */
    private var renderedDocumentId = -1L
    /**
     * Index into the 480p/720p/1080p lists. The default 1 selects 720p.
     */
    private var resolutionIndex = 1
    /**
     * The slot being replaced, or -1 for a pick of the whole set. It is saved across recreation so
     * a late result still reaches the right slot.
     */
    private var photoSlotIndex = -1

    /**
     * Whatever the export screen returns, the editor's export hold is released.
     */
    private val exportLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
            model.releaseForExport()
        }
    private val photoPickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (!::model.isInitialized) return@registerForActivityResult
            // The photo request id is the one launchPhotoPicker stored in model.exportId. With no
            // pending id the result is ignored, and an OK result carrying another id is dropped,
            // so a stale result cannot overwrite photos.
            val requestId = model.exportId() ?: return@registerForActivityResult
            if (result.resultCode == RESULT_OK &&
                PhotoPicker.idOf(result.data) != requestId
            ) {
                return@registerForActivityResult
            }
            // A single-slot pick accepts 1 photo. A whole-set pick accepts the template's
            // slotCount, for example 5, or 0 when there is no item.
            val limit = if (photoSlotIndex >= 0) 1 else model.state.value.item?.slotCount ?: 0
            val resolved = PhotoPicker.resolve(result.resultCode, result.data, requestId, limit)
            // The request is cleared before the photos are applied, so isPlaybackBlocked no longer
            // counts it.
            model.updateExportId(null)
            if (resolved != null) {
                // For one slot, the pending list is copied and only that entry changes. For
                // example, [a, b, c] with slot 1 and pick x gives [a, x, c]. single() throws
                // unless resolve returned exactly one path.
                val current = if (photoSlotIndex >= 0) {
                    model.pendingPhotoPaths().toMutableList().also { paths ->
                        if (photoSlotIndex >= 0 && photoSlotIndex < paths.size) {
                            paths[photoSlotIndex] = resolved.orderedPaths.single()
                        }
                    }
                } else {
                    resolved.orderedPaths
                }
                model.applyPhotos(current, photoSlotIndex)
            }
            // Reset even when the pick was cancelled, that is, when resolved is null.
            photoSlotIndex = -1
            updateUi(model.state.value)
        }
    private val musicPickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (!::model.isInitialized) return@registerForActivityResult
            // The music request id is kept in model.outputPath, written in pickMusic, and is
            // checked the same way as the photo id.
            val requestId = model.outputPath() ?: return@registerForActivityResult
            if (result.resultCode == RESULT_OK &&
                MusicPicker.selectedId(result.data) != requestId
            ) {
                return@registerForActivityResult
            }
            val selection = MusicPicker.selection(result.resultCode, result.data, requestId)
            model.setOutputPath(null)
            // An OK result that yields no selection shows an error; a cancelled pick shows
            // nothing.
            if (result.resultCode == RESULT_OK && selection == null) {
                Toast.makeText(this, R.string.msg_music_error, Toast.LENGTH_SHORT).show()
            }
            if (selection != null) {
                val current = model.state.value.document?.audio
                // Once custom, the audio stays custom. It also becomes custom when audioClipFrom
                // returns a clip object other than the current one.
                val audio = audioClipFrom(selection, current)
                model.applyAudio(audio, model.state.value.isCustomAudio || audio !== current)
            }
            updateUi(model.state.value)
        }

    override fun inflateBinding(): TemplateEditorBinding = TemplateEditorBinding.inflate(layoutInflater)

    override fun onBackPressedCompat() = handleBackRequest()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model = ViewModelProvider(this)[TemplateEditorModel::class.java]

        // The saved bundle, written from model.displayId, takes precedence over the launch intent.
        val draftId = savedInstanceState?.getString(DRAFT_ID_KEY) ?: intent.getStringExtra(DRAFT_ID_KEY)
        // A retained model that is already open skips the metadata restore, because quality and
        // title then come from the saved bundle.
        awaitingDraftMeta = !model.isOpened() && draftId != null
        // A recreated screen with no open model and no draft id has nothing to show, so it closes.
        if (savedInstanceState != null && !model.isOpened() && draftId == null) {finish();return}
        exitDialogShown = supportFragmentManager.findFragmentByTag(EXIT_DIALOG_TAG) != null
        // "save" saves the draft, "discard" leaves through the exit flow, and any other action
        // counts as cancel.
        supportFragmentManager.setFragmentResultListener(EXIT_DIALOG_TAG, this) { _, result ->
            exitDialogShown = false
            if (isFinishing || isDestroyed) return@setFragmentResultListener
            when (result.getString("action")) {
                "save" -> model.saveDraft(resolutionIndex, exportTitleOrDefault())
                "discard" -> {
                    logEvent("template_editor_exit_confirmed")
                    backGuard.leave()
                }

                else -> {
                    logEvent("template_editor_exit_cancelled")
                    updateUi(model.state.value)
                }
            }
        }
        // The quality dialog may still be attached after recreation. While this reference is
        // non-null, playback is blocked.
        qualityDialog = supportFragmentManager.findFragmentByTag("template-quality") as? TemplateQualityDialog
        // Every result closes the dialog, but only results carrying "quality" change the
        // resolution and the title.
        supportFragmentManager.setFragmentResultListener("template-quality", this) { _, result ->
            onQualityDialogClosed()
            if (result.containsKey("quality")) {
                resolutionIndex = result.getInt("quality")
                exportTitle = result.getString("title")
                updateResolutionLabel()
            }
        }
        photoSlotIndex = savedInstanceState?.getInt(KEY_PHOTO_SLOT_INDEX, -1) ?: -1
        resolutionIndex = savedInstanceState?.getInt(KEY_RESOLUTION_INDEX, 1) ?: 1
        // A new video name is generated when the bundle holds none.
        exportTitle = savedInstanceState?.getString(KEY_EXPORT_TITLE) ?: MediaHelper.generateVideoName()
        musicTabSelected = savedInstanceState?.getBoolean(KEY_MUSIC_TAB) ?: false
        updateResolutionLabel()
        setMusicTabSelected(musicTabSelected)
        TemplateNativeAdHost(
            this,
            binding.nativeAdShimmer,
            "template_editor_native",
        )

        // A draft id wins. Otherwise the template id, the paths and the catalog snapshot are all
        // required, and any missing one closes the screen.
        if (draftId != null) {
            model.openDraft(draftId)
        } else {
            val templateId = intent.getStringExtra("template_id") ?: run {
                finish()
                return
            }
            val paths = intent.getStringArrayListExtra("template_editor_paths")
            if (paths == null) {finish();return}
            val catalog = intent.getStringExtra("template_catalog_snapshot") ?: run {finish();return}
            model.openTemplate(templateId, paths, catalog)
        }
        binding.backButton.setOnClickListener { handleBackRequest() }
        // While the music tab is showing, this tab switches back to clips; otherwise it opens the
        // picker for the whole photo set.
        binding.photosLayout.setOnClickListener {
            if (musicTabSelected) setMusicTabSelected(false) else launchPhotoPicker()
        }
        binding.musicTab.setOnClickListener { setMusicTabSelected(true) }
        binding.qualityLayout.setOnClickListener { onQualityClicked() }
        binding.replaceMusicButton.setOnClickListener { pickMusic() }
        binding.removeMusicButton.setOnClickListener { model.reapplyAudio() }
        // Export needs the control enabled, a preview that matches the current revision, and
        // nothing blocking playback.
        binding.saveText.setOnClickListener { if (binding.saveText.isEnabled && previewReady && !isPlaybackBlocked(model.state.value)) requestExport(resolutionIndex, exportTitleOrDefault()) }
        // A player-level failure is retried by dropping the player and forcing a rebuild; a
        // model-level failure is retried by refreshing the model.
        binding.retryButton.setOnClickListener {
            if (renderFailed) {
                releasePlayer()
                renderedTemplate = null
                renderFailed = false
                render(model.state.value)
            } else {
                model.refresh()
            }
        }
        // Only a Ready player reacts. A playing player is reset, an ended one restarts, and any
        // other ready state resumes. The logged position is positionUs / 1000.
        binding.playButton.setOnClickListener { playerView?.let { view ->val state = view.state.value as? PlayerState.Ready ?: return@let
                logEvent("template_editor_action", "action" to if (state.isPlaying) "pause" else if (state.isEnded) "replay" else "play", "position_ms" to state.positionUs / 1000)
            if (state.isPlaying) view.reset() else if (state.isEnded) view.restart() else view.resume()
        } }
        fullscreenController.setup(savedInstanceState?.getBoolean(KEY_FULLSCREEN) == true)
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                bar: SeekBar,
                progress: Int,
                fromUser: Boolean,
            ) {
                // Only drags by the user seek. Progress is in thousandths of the output duration:
                // 30,000,000 µs at progress 500 seeks to 15,000,000 µs.
                if (!fromUser) return
                val player = playerView ?: return
                val document = model.state.value.document
                player.requestSeek((document?.outputDurationUs ?: 0L) * progress / 1000)
            }

            // beginSeek and consumePendingSeek bracket a drag, so the seeks requested during it
            // are settled on release.
            override fun onStartTrackingTouch(bar: SeekBar) {
                playerView?.beginSeek()
            }

            override fun onStopTrackingTouch(bar: SeekBar) {
                playerView?.consumePendingSeek()
                val document = model.state.value.document
                // The logged position is in milliseconds: 30,000,000 × 500 / 1,000,000 = 15,000
                // ms.
                logEvent("template_editor_action", "action" to "seek", "position_ms" to (document?.outputDurationUs ?: 0L) * bar.progress / 1000000)
            }
        })
        audioController.attach()
        // State is collected only while the screen is resumed, so render runs only then.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                model.state.collect { render(it) }
            }
        }
    }

    override fun onDestroy() {
        if (slotPanelLazy.isInitialized()) slotPanel.clear()
        releasePlayer()
        super.onDestroy()
    }

    /**
     * Slot previews are dropped whenever the screen pauses.
     */
    override fun onPause() { if (slotPanelLazy.isInitialized()) slotPanel.clearPreviews(); super.onPause() }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(KEY_FULLSCREEN, fullscreenController.isFullscreen())
        // Saved as the draft id so that recreation reopens the same draft.
        outState.putString(DRAFT_ID_KEY, model.displayId)
        outState.putInt(KEY_PHOTO_SLOT_INDEX, photoSlotIndex)
        outState.putInt(KEY_RESOLUTION_INDEX, resolutionIndex)
        outState.putString(KEY_EXPORT_TITLE, exportTitle)
        outState.putBoolean(KEY_MUSIC_TAB, musicTabSelected)
        super.onSaveInstanceState(outState)
    }

    override fun onStop() {
        super.onStop()
        // Slot views are cleared on stop only while the preview is held for export.
        if (slotPanelLazy.isInitialized() && model.state.value.isPreviewHeldForExport) slotPanel.clear()
    }

    /**
     * Syncs the player and then derives enablement. The preview counts as ready only when the
     * player's Ready revision equals the document revision, so revision 6 against 7 is not ready.
     * Audio counts as ready when it is Ready or Corrupted at the same revision, or when it is
     * Missing.
     */
    internal fun updateUi(state: TemplateEditorState) {
        syncPlayer()
        audioController.setAudioState(playerView?.audioState?.value)
        val preview = playerView?.state?.value as? PlayerState.Ready
        previewReady = preview?.revision == state.document?.revision && state.document != null
        val audioReady = when (val audio = playerView?.audioState?.value) {
            is TemplateAudioPreviewState.Ready -> state.document != null && audio.revision == state.document?.revision
            is TemplateAudioPreviewState.Corrupted -> state.document != null && audio.revision == state.document?.revision
            TemplateAudioPreviewState.Missing -> true
            else -> false
        }
        val failed = state.isFailed || renderFailed
        val playable = state.document != null && previewReady && audioReady && !isPlaybackBlocked(state) && !failed
        if (!playable) slotPanel.clearPreviews()
        // The loading overlay stays until the first frame is ready, and also carries the error state.
        binding.loadingLayout.isVisible = !(!failed && previewLoading && !exporting)
        // The small progress indicator appears only while the overlay is hidden and the state is
        // busy or the preview or audio lags the document.
        binding.updatingProgress.isVisible = previewLoading && !binding.loadingLayout.isVisible &&
            (state.isBusy || !previewReady || !audioReady)
        binding.progressBar.isVisible = !failed
        binding.retryButton.isVisible = failed
        binding.messageText.setText(if (failed) R.string.template_editor_error else R.string.template_editor_loading)
        binding.removeMusicButton.isVisible = state.isCustomAudio
        // Every editing control, and every slot view below, shares the single playable flag.
        listOf(binding.saveText, binding.qualityLayout, binding.photosLayout, binding.musicTab, binding.replaceMusicButton, binding.removeMusicButton, binding.fullscreenButton, binding.playButton, binding.seekBar, binding.timeText,).forEach { it.isEnabled = playable }
        binding.saveText.alpha = if (playable) 1f else 0.45f
        for (index in 0 until binding.slotsLayout.childCount) binding.slotsLayout.getChildAt(index).isEnabled = playable
    }

    /**
     * Playback is blocked while the model is busy or failed, the player failed, an export runs,
     * the exit flow leaves, the preview is held for export, either dialog is open, or a photo or
     * music request is pending.
     */
    private fun isPlaybackBlocked(state: TemplateEditorState): Boolean =
        state.isBusy || state.isFailed || renderFailed || exporting || backGuard.isLeaving ||
            state.isPreviewHeldForExport ||
            qualityDialog != null ||
            exitDialogShown ||
            model.exportId() != null || model.outputPath() != null

    /**
     * Suspension is applied before a new document is pushed and lifted only afterwards. A document
     * is pushed only to the player built for the current session, and only when its revision
     * changed.
     */
    private fun syncPlayer() {
        val player = playerView ?: return
        val state = model.state.value
        val blocked = isPlaybackBlocked(state)
        if (blocked) player.setPlaybackSuspended(true)
        val document = state.document
        if (document != null && renderedTemplate === state.session && renderedDocumentId != document.revision) {
            renderedDocumentId = document.revision
            renderFailed = false
            player.setDocument(document)
        }
        if (!blocked) player.setPlaybackSuspended(false)
    }

    /**
     * Minutes are us / 60,000,000 and are not capped; seconds are the whole seconds mod 60. For
     * example, 75,500,000 µs gives "01:15".
     */
    internal fun formatTime(us: Long): String =
        String.format(Locale.ROOT, "%02d:%02d", us / 60000000, us / 1000000 % 60)

    private fun refreshFullscreen() {
        fullscreenController.updateViewport()
    }

    internal fun render(state: TemplateEditorState) {
        // While the editor is to close after its save or the exit flow is leaving, no rendering
        // happens and the exit flow leaves.
        if (state.isCloseAfterSave || backGuard.isLeaving) { backGuard.leave(); return }
        // The draft-save error is shown once and then cleared in the model.
        if (state.isDraftSaveFailed) { Toast.makeText(this,R.string.msg_save_draft_error,Toast.LENGTH_SHORT).show(); model.clearDraftSaveError() }
        if (awaitingDraftMeta) state.restoredDraftMetadata?.let { meta ->
            awaitingDraftMeta = false
            // 1080 maps to index 2, and any unlisted value, such as 360, falls back to 1.
            resolutionIndex = listOf(480, 720, 1080).indexOf(meta.quality).takeIf { it >= 0 } ?: 1
            // A blank saved name keeps the current title.
            meta.outputName.takeIf { it.isNotBlank() }?.let { exportTitle = it }
            updateResolutionLabel()
        }
        // While the preview is held for export, only the slots and controls refresh, and no player
        // is created.
        if (state.isPreviewHeldForExport) { updateSlots(); updateUi(state); return }
        val template = state.session
        val document = state.document
        if (template != null && document != null) {
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) model.markViewed()
            // A new session object gets a new player. A new revision in the same session goes
            // through syncPlayer instead.
            if (renderedTemplate !== template) {
                releasePlayer()
                renderedTemplate = template
                renderedDocumentId = document.revision
                previewReady = false
                previewLoading = false
                renderFailed = false
                val player = TemplatePlayerView(this)
                playerView = player
                binding.playerContainer.addView(
                    player,
                    FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT),
                )
                val background = getColor(R.color.bg_color_second)
                // The preview uses proxy images and draws on the screen's secondary background
                // colour. It uses the session's slot snapshot when there is one, and otherwise a
                // profile built from this context.
                val runtimeOptions = RuntimeOptions(
                    ImageSourceType.GL_TEXTURE_2D,
                    ImageSourcePolicy.PREVIEW_PROXY,
                    template.slotSnapshot ?: PreviewImageProfile.from(this),
                    null,
                    background,
                )
                player.initialize(document, null, runtimeOptions)
                player.setPlaybackSuspended(isPlaybackBlocked(state))
                player.attachLifecycle(lifecycle)
                // Resumes at the position releasePlayer saved, clamped to 0..outputDurationUs.
                player.seekTo(model.elapsedMs().coerceIn(0L, document.outputDurationUs))
                // Resumes at once if the previous player was busy when it was released.
                if (model.pendingPhotoRefresh()) player.resume()
                refreshFullscreen()
                // Runs only while the screen is started. releasePlayer cancels it together with
                // the player.
                renderJob = lifecycleScope.launch {
                    repeatOnLifecycle(Lifecycle.State.STARTED) {
                        PlayerStateRenderLambda(player, this@TemplateEditorActivity).run()
                    }
                }
            }
            // Runs on every render that has a session and a document, whether or not the player
            // was just built.
            syncPlayer(); audioController.apply(document.audio, state.item?.title); updateSlots()
        }
        updateUi(state)
    }

    /**
     * Tapping a slot opens the picker for that index, with the edit flag the strip passes.
     */
    private fun updateSlots() { slotPanel.bindSlots(model.pendingPhotoPaths(), model.state.value.item) { index, edit -> launchPhotoPicker(index, edit) } }

    /**
     * resolutionIndex must stay within 0..2 to index this list.
     */
    private fun updateResolutionLabel() {
        binding.qualityText.setText(
            listOf(R.string.resolution_480p, R.string.resolution_720p, R.string.resolution_1080p)[resolutionIndex],
        )
    }

    /**
     * A null or blank title is replaced by a generated name, which is stored so that later calls
     * reuse it.
     */
    private fun exportTitleOrDefault(): String =
        exportTitle?.takeIf(String::isNotBlank) ?: MediaHelper.generateVideoName().also { exportTitle = it }

    private fun onQualityClicked() {
        val state = model.state.value
        // Opens under the same conditions as export. The dialog is assigned before updateUi, so
        // the controls disable while it is open.
        if (!binding.saveText.isEnabled || !previewReady || isPlaybackBlocked(state)) return
        if (state.session == null) return
        logEvent("template_editor_quality_opened")
        qualityDialog = TemplateQualityDialog.newInstance(exportTitleOrDefault(), model.templateId(), resolutionIndex)
        updateUi(state)
        qualityDialog?.show(supportFragmentManager, "template-quality")
    }

    private fun onQualityDialogClosed() {
        qualityDialog = null
        if (!isDestroyed && !isFinishing) updateUi(model.state.value)
    }

    private fun pickMusic() {
        if (!binding.replaceMusicButton.isEnabled || isPlaybackBlocked(model.state.value)) return
        val document = model.state.value.document
        // The current clip is passed in milliseconds, using its trimmed duration when there is one
        // and its total length otherwise.
        val current = document?.audio?.let { audio ->
            MusicItem(0L, audio.title, audio.source.path, (audio.duration ?: audio.totalUs) / 1000)
        }
        val intent = MusicPicker.create(this, current, (document?.audio?.startUs ?: 0L) / 1000, (document?.audio?.totalUs ?: 0L) / 1000).putExtra("template.music.source_id", document?.audio?.id)
            .let { TemplateAnalyticsContext.putAnalyticsExtras(it, model.templateId(), "music") }
        // The request id is stored before launch, which keeps playback blocked until the result
        // returns.
        logEvent("template_editor_audio_clicked"); model.setOutputPath(MusicPicker.selectedId(intent)); updateUi(model.state.value); musicPickerLauncher.launch(intent)
    }

    private fun launchPhotoPicker(slotIndex: Int = -1, edit: Boolean = false) {
        val state = model.state.value
        if (state.isBusy || exporting) return
        if (model.exportId() != null || model.outputPath() != null) return
        if (state.session == null || !binding.photosLayout.isEnabled) return
        val item = state.item ?: return
        photoSlotIndex = slotIndex
        if (slotIndex >= 0 && slotIndex >= model.pendingPhotoPaths().size) return
        // Edit on a slot replaces that slot's current path, a slot alone picks a single photo, and
        // otherwise a multi-pick is preloaded with slotCount and the current paths.
        val intent = when {
            edit && slotIndex >= 0 -> PhotoPicker.replaceIntent(this, model.pendingPhotoPaths()[slotIndex])
            slotIndex >= 0 -> PhotoPicker.singleIntent(this)
            else -> PhotoPicker.multiIntent(this, item.slotCount, model.pendingPhotoPaths())
        }
        // A slot picked without edit replaces that one photo.
        val replacing = slotIndex >= 0 && !edit
        TemplateAnalyticsContext.putAnalyticsExtras(intent, item.identifier, if (replacing) "replace" else "edit")
        logEvent(if (replacing) "template_editor_replace_clicked" else "template_editor_photos_clicked", "slot_index" to slotIndex.takeIf { it >= 0 })
        // requireNotNull throws if the picker intent carries no id.
        model.setExportId(requireNotNull(PhotoPicker.idOf(intent)))
        updateUi(model.state.value)
        photoPickerLauncher.launch(intent)
    }

    /**
     * Switching tabs drops slot previews, swaps the panels and their accent colours, and refreshes
     * the fullscreen viewport after the next layout through post.
     */
    private fun setMusicTabSelected(selected: Boolean) {
        slotPanel.clearPreviews()
        musicTabSelected = selected
        binding.clipPanel.isVisible = !selected; binding.musicPanel.isVisible = selected
        val accent = getColor(R.color.colorAccent); val white = getColor(R.color.white)
        binding.clipLabel.setTextColor(if (selected) white else accent); binding.musicLabel.setTextColor(if (selected) accent else white)
        binding.clipIcon.setColorFilter(if (selected) white else accent); binding.musicIcon.setColorFilter(if (selected) accent else white)
        binding.photosLayout.isSelected = !selected; binding.musicTab.isSelected = selected
        binding.stageLayout.post { refreshFullscreen() }
    }

    private fun handleBackRequest() {
        // Leaving fullscreen consumes a back press before anything else.
        if (fullscreenController.exitFullscreen()) return
        // Back is ignored during export or exit, while the dialog is open, or once state is saved,
        // when a dialog fragment may not be shown.
        if (exporting || backGuard.isLeaving || exitDialogShown || supportFragmentManager.isStateSaved) return
        // With no session there is nothing to save, so the screen closes without asking.
        if (model.state.value.session == null) { finish(); return }
        if (model.state.value.isBusy) return
        exitDialogShown = true
        logEvent("template_editor_exit_clicked")
        updateUi(model.state.value)
        TemplateExitDialog().show(supportFragmentManager, EXIT_DIALOG_TAG)
    }

    private fun requestExport(resolution: Int, qualityTitle: String) {
        // The dialog reference is cleared first, so the quality dialog no longer blocks playback
        // even when the export is refused.
        qualityDialog = null; if (isFinishing || isDestroyed || exporting || model.state.value.let { it.isBusy || it.isPreviewHeldForExport }) return
        if (model.state.value.session == null) return
        logEvent("template_editor_export_clicked", "quality" to EventTracker.qualityName(resolution))
        val item = model.state.value.item ?: return
        // prepareExport runs only if the export gate invokes the callback.
        TemplateExportGate.requestTemplateExport(this, item.identifier, item.isPremium, resolution) { prepareExport(resolution, qualityTitle) }
    }

    private fun prepareExport(resolution: Int, qualityTitle: String) {
        if (isFinishing || isDestroyed || exporting || model.state.value.isPreviewHeldForExport) return
        val template = model.state.value.session ?: return
        // Set before any suspension, so a second tap cannot start another export.
        exporting = true
        model.clearExportState()
        updateUi(model.state.value)
        val staging = ExportStaging(model.templateId(), resolution)
        val job = lifecycleScope.launch {
            var launched = false
            try {
                // If the draft write fails, the export stops here, and finally still releases the
                // export hold.
                if (!model.saveCurrentVideo(resolution, qualityTitle)) {
                    staging.track("draft_write")
                    Toast.makeText(this@TemplateEditorActivity, R.string.msg_save_draft_error, Toast.LENGTH_SHORT).show()
                    return@launch
                }
                // The document is taken from the session controller before the player is released.
                val snapshot = template.controller.state.value.document
                Log.d("TemplateExport", "Releasing editor preview before export")
                // false skips saving the position and busy flag. awaitPlayerReleases then waits on
                // the release registered by releasePlayer before the handoff.
                releasePlayer(false)
                renderedTemplate = null
                previewLoading = false
                model.awaitPlayerReleases()
                Log.d("TemplateExport", "Editor preview release complete; staging export")
                launched = TemplateExportActivity.launch(this@TemplateEditorActivity, snapshot, resolution, qualityTitle, staging) { intent ->
                    exportLauncher.launch(intent)
                    model.bindExportJob(intent.getStringExtra("template-export-job"))
                }
            } catch (cancelled: CancellationException) {
                staging.track("cancelled"); throw cancelled
            } catch (error: Exception) {
                staging.track("editor_handoff")
                Log.e("TemplateExport", "Editor export handoff failed: " + error.javaClass.simpleName)
                Toast.makeText(this@TemplateEditorActivity, R.string.create_video_faild, Toast.LENGTH_SHORT).show()
            } finally {
                exporting = false
                if (!launched) model.releaseForExport()
                if (!isDestroyed) updateUi(model.state.value)
            }
        }
        job.invokeOnCompletion { cause ->
            if (cause is CancellationException) {
                staging.track("cancelled")
            }
        }
        // The job is registered with the model alongside its other pending work.
        model.addPendingJob(job)
    }

    /**
     * The collector is cancelled before the player goes. With keep set, and while the preview is
     * not held for export, the position and busy flag are stored for the next player. The release
     * is awaited on the runtime host scope and registered with the model and with the session, so
     * other code can wait for it.
     */
    private fun releasePlayer(keep: Boolean = true) {
        renderJob?.cancel()
        playerView?.let { player ->
            if (keep && !model.state.value.isPreviewHeldForExport) {
                model.setElapsedMs(player.playbackPositionUs)
                model.setPendingPhotoRefresh(player.isBusy)
            }
            player.release()
            val release = TemplateRuntimeHost.get(this).scope.async {
                suspendCoroutineUninterceptedOrReturn<Unit> { player.awaitRelease(it) }
            }
            model.addReleaseCallback(release)
            renderedTemplate?.let { model.releaseSession(it, release) }
            binding.playerContainer.removeView(player)
        }
        playerView = null
    }

    /**
     * Every event carries the template id ahead of its own parameters.
     */
    private fun logEvent(name: String, vararg params: Pair<String, Any?>) {
        EventTracker.log(name, "template_id" to model.templateId(), *params)
    }

    companion object {
        /**
         * Used both as the launch extra and as the saved-state key.
         */
        const val DRAFT_ID_KEY = "template_draft_id"
        private const val EXIT_DIALOG_TAG = "template-exit"
        private const val KEY_FULLSCREEN = "fullscreen"
        private const val KEY_RESOLUTION_INDEX = "selected_quality"; private const val KEY_EXPORT_TITLE = "export_title"
        private const val KEY_PHOTO_SLOT_INDEX = "photo_ordinal"
        private const val KEY_MUSIC_TAB = "music_tab"
        /**
         * Builds a draft-only launch; a new-template launch needs the template id, paths and
         * catalog extras read in onCreate.
         */
        @JvmStatic
        fun newIntent(context: Context, draftId: String): Intent =
            Intent(context, TemplateEditorActivity::class.java)
                .putExtra(DRAFT_ID_KEY, draftId)

    }

}
