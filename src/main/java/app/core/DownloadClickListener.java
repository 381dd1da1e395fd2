/*
 * Handles a dialog button press by queueing a system download of the stored url into the public
 * Pictures folder under fileName. It logs an analytics event, and shows the host a message if the
 * request cannot be set up.
 */
package app.core;

import android.app.DownloadManager;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;

import java.util.Objects;

final class DownloadClickListener implements DialogInterface.OnClickListener {
    
    final String url;
    
    final String fileName;
    
    final DialogHost host;

    
    DownloadClickListener(DialogHost dialogHost, String url, String fileName) {
        this.url = url;
        this.fileName = fileName;
        Objects.requireNonNull(dialogHost);
        this.host = dialogHost;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        DownloadManager downloadManager = (DownloadManager) this.host.getContext().getSystemService("download");
        try {
            String url = this.url;
            String fileName = this.fileName;
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            // This call can throw IllegalStateException when the external directory cannot be
            // used, which jumps to the catch before the analytics event is logged.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, fileName);
            Analytics.logDownloadEvent();
            request.allowScanningByMediaScanner();
            // The value 1 is VISIBILITY_VISIBLE_NOTIFY_COMPLETED, so the notification stays
            // visible after the download finishes.
            request.setNotificationVisibility(1);
            downloadManager.enqueue(request);
        } catch (IllegalStateException unused) {
            this.host.showMessage("Could not store picture.");
        }
    }
}
