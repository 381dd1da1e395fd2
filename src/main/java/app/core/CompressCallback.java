/*
 * Reports the end of the move-and-scan task that runs after a successful FFmpeg compression. Both
 * paths tell the handle's listener, if any, with cancellation false, then reset FFmpeg statistics
 * and log an analytics event.
 */
package app.core;

import com.arthenica.mobileffmpeg.Config;
import com.dallavan.musicvideomaker.service.BaseExportService;

public final class CompressCallback implements AsyncTask2.Callback {

    final FfmpegCompressHandle FfmpegCompressHandle;

    CompressCallback(FfmpegCompressHandle exportSource) {
        this.FfmpegCompressHandle = exportSource;
    }

    /**
     * The Boolean outcome becomes the success flag. Mask 4 leaves the listener's third argument at
     * its default.
     */
    public void notifyResult(boolean Exception) {
        BaseExportService.ExportListener exportListener = this.FfmpegCompressHandle.getCallback();
        if (exportListener != null) {
            BaseExportService.ExportListener.DefaultImpls.onExportComplete$default(exportListener, Exception, false, null, 4, null);
        }
        Config.resetStatistics();
        Analytics.logEvent("on_compress_success");
    }

    @Override
    public void onSuccess(Object result) {
        // Unboxes the task result, so a null or non-Boolean result throws here.
        notifyResult((Boolean) result);
    }

    @Override
    public void onFailure(Exception exception) {
        BaseExportService.ExportListener exportListener = this.FfmpegCompressHandle.getCallback();
        if (exportListener != null) {
            BaseExportService.ExportListener.DefaultImpls.onExportComplete$default(exportListener, false, false, null, 4, null);
        }
        Config.resetStatistics();
        Analytics.logEvent("on_compress_fail");
    }
}
