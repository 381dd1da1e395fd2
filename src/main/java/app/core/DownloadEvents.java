/*
 * Groups static callbacks for each stage of a download: started, progress, completed, failed,
 * skipped and cancelled. Each one receives the task, a global period index, a period id and the
 * current status. Every body here is empty, so calling any of them has no effect.
 */
package app.core;

import java.io.IOException;

public final class DownloadEvents {
    public static void onDownloadStarted(
            DownloadTask task,
            int globalPeriodIndex,
            @Nullable2 PeriodSource.PeriodId periodId,
            DownloadInfo info,
            DownloadStatus status) {}

    public static void onDownloadCancelled(
            DownloadTask task,
            int globalPeriodIndex,
            PeriodSource.PeriodId periodId,
            DownloadStatus status) {}

    public static void onDownloadProgress(
            DownloadTask task,
            int globalPeriodIndex,
            @Nullable2 PeriodSource.PeriodId periodId,
            DownloadInfo info,
            DownloadStatus status) {}

    /**
     * Failure also passes the IOException and a retried flag.
     */
    public static void onDownloadFailed(
            DownloadTask task,
            int globalPeriodIndex,
            @Nullable2 PeriodSource.PeriodId periodId,
            DownloadInfo info,
            DownloadStatus status,
            IOException e,
            boolean retried) {}

    public static void onDownloadSkipped(
            DownloadTask task,
            int globalPeriodIndex,
            @Nullable2 PeriodSource.PeriodId periodId,
            DownloadStatus status) {}

    public static void onDownloadComplete(
            DownloadTask task,
            int globalPeriodIndex,
            @Nullable2 PeriodSource.PeriodId periodId,
            DownloadInfo info,
            DownloadStatus status) {}
}
