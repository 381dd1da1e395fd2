/*
 * Creates template editor sessions in three ways: restoring a saved project, opening from an
 * already prepared package, or preparing a package for a request. Before restoring or preparing, a
 * one-time cleanup guarded by a mutex removes leftover import workspaces and cached photo and
 * music input folders. Each session gets its own asset store and draft store, while the inspector
 * and the import writer are shared across sessions. When opening from a ready package, the code
 * validates the package against the request, opens the session with the selected images and
 * attaches the package audio, closing the session if any step fails.
 */
package app.core

import android.content.Context
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

internal class TemplateSessionLoader(
    context: Context,
    private val downloader: FileSaver
) {
    private val appContext = context.applicationContext
    /**
     * Held across the suspending cleanup, so concurrent callers wait instead of running it twice.
     */
    private val cleanupLock = Mutex()
    private val recovery = PagTemplateInspector(appContext)
    val imports = SlotImportWriter(appContext)
    private val remoteWorkspace = TemplateStorage
    private val audioProbe = AudioDurationProbe()
    /**
     * Read and written only under cleanupLock. It is set only after the cleanup completes, so if
     * the cleanup throws, the flag stays false and the next call retries.
     */
    private var startupRecoveryDone = false

    private fun newSession(request: TemplateEditorLaunchRequest): EditorSession {
        // The lambdas read the request's generation id and prefix each time the store calls them.
        val assets = TemplateAssetStore(
            appContext,
            { request.catalogGenerationId },
            { request.cdnPrefix },
            downloader
        )
        return EditorSession(assets, recovery, imports, SessionStore(appContext))
    }

    private suspend fun recoverProcessLeavesOnce() {
        cleanupLock.lock()
        try {
            if (!startupRecoveryDone) {
                // Clears workspaces and cached template inputs left by an earlier process, once per loader.
                imports.cleanupAbandonedWorkspaces(Long.MAX_VALUE)
                withContext(Dispatchers.IO) {
                    listOf("template-photo-inputs", "template-music-inputs").forEach { directory ->
                        File(appContext.cacheDir, directory).deleteRecursively()
                    }
                }
                startupRecoveryDone = true
            }
        } finally {
            cleanupLock.unlock()
        }
    }

    // 进入编辑器前先完成进程地板清理。
    suspend fun restoreSaved(
        projectId: String
    ): TemplateEditorSession? {
        recoverProcessLeavesOnce()
        // Saved projects use the fixed generation "saved" and an empty prefix, so they don't
        // depend on any launch request.
        val assets = TemplateAssetStore(
            appContext,
            { "saved" },
            { "" },
            downloader
        )
        val session = EditorSession(
            assets = assets,
            recovery = recovery,
            imports = imports,
            drafts = SessionStore(appContext)
        )
        return session.loadSaved(projectId).getOrThrow()
    }

    suspend fun openReady(request: TemplateEditorLaunchRequest, ready: TemplatePackageStatus): TemplateEditorSession? {
        // Stays null if a check fails before the session opens, so the catch block only closes a
        // session that was actually created.
        var session: TemplateEditorSession? = null
        return try {
            // The ready package must match the request's template, slots and pictures.
            check(ready.isReady && ready.key == TemplateKey(request.entryCopy.id, request.catalogGenerationId))
            val template = requireNotNull(ready.preparedTemplate)
            check(template.descriptor.slots.map { it.slotId } == request.editableIndices)
            check(request.selectedImagesList.size == request.editableIndices.size)
            // Runs the storage lookup on the IO dispatcher instead of the caller's thread.
            check(withContext(Dispatchers.IO) {
                remoteWorkspace.contains(ready.key)
            })

            val editorSession = newSession(request).open(template, request.selectedImagesList).getOrThrow()
                .also { session = it }
            val audioFile = requireNotNull(ready.audioFile)
            val expectedDuration = request.defaultAudio.durationUs
            // 包内音频的实际时长。
            val packageDuration = audioProbe.probeDurationUs(audioFile)
            // If the policy returns anything other than an AudioClip, the safe cast yields null,
            // which turns into the error below.
            val audio = TemplateAudioPolicy.INSTANCE.fromFile(audioFile, expectedDuration, packageDuration, request.defaultAudio.displayName) as? AudioClip
                ?: error("Template audio is unavailable")
            check(editorSession.setAudio(audio))
            editorSession
        } catch (startFailure: Exception) {
            // NonCancellable lets close finish even when the failure was a cancellation. The
            // original exception is then rethrown.
            withContext(NonCancellable) { session?.close() }
            throw startFailure
        }
    }

    suspend fun preparePackage(
        request: TemplateEditorLaunchRequest
    ): Result<TemplateSpec> {
        recoverProcessLeavesOnce()
        val prepared = newSession(request).ensureReady(request.entryCopy)
        // mapCatching turns an exception thrown by buildPrepared into a failed Result instead of
        // propagating it.
        return prepared.mapCatching(request::buildPrepared)
    }
}
