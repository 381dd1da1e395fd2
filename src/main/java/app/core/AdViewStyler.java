package app.core;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Restyles a native ad view so it stands out from what it sits on (NativeAdStyler). Each view's
 * own look is captured the first time it is styled and kept with it, so later calls start from
 * that look again.
 */
public final class AdViewStyler {

    private static final Map<NativeAdView, NativeAdStyler> stylers = new WeakHashMap<>();

    private AdViewStyler() {
    }

    public static void applyStyle(NativeAdView adView) {
        NativeAdStyler styler = stylers.get(adView);
        if (styler == null) {
            styler = new NativeAdStyler(adView);
            stylers.put(adView, styler);
        }
        styler.apply();
    }
}
