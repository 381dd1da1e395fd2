// Stand-in for Google Mobile Ads (play-services-ads), which no registry serves here: ads never fill.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import java.util.function.Consumer;

/** The stand-in's one answer to every load: on the main thread, as the SDK answers, no ad fills it. */
public final class NoFill {
    private NoFill() {
    }

    public static void answer(Consumer<LoadAdError> onAdFailedToLoad) {
        LoadAdError error = new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", MobileAds.ERROR_DOMAIN, null, null);
        new Handler(Looper.getMainLooper()).post(() -> onAdFailedToLoad.accept(error));
    }
}
