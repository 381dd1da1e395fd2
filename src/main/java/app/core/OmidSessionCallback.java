/*
 * Receives the outcome of an asynchronous step for an ExportWorker. On success, it stores the
 * delivered AdWebView in the worker's configuration. It then builds an OMID web view for the
 * partner name and either hands it to the configuration's pending session future or cancels that
 * future. On error, it reports the failure to analytics.
 */
package app.core;

import java.util.Objects;

final class OmidSessionCallback implements Callback {
    final ExportWorker worker;
    final String partnerName;

    OmidSessionCallback(ExportWorker exportWorker, String name, boolean enabled) {
        this.partnerName = "Google";
        // Rejects a null worker up front, so the callbacks can dereference it later.
        Objects.requireNonNull(exportWorker);
        this.worker = exportWorker;
    }

    @Override // app.core.Callback
    public final void onSuccess(Object obj) {
        AdWebView adWebView;
        ExportWorker exportWorker = this.worker;
        Configuration exportWorkerConfiguration = exportWorker.getConfiguration();
        // Throws ClassCastException if the result is not an AdWebView, before the configuration is
        // changed.
        adWebView = (AdWebView) obj;
        exportWorkerConfiguration.setAdWebView(adWebView);
        String partner = this.partnerName;
        SessionFuture omidNativeAdSession = exportWorker.getConfiguration().getSessionFuture();
        OmidWebView omidWebView = exportWorker.createOmidWebView(partner, true);
        // Hands the OMID web view to the pending session, or cancels the session when the view is missing.
        if (omidWebView == null || omidNativeAdSession == null) {
            if (omidNativeAdSession != null) {
                omidNativeAdSession.cancel(false);
            }
        } else {
            omidNativeAdSession.set(omidWebView);
        }
    }

    @Override // app.core.Callback
    public final void onError(Throwable error) {
        ConfigFlag flag = AdConfigFlags.OMID_NATIVE_DISPLAY_LOGGING;
        // Reporting happens only while the OMID native display logging flag is on.
        if ((Boolean) ConfigStore.getInstance().get(flag)) {
            Analytics.getInstance().reportException(error, "omid native display exp");
        }
    }
}
