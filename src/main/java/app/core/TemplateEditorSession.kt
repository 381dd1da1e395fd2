/*
 * Runs one template editing session over a controller and a private working copy, with imports,
 * text edits, saves and closing taken one at a time behind a single mutex. Longer operations go
 * through runOperation, which publishes a Running state and puts Idle back in a finally block. A
 * controller listener passes each document change to updateState, which marks the session dirty
 * when the document, revision aside, differs from the last saved snapshot. saveManual replaces
 * that snapshot, and close releases the working copy so that later guarded calls fail their closed
 * check.
 */
package app.core

import java.io.File
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject

/**
 * The working copy must be non-null when the session is built, and only close sets it to null.
 */
class TemplateEditorSession internal constructor(
    val controller: TemplateEditorController,
    private var workingCopy: ImportSlot?,
    project: TemplateProject?,
    audio: AudioClip? = null,
    private val projectStore: FileTemplateProjectStore,
    val autosaveConfig: AutosaveConfig,
    val mode: TemplateEditorMode = TemplateEditorMode.STANDARD,
    private val slotSource: SessionStore? = null,
    val fontStatus: List<FontStatus> = emptyList(),
) {
    /**
     * Set once by close and never reset, so a closed session cannot be reopened.
     */
    private var closed = false
    private val operations = TemplateOperationMonitor()
    /**
     * Makes every slot, background, audio, text, save and close step wait for the previous one to
     * finish.
     */
    private val mutex = Mutex()

    @Volatile
    private var savedTemplate = project

    /**
     * The snapshot that dirty checks compare against. It is null for a session without a saved
     * project, so such a session reads as dirty until its first save.
     */
    @Volatile
    private var lastState = project?.let { controller.state.value.document }
    var audio: AudioClip? = audio
        private set
    /**
     * The first event marks the session dirty exactly when no project was given, which matches
     * lastState being null.
     */
    private val _stateEvents = MutableStateFlow(TemplateStateEvent(project?.projectId, project == null))
    /**
     * Registered during construction and closed only in close, so each document change before
     * close is checked against lastState.
     */
    private val stateListener = controller.addListener { state -> updateState(state.document) }
    var settings = project?.hostMetadata ?: JsonObject(emptyMap())
        private set
    init {
        // Only the two valid mode and policy pairs are accepted: STANDARD with REQUIRED, or
        // DESIGNER_VALIDATION with EMBEDDED_DEFAULTS_ALLOWED. Any other pair fails construction.
        require(workingCopy != null) { "Every editor session requires an independent working copy" }
        val slotPolicy = controller.state.value.document.slotReplacementPolicy
        require((mode == TemplateEditorMode.STANDARD && slotPolicy == SlotReplacementPolicy.REQUIRED) ||
            (mode == TemplateEditorMode.DESIGNER_VALIDATION && slotPolicy == SlotReplacementPolicy.EMBEDDED_DEFAULTS_ALLOWED)
        ) { "Editor session mode does not match its slot replacement policy" }
    }
    val stateEvents: StateFlow<TemplateStateEvent> = _stateEvents.asStateFlow()
    val operationEvents: StateFlow<OperationState> = operations.state

    val templateName: String? get() = savedTemplate?.projectId
    val slotSnapshot: PreviewImageProfile? get() = slotSource?.imageProfile
    fun isStandard() = mode == TemplateEditorMode.STANDARD
    fun hasSavedTemplate() = savedTemplate != null
    fun isModified(): Boolean {
        check(!closed) { "Template editor session is closed" }
        return _stateEvents.value.dirty
    }

    fun addStateListener(listener: OperationListener): Subscription = operations.addListener(listener)

    /**
     * Once close has cleared the working copy, every import or save fails here with the closed
     * message.
     */
    private fun requireWorkingFile(): File = workingCopy?.file ?: error("Template editor session is closed")
    private fun updateState(workingCopy: TemplateDocument) {
        // Reads lastState once, so a save that replaces it during the comparison cannot mix two
        // snapshots.
        val previous = lastState
        _stateEvents.value = TemplateStateEvent(
            templateName = savedTemplate?.projectId,
            dirty = previous == null || fingerprint(workingCopy) != fingerprint(previous),
        )
    }

    /**
     * The closed check runs inside the lock, so an operation queued behind close still fails after
     * close has finished.
     */
    private suspend fun <T> runOperation(operation: OperationState.Running, block: suspend () -> T): T = mutex.withLock {
        check(!closed) { "Template editor session is closed" }
        operations.publish(operation)
        try { block() } finally { operations.publish(OperationState.Idle.INSTANCE) }
    }

    /**
     * Builds a snapshot of the live document, with every list field rebuilt by toList (and each
     * slot's layerNames too), so later changes to the live lists leave the snapshot as it was.
     */
    fun copyState(): TemplateDocument {
        val live = controller.state.value.document
        val descriptor = live.descriptor
        return live.copy(
            live.schemaVersion, live.templateId,
            descriptor.copy(
                descriptor.source, descriptor.size, descriptor.authoredDurationUs, descriptor.authoredFrameRate,
                descriptor.slots.map { it.copy(layerNames = it.layerNames.toList()) },
                descriptor.diagnostics.toList(), descriptor.textSlots.toList(),
                descriptor.authoredFonts.toList(),
            ),
            live.replacements.toList(), live.slotReplacementPolicy, live.background, live.filterId,
            live.outputDurationUs, live.audio, live.coverTimeUs, live.revision,
            live.textOverrides.toList(), 
            live.authoredFontBindings.toList(),
        )
    }

    suspend fun replaceVariableSlotText(slotIndex: Int, text: String): Boolean = 
        replaceVariableSlot(slotIndex, SlotInput.KeyedSlotSource(text))

    suspend fun replaceVariableSlot(slotIndex: Int, input: SlotInput): Boolean =
        replaceVariableSlots(mapOf(slotIndex to input))

    suspend fun replaceVariableSlots(updates: Map<Int, SlotInput>): Boolean {
        // Copies the map first, so changes the caller makes to it afterwards do not alter the keys
        // that are checked or committed.
        val changes = updates.toMap()
        return runOperation(
            OperationState.Running(
                OperationKind.REPLACE_SLOT_IMAGE, 0, null,
                changes.keys.firstOrNull(),
            ),
        ) {
            // Rejects the whole batch if even one key is not a slot index in the descriptor, and
            // nothing is committed in that case. An empty map passes this check.
            if (changes.keys.any { slotId -> controller.state.value.document.descriptor.slots.none { it.slotIndex == slotId } }) {
                return@runOperation false
            }
            val current = controller.state.value.document
            val file = requireWorkingFile()
            // Receives the snapshot document, the working file, the store and slotSource, and
            // hands setSources over so the controller gets the committed sources.
            commitSlotImports(current, changes, file, projectStore, slotSource, controller::setSources)
        }
    }

    /**
     * Takes the lock directly instead of going through runOperation, so text edits publish no
     * operation state.
     */
    suspend fun setTextField(edit: TemplateTextOverride): Boolean = mutex.withLock {
        check(!closed) { "Template editor session is closed" }
        val current = controller.state.value.document
        // Returns false, without any change, when no editable text slot has this editableIndex.
        current.descriptor.textSlots.firstOrNull { it.editableIndex == edit.editableIndex } ?: return@withLock false
        val file = requireWorkingFile()
        val previous = current.textOverrides.firstOrNull { it.editableIndex == edit.editableIndex }
        val replacement = edit.font
        // With no new font, or the same font as the slot's existing override, the edit goes
        // straight to the controller and nothing is imported.
        if (replacement == null || replacement == previous?.font) {
            controller.applyEdit(edit)
        } else {
            // Otherwise the font is first resolved into the working file, and the edit is applied
            // with the font's path replaced by the resolved one. The remove callback receives a
            // font path to drop from the working file.
            TextFontPipeline.run(
                resolve = { projectStore.resolveTextFont(file, replacement.fontPath) },
                remove = { fontPath -> projectStore.removeReplacement(file, FilePath(fontPath)) },
            ) { path -> controller.applyEdit(edit.copy(edit.editableIndex, edit.text, edit.alignment, edit.fillRgb, replacement.copy(path = path))) }
        }
    }

    suspend fun setBackgroundImageName(imageName: String): Boolean =
        setBackgroundImage(SlotInput.KeyedSlotSource(imageName))

    suspend fun setBackgroundImage(input: SlotInput): Boolean = runOperation(
        OperationState.Running(OperationKind.IMPORT_BACKGROUND_IMAGE, 0, null, null),
    ) {
        val file = requireWorkingFile()
        // The image is resolved into the working file before it is set, so the background refers
        // to the imported copy and not to the caller's source.
        val background = projectStore.resolveBackground(file, input)
        controller.setBackground(TemplateBackground.ImageBackground(background))
    }

    suspend fun setAudio(newAudio: AudioClip): Boolean = runOperation(
        OperationState.Running(OperationKind.IMPORT_AUDIO, 0, null, null),
    ) {
        val file = requireWorkingFile()
        // Only the clip's source is replaced by the imported file. Every other field of the clip
        // is kept.
        val imported = projectStore.resolveAudio(file, newAudio.audio.path)
        controller.setAudio(newAudio.copy(source = imported))
    }

    /**
     * Audio and settings default to the values from the last save, or from the project this
     * session opened.
     */
    suspend fun saveManual(audio: AudioClip? = this.audio, settings: JsonObject = this.settings): TemplateProject = 
        runOperation(OperationState.Running(OperationKind.SAVE_PROJECT, 0, null, null)) {
            check(isStandard()) { "Designer validation sessions cannot be saved" }
            val currentTemplate = checkNotNull(workingCopy)
            // This snapshot is both written out and, once the save succeeds, kept as the new
            // baseline for dirty checks.
            val workingCopy = copyState()
            // A session that has never been saved takes its name from the working copy's
            // templateName.
            val projectName = savedTemplate?.projectId ?: currentTemplate.templateName
            projectStore.saveWorkspace(
                workingCopy = currentTemplate, 
                projectName = projectName, 
                template = workingCopy, 
                audio = audio, 
                settings = settings,
            ) { project ->
                savedTemplate = project
                // These assignments happen only in the store's success callback, so a failed save
                // leaves the old baseline and dirty state as they were.
                lastState = workingCopy
                this.audio = audio
                this.settings = settings
                // Compares the live document against the new snapshot, so the session stays dirty
                // only if the document differs, revision aside.
                updateState(controller.state.value.document)
            }
        }

    suspend fun close(discardIfUnsaved: Boolean = true) = mutex.withLock {
        // A second close does nothing and publishes no events.
        if (closed) return@withLock
        operations.publish(OperationState.Running(OperationKind.CLOSE_EDITOR, 0, null, null))
        // Closing runs to the end even if the caller is cancelled.
        try { withContext(NonCancellable) {
            // Set before the store call, so once close has run, the session reads as closed even
            // if the store call throws.
            closed = true
            val currentTemplate = workingCopy
            // The third argument is true whenever a saved template exists, whatever
            // discardIfUnsaved is, and otherwise it follows discardIfUnsaved.
            if (currentTemplate != null) projectStore.closeWorkspace(currentTemplate, savedTemplate?.projectId, discardIfUnsaved || savedTemplate != null)
            workingCopy = null
            // After this, controller changes no longer update the state events.
            stateListener.close()
        } } finally { operations.publish(OperationState.Idle.INSTANCE) }
    }
}

// The document's content with revision 0, so two documents that differ only in revision compare equal.
private fun fingerprint(document: TemplateDocument): TemplateDocument =
    TemplateDocument.`copy$default`(document, 0, null, null, null, null, null, null, 0L, null, 0L, 0L, null, null, 7167, null)
