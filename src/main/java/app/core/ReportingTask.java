/*
 * AdFailListener whose run passes four values to SettingsManager.report: the context, the version
 * parcel's SDK version string, the deferred config's JSON as text and the request's ad unit.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import org.json.JSONObject;

final class ReportingTask implements AdFailListener {
    private final Context context;

    private final VersionInfoParcel versionInfo;

    private final DeferredConfig config;

    private final RequestInfo request;

    ReportingTask(
            Context context,
            VersionInfoParcel versionInfo,
            DeferredConfig config,
            RequestInfo request) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.config = config;
        this.request = request;
    }

    @Override
    public final void run() {

        RequestInfo requestInfo = request;
        // The JSON is read when run executes, not at construction, so later updates to the
        // config's field are included.
        JSONObject json = config.json;

        SettingsManager settingsManager = SettingsManager.getInstance();

        String libVersion = versionInfo.afmaVersion;
        String jsonString = json.toString();
        String adivdUrl = requestInfo.adUnit;

        settingsManager.report(context, libVersion, jsonString, adivdUrl);

    }
}
