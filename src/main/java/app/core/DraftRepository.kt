/*
 * Merges legacy slideshow drafts and template records into one list of PresentationItem, builds
 * the Intent that reopens an item, and deletes items. openDraftIntent and deleteInternal read
 * item.title as the key that list stored: the numeric draft id for legacy items and the record
 * name for templates.
 */
package app.core

import android.content.Context
import android.content.Intent
import com.dallavan.musicvideomaker.activity.PreviewActivity
import com.dallavan.musicvideomaker.template.ui.TemplateEditorActivity
import io.reactivex.rxjava3.core.Single
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

/**
 * 草稿列表与删除的入口。
 *
 * [list] 合并老版幻灯片草稿与模板草稿，按时间倒序排列；[openDraftIntent] 只算出目标 [Intent]，
 * 由调用方自己 startActivity；[deleteAll] 逐条删除，单条失败不影响其余，结果为删除成功的条数。
 */
object DraftRepository {

    @JvmStatic
    fun list(context: Context): Single<List<PresentationItem>> {
        val appCtx = context.applicationContext
        return AsyncSingle.createSingle {
            // If reading legacy drafts throws, they are left out and the template drafts are still
            // listed.
            val legacy = runCatching { MusicVideoDatabase.getInstance(appCtx).drafts }
                .getOrElse { emptyList() }
                .map { draft ->
                    PresentationItem(
                        PresentationItem.Kind.LEGACY_SLIDESHOW,
                        draft.id.toString(),
                        draft.createAt,
                        draft.imagePreview,
                        null,
                        true,
                    )
                }

            // 读完老草稿后检查一次取消，已取消就不再读模板草稿。
            currentCoroutineContext().ensureActive()

            val templates = CatalogRepository.instance(appCtx).storage().projectStore().listRecords().map { record ->
                val project = record.project
                // Metadata is null when there is no project or its host metadata fails to parse.
                // The item then gets no thumbnail URL, is not ready and falls back to a generated
                // name.
                val metadata = project?.let { runCatching { TemplateDraftMetadata.fromJsonObject(it.hostMetadata) }.getOrNull() }
                // The project's creation time is preferred for the name, but the item's timestamp
                // below is always the record's.
                val createdAt = project?.createdAtEpochMs ?: record.createdAtEpochMs
                PresentationItem(
                        PresentationItem.Kind.TEMPLATE,
                        record.name,
                        record.createdAtEpochMs,
                        project?.document?.replacements
                            ?.firstOrNull()?.image?.file?.path?.takeIf { File(it).isFile },
                        metadata
                            ?.thumbnailUrl
                            ?.takeIf { it.startsWith("https://") },
                        record.status == RecordStatus.READY && metadata != null,
                        metadata
                            ?.resolveOutputName(createdAt)
                            ?: MediaHelper.formatVideoName(createdAt),
                    )
            }

            // Newest first. Equal timestamps are ordered by describe(), so ties come out in a
            // fixed order.
            legacy
                .plus(templates)
                .sortedWith(ThenByComparator(DescendingComparator()))
        }
    }

    /**
     * For legacy items the title must be numeric or toInt throws; list ensures this by storing
     * draft.id.toString().
     */
    @JvmStatic
    fun openDraftIntent(context: Context, item: PresentationItem): Intent = when (item.kind) {
        PresentationItem.Kind.LEGACY_SLIDESHOW -> Intent(context, PreviewActivity::class.java)
            .putExtra("key_draft_id", item.title.toInt())
            .putExtra("key_preview_from_draft", true)

        PresentationItem.Kind.TEMPLATE -> Intent(context, TemplateEditorActivity::class.java)
            .putExtra("template_draft_id", item.title)
    }

    @JvmStatic
    fun deleteAll(
        context: Context,
        items: List<PresentationItem>,
    ): Single<Int> {
        val appCtx = context.applicationContext
        // The copy keeps the loop independent of later changes to the caller's list.
        val snapshot = items.toList()

        return AsyncSingle.createSingle {
            var deleted = 0
            snapshot.forEach { item ->
                // 每删一条前检查一次取消。
                coroutineContext.ensureActive()
                // CancellationException is itself an Exception, so it is caught first and
                // rethrown, or the generic catch would swallow cancellation.
                try {
                    if (deleteInternal(appCtx, item)) {
                        deleted++
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // 单条删除失败不影响其余
                }
            }
            // Items that return false or throw are not counted; for example, 5 items with one
            // failure and one not found give 3.
            deleted
        }
    }

    // 返回「是否真的删掉了一条」；模板草稿的删除结果会上报，失败时上报后原样抛出。
    private suspend fun deleteInternal(context: Context, item: PresentationItem): Boolean =
        when (item.kind) {
            // Counts as deleted only when deleteDraft returns a value above zero.
            PresentationItem.Kind.LEGACY_SLIDESHOW ->
                MusicVideoDatabase.getInstance(context).deleteDraft(context, item.title.toInt()) > 0

            PresentationItem.Kind.TEMPLATE -> {
                try {
                    // The store's Boolean is returned unchanged after an event records deleted or
                    // not_deleted.
                    CatalogRepository.instance(context).storage().projectStore().delete(item.title).also { deleted ->
                        EventTracker.track(
                            "template_draft_delete_result",
                            "outcome" to if (deleted) "deleted" else "not_deleted"
                        )
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    EventTracker.track(
                        "template_draft_delete_result",
                        "outcome" to "failed"
                    )
                    // Rethrown after tracking, so deleteAll skips this item in its count.
                    throw e
                }
            }
        }
}
