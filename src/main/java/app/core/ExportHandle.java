package app.core;

import android.content.Context;

import com.dallavan.musicvideomaker.service.BaseExportService;

/** One export job of an export service: started with run(), stopped with cancel(). */
public interface ExportHandle {
    void run();

    void cancel();

    BaseExportService.ExportListener getListener();

    Context getContext();

    String getVideoInputPath();

    long getDuration();

    String getOutputPath();
}
