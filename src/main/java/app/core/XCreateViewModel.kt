package app.core

import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkRequest
import androidx.work.workDataOf
import com.dallavan.xslideshow.service.SlideExportWorker
import com.dallavan.xslideshow.service.UExportData

/**
 * Runs the slideshow export of the export screen as a SlideExportWorker. The settings go to the
 * ExportSession of the admitted owner; the work carries only the owner. A finished export counts
 * towards the free export quota.
 */
class XCreateViewModel : BaseExportViewModel() {
    override val workTag: String
        get() = "xslide_export_work"

    override fun buildRequest(inputData: Data): WorkRequest {
        val builder = OneTimeWorkRequestBuilder<SlideExportWorker>()
            .setInputData(inputData)
            .addTag(workTag)
        inputData.getString(SlideExportWorker.ADMISSION_OWNER_KEY)?.let {
            builder.addTag(SlideExportWorker.OWNER_PREFIX + it)
        }
        return builder.build()
    }

    fun startExport(
        context: Context,
        exportData: UExportData.XExportData,
        admissionOwner: String,
        callback: ((ExportResult) -> Unit)?,
    ) {
        val appContext = context.applicationContext
        ExportSession.setCurrent(admissionOwner, exportData)
        startExport(context, workDataOf(SlideExportWorker.ADMISSION_OWNER_KEY to admissionOwner)) { result ->
            if (result.success) {
                FreeExportQuota.recordExport(appContext)
            }
            callback?.invoke(result)
        }
    }
}
