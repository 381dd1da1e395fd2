package app.core;

import android.app.Activity;
import android.content.Context;

import com.media.music.videomaker.slideshow.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What a free user meets before using a premium transition, effect or slide time: an interstitial
 * ad, then the action; and the label of the "join VIP" banner.
 */
public final class PremiumGate {
    private PremiumGate() {
    }

    public static void showAdThen(Activity activity, Function0<Unit> action) {
        MediaHelper.showInterstitialAd(activity);
        action.invoke();
    }

    public static String getVipLabel(Context context) {
        return context.getString(R.string.join_vip);
    }
}
