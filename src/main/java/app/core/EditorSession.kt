package app.core

import java.io.File

/**
 * Opens template editor sessions: fetches and inspects a catalog template ([ensureReady]), starts a
 * session on a new working folder with the picked photos in the template's slots ([open]), or
 * reopens a saved project in its own folder ([loadSaved]).
 */
internal class EditorSession(
    private val assets: TemplateAssetStore,
    private val recovery: PagTemplateInspector,
    private val imports: FileTemplateProjectStore,
    private val drafts: SessionStore,
) {
    suspend fun ensureReady(entry: TemplateCatalogEntry): Result<TemplateSpec> {
        val source = assets.resolve(entry).getOrElse { return Result.failure(it) }
        return recovery.inspect(source).map { TemplateSpec(entry, it) }
    }

    suspend fun open(template: TemplateSpec, pictures: List<SlotInput>): Result<TemplateEditorSession> = runCatching {
        val workspace = imports.createWorkspace()
        try {
            val replacements = importSlotInputs(template.descriptor.slots.map { it.slotId }, pictures, imports, workspace) { _, _ -> }
            val document = TemplateDocument(
                1, template.entry.id, template.descriptor, replacements, SlotReplacementPolicy.REQUIRED,
                TemplateBackground.SolidColorBackground(), null,
                (template.entry.outputDurationMs ?: 0L) * 1000L, null, 0L, 0L, emptyList(), template.descriptor.authoredFonts,
            )
            newSession(document, workspace, null)
        } catch (failure: Throwable) {
            imports.closeWorkspace(workspace, null, true)
            throw failure
        }
    }

    suspend fun loadSaved(projectId: String): Result<TemplateEditorSession> = runCatching {
        val opened = imports.openWorkspace(projectId)
        newSession(opened.project.document, opened.workspace, opened.project)
    }

    private fun newSession(document: TemplateDocument, workspace: ImportSlot, project: TemplateProject?) =
        TemplateEditorSession(
            TemplateEditorController(document, HISTORY_LIMIT), workspace, project, project?.defaultAudio,
            imports, AutosaveConfig(), TemplateEditorMode.STANDARD, drafts,
        )

    private companion object {
        const val HISTORY_LIMIT = 50
    }
}
