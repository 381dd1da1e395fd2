/*
 * Copies a finished template export into shared video storage and keeps a JSON journal of each
 * stage, so an interrupted publication can be finished or rolled back later. On Android R and
 * newer it inserts a pending MediaStore row, streams the bytes into it, sets the final name and
 * then clears the pending flag. On older versions it copies into a hidden partial file next to a
 * target in the MVMaker directory, renames it and waits for a media scan. publish writes the
 * journal, recoverPublished reads it, and registerVideo deletes it once the database holds the
 * video.
 */
package app.core

import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.AtomicFile
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeout
import org.json.JSONObject

object TemplateExportPublication {
    suspend fun publish(
        context: Context,
        file: File,
        name: String,
        durationMs: Long,
        resolution: String,
    ): PublishedVideo {
        // The source must be a non-empty regular file; duration and resolution ride along in the
        // record until buildVideo reads them.
        check(file.isFile && file.length() > 0L)
        val record = JSONObject()
            .put("title", name)
            .put("durationMs", durationMs)
            .put("resolution", resolution)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            publishToMediaStore(context, file, record)
        } else {
            publishLegacy(context, file, record)
        }
    }

    suspend fun recoverPublished(context: Context): PublishedVideo? {
        val recordFile = getRecordFile(context)
        // AtomicFile can leave a ".bak" file after an interrupted write and restores it on
        // openRead, so either file means a journal exists.
        if (!recordFile.baseFile.exists() && !File(recordFile.baseFile.path + ".bak").exists()) {
            return null
        }
        val record = recordFile.openRead().bufferedReader().use {
            JSONObject(it.readText())
        }
        val resolver = context.contentResolver
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val uriText = record.optString("uri")
            // A missing uri means the process stopped around the insert, so any row left behind
            // can only be found by its unique pending name and its pending flag.
            if (uriText.isEmpty()) {
                val displayName = record.getString("pendingName")
                // Only names of the shape publishToMediaStore generates pass this check, which
                // keeps the delete from matching other files.
                require(displayName.matches(Regex("template-pending-[a-f0-9-]+\\.mp4")))
                resolver.delete(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    "${MediaStore.Video.Media.DISPLAY_NAME} = ? AND " +
                        "${MediaStore.Video.Media.RELATIVE_PATH} = ? AND " +
                        "${MediaStore.Video.Media.IS_PENDING} = 1",
                    arrayOf(displayName, getRelativePath()),
                )
                recordFile.delete()
                return null
            }
            val uri = Uri.parse(uriText)
            // Only MediaStore content URIs are queried or deleted.
            require(uri.scheme == "content" && uri.authority == MediaStore.AUTHORITY)
            val pending = resolver.query(
                uri,
                arrayOf(MediaStore.Video.Media.IS_PENDING),
                null,
                null,
                null,
            )?.use { cursor ->
                if (cursor.moveToFirst()) cursor.getInt(0) else null
            } ?: run {
                recordFile.delete()
                return null
            }
            // A row that is still pending never finished its copy or rename, so it is removed
            // rather than kept.
            if (pending == 1) {
                resolver.delete(uri, null, null)
                recordFile.delete()
                return null
            }
            return resolveCompletedVideo(context, uri, record)
        }
        val path = File(record.getString("path"))
        // The legacy journal is trusted only when its target sits directly in the MVMaker
        // directory and its partial file sits beside it with the expected suffix.
        val directory = File(MediaHelper.getMvMakerDirectory())
        require(path.parentFile?.canonicalPath == directory.canonicalPath)
        val partial = File(record.getString("pendingFile"))
        require(partial.parentFile?.canonicalPath == path.parentFile?.canonicalPath)
        require(partial.name.endsWith(".template-part"))
        // The partial file is never promoted here; only a target that the rename already produced
        // counts as published.
        partial.delete()
        if (path.isFile && path.length() != 0L) {
            val scan = kotlinx.coroutines.CompletableDeferred<Uri?>()
            MediaScannerConnection.scanFile(
                context,
                arrayOf(path.path),
                arrayOf("video/mp4"),
            ) { _, uri -> scan.complete(uri) }
            val uri = withTimeout(30_000) { scan.await() }
                ?: error("Required value was null.")
            return buildVideo(record, uri, path.path)
        }
        // An empty target is a placeholder from a failed copy, so it is removed along with the
        // journal.
        if (path.isFile && path.length() == 0L) path.delete()
        recordFile.delete()
        return null
    }

    /**
     * Recovery and registration run together, so a recovered video enters the database and its
     * journal is cleared.
     */
    suspend fun cleanInterruptedPublication(context: Context) {
        val video = recoverPublished(context)
        if (video != null) {
            registerVideo(context, video)
        }
    }

    fun registerVideo(context: Context, video: PublishedVideo) {
        val file = File(video.path)
        // The journal is deleted only after the insert returns a non-negative id, so a failed
        // registration leaves it in place for the next recovery.
        check(file.isFile && file.canRead() && file.length() > 0L)
        val entry = VideoItem(
            video.path,
            video.name,
            video.duration,
            file.length(),
            System.currentTimeMillis(),
        )
        entry.resolution = video.resolution
        check(MusicVideoDatabase.getInstance(context).getOrInsertVideo(entry) >= 0L)
        getRecordFile(context).delete()
    }

    private fun publishToMediaStore(
        context: Context,
        source: File,
        record: JSONObject,
    ): PublishedVideo {
        val resolver = context.contentResolver
        // A random UUID keeps the pending name unique, so recovery can delete exactly this row.
        val pendingName = "template-pending-${UUID.randomUUID()}.mp4"
        record.put("pendingName", pendingName)
        // The record is written before the insert, so a crash right after the insert still leaves
        // the name needed to find the orphaned row.
        writeRecord(context, record)
        var uri: Uri? = null
        try {
            val values = ContentValues().apply {
                put(MediaStore.Video.Media.DISPLAY_NAME, pendingName)
                put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
                put(MediaStore.Video.Media.RELATIVE_PATH, getRelativePath())
                put(MediaStore.Video.Media.IS_PENDING, 1)
            }
            uri = resolver.insert(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                values,
            ) ?: error("Required value was null.")
            record.put("uri", uri.toString())
            writeRecord(context, record)
            resolver.openOutputStream(uri, "w")?.use { output ->
                source.inputStream().use { input ->
                    check(input.copyTo(output) == source.length())
                }
            } ?: error("Required value was null.")
            // Renaming happens while the row is still pending; clearing the flag is a separate
            // update, so the media only becomes visible under its final name.
            val update = ContentValues().apply {
                put(
                    MediaStore.Video.Media.DISPLAY_NAME,
                    record.getString("title") + ".mp4",
                )
                put(MediaStore.Video.Media.TITLE, record.getString("title"))
            }
            check(resolver.update(uri, update, null, null) == 1)
            val publish = ContentValues().apply { put(MediaStore.Video.Media.IS_PENDING, 0) }
            check(resolver.update(uri, publish, null, null) == 1)
            val completed = resolveCompletedVideo(context, uri, record)
            record.put("path", completed.path)
            writeRecord(context, record)
            return completed
        } catch (cause: Throwable) {
            // If no row was inserted there is nothing to roll back. A published row keeps its
            // journal, so recovery can still register it.
            val current = uri ?: throw cause
            val pending = resolver.query(
                current,
                arrayOf(MediaStore.Video.Media.IS_PENDING),
                null,
                null,
                null,
            )?.use { cursor -> cursor.moveToFirst() && cursor.getInt(0) == 1 } == true
            if (pending) {
                resolver.delete(current, null, null)
                getRecordFile(context).delete()
            }
            throw cause
        }
    }

    private suspend fun publishLegacy(
        context: Context,
        source: File,
        record: JSONObject,
    ): PublishedVideo {
        // The journal title is replaced by the chosen file's base name, so the stored title
        // matches the file on disk.
        val target = FileNaming.uniqueFile(
            File(MediaHelper.getMvMakerDirectory()),
            record.getString("title"),
        )
        // The leading dot hides the partial file, and the suffix is what recovery requires before
        // it deletes it.
        val partial = File(target.parentFile, ".${target.name}.template-part")
        record.put("title", target.nameWithoutExtension)
        record.put("path", target.path)
        record.put("pendingFile", partial.path)
        val target2 = target
        try {
            writeRecord(context, record)
            source.copyTo(partial, false)
            // The target's length is also 0 when the file does not exist, so this checks that the
            // rename will not overwrite real content.
            check(partial.length() == source.length() && target2.length() == 0L)
            check(partial.renameTo(target2))
            val scan = CompletableDeferred<Uri?>()
            MediaScannerConnection.scanFile(
                context,
                arrayOf(target2.path),
                arrayOf("video/mp4"),
            ) { _, uri -> scan.complete(uri) }
            // The scan must report a uri within 30 seconds, or the publication fails.
            val uri = withTimeout(30_000) { scan.await() }
                ?: error("Required value was null.")
            record.put("uri", uri.toString())
            writeRecord(context, record)
            return buildVideo(record, uri, target2.path)
        } finally {
            // After a successful rename the partial no longer exists; after a failure it is
            // discarded, and an empty target is removed too.
            partial.delete()
            if (target2.length() == 0L) target2.delete()
        }
    }

    private fun resolveCompletedVideo(
        context: Context,
        uri: Uri,
        record: JSONObject,
    ): PublishedVideo {
        // The filesystem path comes from the DATA column, because registerVideo and the database
        // work with file paths.
        val path = context.contentResolver.query(
            uri,
            arrayOf(MediaStore.Video.Media.DATA),
            null,
            null,
            null,
        )?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        }
        check(!path.isNullOrBlank()) { "Published media has no compatible Studio path" }
        val file = File(path)
        check(file.isFile && file.canRead() && file.length() > 0L) {
            "Published media is not readable"
        }
        return buildVideo(record, uri, path)
    }

    /**
     * The name comes from the final path, so "/DCIM/MVMaker/Trip.mp4" gives "Trip".
     */
    private fun buildVideo(record: JSONObject, uri: Uri, path: String) = PublishedVideo(
        uri,
        File(path).nameWithoutExtension,
        path,
        record.getLong("durationMs"),
        record.getString("resolution"),
    )

    private fun getRelativePath(): String {
        // Gives "DCIM/MVMaker/", the MediaStore relative path used both for the insert and for the
        // recovery delete.
        return Environment.DIRECTORY_DCIM + "/" + "MVMaker" + "/"
    }

    // Journal of the publication in progress, used to finish or roll it back after an interruption.
    private fun getRecordFile(context: Context) =
        AtomicFile(File(TemplateStorage.getDirectory(context), "publication.json"))

    private fun writeRecord(context: Context, record: JSONObject) {
        val file = getRecordFile(context)
        // finishWrite replaces the journal in one step; failWrite leaves the previous journal in
        // place.
        val output = file.startWrite()
        try {
            output.write(record.toString().toByteArray())
            file.finishWrite(output)
        } catch (cause: Throwable) {
            file.failWrite(output)
            throw cause
        }
    }
}
