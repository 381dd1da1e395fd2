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
    private val cleanupLock = Mutex()
    private val recovery = PagTemplateInspector(appContext)
    val imports = SlotImportWriter(appContext)
    private val remoteWorkspace = TemplateStorage(appContext)
    private val audioProbe = AudioDurationProbe()
    private var startupRecoveryDone = false

    private fun newSession(request: TemplateEditorLaunchRequest): EditorSession {
        val assets = TemplateAssetStore(
            appContext,
            projectIdOf = { request.projectId },
            projectCode = { request.displayTitle },
            imageDownloader = downloader
        )
        return EditorSession(assets, recovery, imports, SessionStore(appContext))
    }

    private suspend fun recoverProcessLeavesOnce() {
        // Concurrent callers wait here, so the cleanup runs at most once even when restore and
        // prepare start together.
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
                // Set only after both cleanups finish. If either throws, the flag stays false and
                // the next caller retries.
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
        val assets = TemplateAssetStore(
            appContext,
            projectIdOf = { "saved" },
            projectCode = { "" },
            imageDownloader = downloader
        )
        val session = EditorSession(
            assets = assets,
            recovery = recovery,
            imports = imports,
            drafts = SessionStore(appContext)
        )
        // A failed load throws here rather than returning null.
        return session.loadSaved(projectId).getOrThrow()
    }

    suspend fun openReady(request: TemplateEditorLaunchRequest, ready: TemplatePackageStatus): TemplateEditorSession? {
        var session: TemplateEditorSession? = null
        return try {
            // The ready package must match the request's template, slots and pictures.
            check(ready.isReady && ready.key == TemplateKey(request.template.id, request.projectId))
            val template = requireNotNull(ready.template)
            check(template.layout.selectionSlots.map { it.index } == request.selectionSlotIndices)
            // Each selection slot needs exactly one picture, in request order.
            check(request.pictures.size == request.selectionSlotIndices.size)
            check(withContext(Dispatchers.IO) {
                remoteWorkspace.containsImageKey(ready.key)
            })

            val editorSession = newSession(request).open(template, request.pictures).getOrThrow()
                .also { session = it }
            val audioFile = requireNotNull(ready.audioFile)
            val expectedDuration = request.music.duration
            // 包内音频的实际时长。
            val packageDuration = audioProbe.probeDurationUs(audioFile)
            val audio =
                TemplateAudioPolicy.forReadyPackage(
                    file = audioFile,
                    requiredDurationUs = expectedDuration,
                    audioDurationUs = packageDuration,
                    demoAssetPath = request.music.demoAudioPath
                ).getOrThrow()
            check(editorSession.applyAudio(audio))
            editorSession
        } catch (startFailure: Exception) {
            // NonCancellable lets close still run when the failure is a cancellation. Otherwise a
            // cancelled launch would leak the opened session. Before open succeeds, session is
            // null and nothing is closed.
            withContext(NonCancellable) { session?.close() }
            // The original failure is rethrown, including check failures as IllegalStateException.
            throw startFailure
        }
    }

    suspend fun preparePackage(
        request: TemplateEditorLaunchRequest
    ): Result<TemplateSpec> {
        recoverProcessLeavesOnce()
        val prepared = newSession(request).ensureReady(request.template)
        // mapCatching turns an exception from the copy into a failed Result instead of throwing.
        return prepared.mapCatching(request::copyOfSpecForPreparedImages)
    }
}
