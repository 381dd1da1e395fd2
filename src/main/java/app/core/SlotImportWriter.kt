/*
 * Copies user-picked media and PAG template files into UUID-named workspace directories under the
 * app's private files area, and passes project save, open, list, inspect and delete calls on to a
 * ProjectPersistence rooted at the same directory. importFile, importInput and importPagSource
 * each copy into a ".part" file first, then move it to its final name, and delete the partial file
 * if anything fails. Calls that create or open a workspace undo that work when they fail, and that
 * undo runs under NonCancellable so it still happens after cancellation. Most public calls switch
 * to ioDispatcher, so callers may invoke them from the main thread.
 */
package app.core

import android.content.Context
import android.webkit.MimeTypeMap
import app.core.TemplateSource
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

/** The template project store under the name its callers use (TemplateEditorSession, EditorSession, the slot imports). */
typealias FileTemplateProjectStore = SlotImportWriter

/**
 * Implements TemplateStore. nowEpochMs is passed through to ProjectPersistence, and this class
 * never reads it itself.
 */
class SlotImportWriter internal constructor(
    context: Context,
    // BundledTemplateCatalog's json (that class stays out of the build).
    private val json: Json = Json { ignoreUnknownKeys = true; explicitNulls = false; isLenient = true },
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val nowEpochMs: () -> Long = System::currentTimeMillis,
) : TemplateStore {
    private val appContext = context.applicationContext
    // Holds the workspaces directory and the store's data; checkPathInsideRoot confines workspace
    // paths to workspacesDirectory.
    private val rootDirectory = File(appContext.filesDir, "wtemplate")
    private val workspacesDirectory = File(rootDirectory, "workspaces")
    private val projectsDirectory = File(rootDirectory, "projects")
    private val store = ProjectPersistence(
        rootDirectory,
        AssetOpenRef(appContext.assets),
        nowEpochMs,
    )

    // created is set only once the ImportSlot exists, so the catch deletes the new directory only
    // if registerWorkspace or the dispatcher hop fails afterwards. If mkdirs returns false, check
    // throws IllegalStateException while created is still null, and nothing is deleted.
    suspend fun createWorkspace(): ImportSlot {
        var created: ImportSlot? = null
        try {
            return withContext(ioDispatcher) {
                val id = UUID.randomUUID().toString()
                val dir = File(workspacesDirectory, id)
                check(dir.mkdirs()) { "Unable to create template workspace" }
                ImportSlot(id, dir).also {
                    created = it
                    store.registerWorkspace(it)
                }
            }
        } catch (failure: Throwable) {
            // NonCancellable lets the deletion run even when the failure is a
            // CancellationException.
            withContext(NonCancellable + ioDispatcher) { created?.dir?.deleteRecursively() }
            throw failure
        }
    }

    // inspectRecord uses this as the root that every referenced path must stay inside.
    fun workspaceDirectory(projectId: String): File = store.projectDir(projectId)

    suspend fun importAsset(file: File, role: String, source: File): FilePath = withContext(ioDispatcher) {
        FilePath(importFile(file, role, source).absolutePath)
    }

    suspend fun importBackground(file: File, input: SlotInput): FilePath = withContext(ioDispatcher) {
        FilePath(importInput(file, "background", input).absolutePath)
    }

    suspend fun importReplacementFile(file: File, slotIndex: Int, sourcePath: String): FilePath =
        importReplacement(file, slotIndex, SlotInput.KeyedSlotSource(sourcePath))

    // imported is recorded only after the copy has been moved into place, so the catch removes a
    // finished file that is lost to the failure, while importInput already removes its own .part
    // on earlier failures.
    suspend fun importReplacement(file: File, slotIndex: Int, input: SlotInput): FilePath {
        var imported: FilePath? = null
        try {
            return withContext(ioDispatcher) {
                FilePath(importInput(file, "slot_replace_$slotIndex", input).absolutePath).also { imported = it }
            }
        } catch (failure: Throwable) {
            withContext(NonCancellable) { imported?.let { File(it.path).delete() } }
            throw failure
        }
    }

    suspend fun importReplacementFiles(
        workspace: ImportSlot,
        slotIndices: List<Int>,
        sourcePaths: List<String>,
    ): List<SlotReplacement> = withContext(ioDispatcher) {
        importReplacements(workspace, slotIndices, sourcePaths.map { SlotInput.KeyedSlotSource(it) })
    }

    suspend fun importReplacements(
        workspace: ImportSlot,
        slotIndices: List<Int>,
        inputs: List<SlotInput>,
        onProgress: (Int, Int) -> Unit = { _, _ -> },
    ): List<SlotReplacement> = withContext(ioDispatcher) {
        // zip stops at the shorter list, but the total passed to onProgress is always
        // slotIndices.size: with 3 indices and 2 inputs the callbacks are (1, 3) and (2, 3). If an
        // import throws, the loop ends and files copied before it stay in workspace.dir.
        slotIndices.zip(inputs).mapIndexed { position, (slotIndex, input) ->
            val imported = importInput(workspace.dir, "slot_replace_$slotIndex", input)
            onProgress(position + 1, slotIndices.size)
            SlotReplacement(slotIndex, FilePath(imported.absolutePath))
        }
    }

    suspend fun removeReplacement(file: File, image: FilePath): Boolean = withContext(ioDispatcher) {
        // Returns false when nothing exists at the path.
        File(image.path).delete()
    }

    suspend fun importPagSource(workspace: ImportSlot, source: PagSource): TemplateSource.LocalFile = withContext(ioDispatcher) {
        // Fails with IllegalArgumentException before anything is written if the workspace lies
        // outside workspacesDirectory.
        checkPathInsideRoot(workspacesDirectory, workspace.dir)
        // The destination name is fixed, so each workspace has a single PAG file slot.
        val destination = File(workspace.dir, "template.pag")
        val part = File(workspace.dir, "${destination.name}.part")
        try {
            // A null stream from the content resolver becomes an IllegalArgumentException inside
            // the try, so the same cleanup path runs.
            val input = when (source) {
                is PagSource.FileSource -> File(source.path).inputStream()
                is PagSource.UriSource -> requireNotNull(appContext.contentResolver.openInputStream(source.uri)) {
                    "Unable to open selected PAG file: ${source.uri}"
                }
            }
            input.buffered().use { stream -> StreamFiles.write(stream, part) }
            StreamFiles.move(part, destination)
            TemplateSource.LocalFile(destination.absolutePath, null)
        } catch (failure: Throwable) {
            part.delete()
            throw failure
        }
    }

    // sourceName is treated as a file path, and importFile rejects it unless it names a non-empty
    // regular file.
    internal suspend fun importTextFont(file: File, sourceName: String): String = withContext(ioDispatcher) {
        importFile(file, "text_font", File(sourceName)).absolutePath
    }

    suspend fun resolveTextFont(file: File, fontPath: String): String = importTextFont(file, fontPath)

    suspend fun resolveBackground(file: File, input: SlotInput): ImportedSlot = importBackground(file, input)

    suspend fun resolveAudio(file: File, path: String): ImportedSlot = withContext(ioDispatcher) { importAudio(path, file, this@SlotImportWriter) }

    suspend fun saveWorkspace(
        workingCopy: ImportSlot,
        projectName: String,
        template: TemplateDocument,
        audio: AudioClip?,
        settings: JsonObject,
        onSaved: (TemplateProject) -> Unit,
    ): TemplateProject = withContext(ioDispatcher) {
        // Saves with no thumbnail and wraps the raw settings object in ProjectSettings.
        store.save(workingCopy, projectName, template, null, ProjectSettings(settings), audio, onSaved)
    }

    // Saves under the workspace's own id, with empty settings and a recovery callback that does
    // nothing.
    suspend fun verifyWorkspace(workspace: ImportSlot, document: TemplateDocument): TemplateProject =
        save(workspace, workspace.id, document, null, ProjectSettings(emptyMap())) { }

    suspend fun closeWorkspace(workspace: ImportSlot, error: String?, keepOwnedFiles: Boolean): Unit = withContext(ioDispatcher) {
        store.release(workspace, error, keepOwnedFiles)
    }

    suspend fun save(
        workspace: ImportSlot,
        projectId: String,
        document: TemplateDocument,
        thumbnail: TemplateThumbnail?,
        settings: ProjectSettings,
        recover: (TemplateProject) -> Unit,
    ): TemplateProject = withContext(ioDispatcher) {
        store.save(workspace, projectId, document, thumbnail, settings) { recover(it) }
    }

    // Keeps only records that have a project and whose status is READY. Records in any other state
    // are dropped.
    override suspend fun list(): List<TemplateProject> = listRecords().mapNotNull { record ->
        record.projectOrNull?.takeIf { record.status == app.core.RecordStatus.READY }
    }

    suspend fun listRecords(): List<ProjectRecord> = withContext(ioDispatcher) { store.listRecords() }

    override suspend fun get(id: String): TemplateProject? = withContext(ioDispatcher) { store.get(id) }

    // If store.open succeeded but the call still fails, the opened workspace is released with
    // keepOwnedFiles = true.
    internal suspend fun openWorkspace(id: String): OpenedProject {
        var opened: OpenedProject? = null
        try {
            return withContext(ioDispatcher) { store.open(id).also { opened = it } }
        } catch (failure: Throwable) {
            withContext(NonCancellable + ioDispatcher) { opened?.let { store.release(it.workspace, null, true) } }
            throw failure
        }
    }

    // A path counts as missing unless it is a regular file longer than zero bytes. For example,
    // three paths where one file is empty give totalItems 3 and one missing file.
    suspend fun inspectRecord(project: TemplateProject): ProjectRecordCheck = withContext(ioDispatcher) {
        val root = workspaceDirectory(project.projectId)
        val paths = PathGuard.collectPaths(project)
        ProjectRecordCheck(
            totalItems = paths.size,
            missingFiles = paths.filterNot { File(it).isFile && File(it).length() > 0L },
            pathsOutsideProjectDirectory = paths.filterNot { PathGuard.isInside(root, File(it)) },
        )
    }

    // Only READY projects whose source is a LocalFile with a non-null generation contribute, and
    // the set merges duplicates.
    suspend fun referencedCdnGenerations(): Set<String> = list()
        .mapNotNull { (it.document.descriptor.source as? TemplateSource.LocalFile)?.cdnGenerationOrNull }
        .toSet()

    // Copies the file under the "background" role, the same naming that importBackground uses.
    suspend fun referenceFileSource(file: File, sourcePath: String): FilePath = withContext(ioDispatcher) {
        FilePath(importFile(file, "background", File(sourcePath)).absolutePath)
    }

    suspend fun cleanupAbandonedWorkspaces(olderThanMs: Long): Int = withContext(ioDispatcher) {
        store.cleanupWorkspaces(olderThanMs)
    }

    override suspend fun save(project: TemplateProject): TemplateProject = withContext(ioDispatcher) {
        store.saveExisting(project)
    }

    override suspend fun delete(projectId: String): Boolean = withContext(ioDispatcher) { store.delete(projectId) }

    // Releases the workspace while keeping its owned files, then reports whether its directory is
    // gone.
    suspend fun discard(workspace: ImportSlot): Boolean = withContext(ioDispatcher) {
        checkPathInsideRoot(workspacesDirectory, workspace.dir)
        store.release(workspace, error = null, keepOwnedFiles = true)
        !workspace.dir.exists()
    }

    // What the store's pieces call (CreateWorkspaceCoroutine.kt, ImportAudioCoroutine.kt, ...).
    internal fun getStore(): ProjectPersistence = store

    // These bridges let internal code elsewhere in the module reuse the private import and
    // path-check helpers.
    internal suspend fun importFileBridge(dir: File, role: String, source: File): File = importFile(dir, role, source)

    internal suspend fun importInputBridge(dir: File, role: String, input: SlotSource): File = importInput(dir, role, input)

    internal fun checkPathInsideRootBridge(root: File, target: File) = checkPathInsideRoot(root, target)

    // Rejects a target whose canonical path does not lie under the canonical root directory.
    private fun checkPathInsideRoot(root: File, target: File) {
        // Adding the separator stops a sibling such as ".../workspaces2/x" from matching the root
        // ".../workspaces", and it also rejects the root itself.
        val rootPath = root.canonicalPath.trimEnd(File.separatorChar) + File.separator
        require(target.canonicalPath.startsWith(rootPath)) { "Template path escapes owned root" }
    }

    private suspend fun importFile(destinationDir: File, role: String, source: File): File {
        // Throws IllegalArgumentException for a missing, non-regular or empty source before any
        // directory is created.
        require(source.isFile && source.length() > 0L) { "Imported media is unavailable: $source" }
        val mediaDir = File(destinationDir, "media").apply { mkdirs() }
        // An extension is kept only if it is 1 to 8 ASCII letters or digits: "clip.tar.gz" keeps
        // "gz", while a name with no dot or with "jpeg~" falls back to "img".
        val extension = source.extensionOf()
            ?.takeIf { it.matches(Regex("[A-Za-z0-9]{1,8}")) }
            ?: "img"
        // The random UUID keeps repeated imports for the same role apart, for example
        // "slot_replace_2_<uuid>.png".
        val destination = File(mediaDir, "${FileNameEncoder.encodePathSegment(role)}_${UUID.randomUUID()}.$extension")
        val part = File(mediaDir, "${destination.name}.part")
        return try {
            // Writing to the .part file first means the final name appears only after a complete
            // copy has been moved into place.
            source.inputStream().buffered().use { input -> StreamFiles.write(input, part) }
            StreamFiles.move(part, destination)
            destination
        } catch (failure: Throwable) {
            part.delete()
            throw failure
        }
    }

    private suspend fun importInput(destinationDir: File, role: String, input: SlotInput): File {
        // File-path inputs return early through importFile. Only URI inputs go through the content
        // resolver below.
        val uri = when (input) {
            is SlotInput.KeyedSlotSource -> return importFile(destinationDir, role, File(input.path))
            is SlotInput.UriSlotSource -> input.uri
        }
        val resolver = appContext.contentResolver
        // The extension comes from the resolver's MIME type. A null type, an unmapped type or an
        // invalid extension gives "img".
        val extension = resolver.getType(uri)
            ?.let { type -> MimeTypeMap.getSingleton().getExtensionFromMimeType(type) }
            ?.takeIf { it.matches(Regex("[A-Za-z0-9]{1,8}")) }
            ?: "img"
        val mediaDir = File(destinationDir, "media").apply { mkdirs() }
        val destination = File(mediaDir, "${FileNameEncoder.encodePathSegment(role)}_${UUID.randomUUID()}.$extension")
        val part = File(mediaDir, "${destination.name}.part")
        return try {
            // Opening the stream inside the try means a null stream from the resolver also deletes
            // the part file.
            val stream = requireNotNull(resolver.openInputStream(uri)) { "Unable to open selected image: $uri" }
            stream.buffered().use { buffered -> StreamFiles.write(buffered, part) }
            StreamFiles.move(part, destination)
            destination
        } catch (failure: Throwable) {
            part.delete()
            throw failure
        }
    }
}

// The text after the name's last dot ("photo.jpeg" gives "jpeg"), or null without one.
private fun File.extensionOf(): String? = name.substringAfterLast('.', "").ifEmpty { null }
