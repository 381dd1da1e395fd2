/*
 * Defers a rewarded ad load into a Runnable so it can run on whichever thread executes it. run
 * builds a RewardedAdLoader for the stored context and ad unit id, then passes it the request's
 * ZISLoB() result and the callback.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

final class AdLoadTask implements Runnable {

    private final Context context;
    private final String adUnitId;
    private final ExtendedAdRequest adRequest;
    private final RewardedLoadCallback loadCallback;

    AdLoadTask(
        Context context,
        String adUnitId,
        ExtendedAdRequest adRequest,
        RewardedLoadCallback loadCallback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.adRequest = adRequest;
        this.loadCallback = loadCallback;
    }

    @Override
    public final void run() {
        RewardedLoadCallback callback = loadCallback;
        AdRequest request = adRequest;
        Context ctx = context;
        String id = adUnitId;
        try {
            new RewardedAdLoader(ctx, id).load(request.ZISLoB(), callback);
        } catch (IllegalStateException e) {
            // Only IllegalStateException is caught and reported under this tag; any other
            // exception reaches the thread running the task.
            ErrorReporter.forContext(ctx).report(e, "RewardedAd.loadAdManager");
        }
    }
}
