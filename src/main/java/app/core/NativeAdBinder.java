/*
 * Fills native ad layouts and places banner ads. loadNativeAd shows a shimmer, styles the view and
 * asks NativeAdLoader2 for an ad. On success, onAdLoaded binds the ad through bindNativeAdToView
 * and stops the shimmer; on failure, onAdFailed optionally hides the view and shimmer, then calls
 * the caller's callback. bindNativeAdToView can also bind an ad looked up from the context, and
 * showAdInPlaceholder forwards to AdmobBannerAds through showBannerAd. The methods ending in
 * $default fill in skipped arguments from a bit mask, one bit per parameter position, before
 * calling the full method.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.dallavan.musicvideomaker.MyApplication;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.media.music.videomaker.slideshow.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NativeAdBinder {

    /**
     * Passes a null ad so that bindNativeAdToView looks one up from NativeAdLoader2 through the
     * context.
     */
    public static final void bindLatestAd(
            @Nullable Context context,
            @Nullable NativeAdView nativeAdView,
            boolean bindMediaView
    ) {
        bindNativeAdToView(context, nativeAdView, null, bindMediaView);
    }

    public static final void bindNativeAdToView(
            @Nullable Context context,
            @Nullable NativeAdView nativeAdView,
            @Nullable NativeAd nativeAd,
            boolean bindMediaView
    ) {

        // Premium state skips binding entirely, so the view keeps whatever visibility it already
        // had.
        if (MyApplication.isPremiumState()) {
            return;
        }

        if (context == null) {
            return;
        }

        // With no ad passed in, an Activity context uses getNativeAd and any other context uses
        // getAd; if neither yields an ad, or no view was given, nothing is bound.
        NativeAd resolvedNativeAd = nativeAd;
        if (resolvedNativeAd == null) {
            if (context instanceof Activity) {
                resolvedNativeAd = NativeAdLoader2.Companion.getNativeAd((Activity) context);
            } else {
                resolvedNativeAd = NativeAdLoader2.Companion.getAd(context);
            }
        }

        if (resolvedNativeAd == null || nativeAdView == null) {
            return;
        }

        // Each asset view is looked up by id and is optional: a layout that lacks one just skips
        // it, and each view that is found is registered with the NativeAdView through the matching
        // setter.
        TextView ad_headline = (TextView) nativeAdView.findViewById(R.id.ad_headline);
        if (ad_headline != null) {
            ad_headline.setText(resolvedNativeAd.getHeadline());
            nativeAdView.setHeadlineView(ad_headline);
        }


        Button ad_call_to_action = (Button) nativeAdView.findViewById(R.id.ad_call_to_action);
        if (ad_call_to_action != null) {
            setButtonBackground(ad_call_to_action);
            ad_call_to_action.setText(resolvedNativeAd.getCallToAction());
            nativeAdView.setCallToActionView(ad_call_to_action);
        }

        ImageView ad_icon = (ImageView) nativeAdView.findViewById(R.id.ad_icon);
        if (ad_icon != null) {
            // Without an icon, the ImageView is hidden with GONE, but it is still registered as
            // the icon view.
            if (resolvedNativeAd.getIcon() == null) {
                ad_icon.setVisibility(View.GONE);
            } else {
                ad_icon.setImageDrawable(
                        resolvedNativeAd.getIcon().getDrawable()
                );
            }
            nativeAdView.setIconView(ad_icon);
        }

        TextView ad_body = (TextView) nativeAdView.findViewById(R.id.ad_body);
        if (ad_body != null) {
            ad_body.setText(resolvedNativeAd.getBody());
            nativeAdView.setBodyView(ad_body);
        }

        RatingBar ad_stars = (RatingBar) nativeAdView.findViewById(R.id.ad_stars);

        TextView ad_advertiser = (TextView) nativeAdView.findViewById(R.id.ad_advertiser);
        // Star rating and advertiser share one slot. With a rating, the stars show and the
        // advertiser is GONE. Without one, the stars are GONE and the advertiser shows its text,
        // or turns INVISIBLE, keeping its space, when there is no advertiser either.
        if (resolvedNativeAd.getStarRating() == null) {
            if (ad_stars != null)
                ad_stars.setVisibility(View.GONE);

            if (resolvedNativeAd.getAdvertiser() == null) {
                if (ad_advertiser != null)
                    ad_advertiser.setVisibility(View.INVISIBLE);
            } else {
                if (ad_advertiser != null) {
                    ad_advertiser.setText(resolvedNativeAd.getAdvertiser());
                }
                if (ad_advertiser != null)
                    ad_advertiser.setVisibility(View.VISIBLE);

            }
        } else {
            if (ad_stars != null) {
                ad_stars.setRating((float) resolvedNativeAd.getStarRating().doubleValue());
            }
            if (ad_stars != null)
                ad_stars.setVisibility(View.VISIBLE);

            if (ad_advertiser != null)
                ad_advertiser.setVisibility(View.GONE);

        }
        // Unlike the earlier assets, these two are registered without a null check, so a view
        // missing from the layout is passed as null.
        nativeAdView.setStarRatingView(ad_stars);
        nativeAdView.setAdvertiserView(ad_advertiser);

        // The media view is attached only when requested and present in the layout.
        if (bindMediaView) {
            MediaView mediaView = (MediaView) nativeAdView.findViewById(R.id.ad_media);
            if (mediaView != null) {
                nativeAdView.setMediaView(mediaView);
            }
        }
        // setNativeAd comes last, after every asset view has been registered on the NativeAdView.
        AdViewStyler.applyStyle(nativeAdView);
        nativeAdView.setVisibility(View.VISIBLE);
        nativeAdView.setNativeAd(resolvedNativeAd);
    }

    /**
     * Bit 4 of the mask, the third parameter, resets callback to null; other bits are not checked.
     */
    public static void showAdInPlaceholder$default(android.app.Activity activity, android.widget.FrameLayout frameLayout, Function0 callback, int i, Object obj) {
        if ((i & 4) != 0) {
            callback = null;
        }
        showAdInPlaceholder(activity, frameLayout, callback);
    }

    public static final void showAdInPlaceholder(@Nullable final android.app.Activity activity, @NotNull android.widget.FrameLayout adsPlaceHolder, @Nullable final Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(adsPlaceHolder, "adsPlaceHolder");
        // Premium state returns before any banner is requested, so the callback is not invoked.
        if (MyApplication.isPremiumState()) {
            return;
        }
        // Mask 12 sets bits 4 and 8, so access$3400 replaces the passed false, false with autoShow
        // true and premiumUser from MyApplication.isPremiumState(). Position BOTTOM and the
        // wrapped callback are kept because bits 16 and 32 are clear.
        access$3400(activity, adsPlaceHolder, false, false, Placement.BOTTOM, () -> invokeCallback(callback), 12, null);
    }

    /**
     * Mask bits follow parameter positions: 1 activity, 8 bindMediaView, 16 adUnitId, 32
     * blockFunction, 64 callback3; the two view parameters are never reset.
     */
    public static void loadNativeAdWithShimmer$default(Activity activity, NativeAdView nativeAdView, ShimmerFrameLayout shimmerFrameLayout, boolean bindMediaView, String adUnitId, Function1 blockFunction, Function0 callback3, int i, Object obj) {
        if ((i & 1) != 0) {
            activity = null;
        }
        if ((i & 8) != 0) {
            bindMediaView = false;
        }
        if ((i & 16) != 0) {
            adUnitId = null;
        }
        if ((i & 32) != 0) {
            blockFunction = null;
        }
        if ((i & 64) != 0) {
            callback3 = null;
        }
        loadNativeAdWithShimmer(activity, nativeAdView, shimmerFrameLayout, bindMediaView, adUnitId, blockFunction, callback3);
    }

    public static final void loadNativeAdWithShimmer(@Nullable Activity activity, @NotNull NativeAdView nativeAdView, @NotNull ShimmerFrameLayout shimmerFrameLayout, boolean bindMediaView, @Nullable String adUnitId, @Nullable Function1<? super com.google.android.gms.ads.nativead.NativeAd, Unit> blockFunction, @Nullable Function0<Unit> callback3) {
        Intrinsics.checkNotNullParameter(nativeAdView, "nativeAdView");
        Intrinsics.checkNotNullParameter(shimmerFrameLayout, "shimmerFrameLayout");
        // Passes hideOnFailure true, so a failed load hides the ad view and stops the shimmer.
        loadNativeAd(activity, nativeAdView, shimmerFrameLayout, bindMediaView, true, adUnitId, blockFunction, callback3);
    }

    public static final void setButtonBackground(@NotNull Button button) {
        Intrinsics.checkNotNullParameter(button, "button");
        // A remote-config value of 2 picks bg_button_ad_root_2; any other value falls back to
        // bg_button_ad_root.
        button.setBackgroundResource(RemoteConfig.INSTANCE.getAdButtonInstallColor() == 2 ? R.drawable.bg_button_ad_root_2 : R.drawable.bg_button_ad_root);
    }

    public static final void showNativeAd(@Nullable Activity activity, @NotNull NativeAdView nativeAdView, @NotNull ShimmerFrameLayout shimmerFrameLayout, boolean bindMediaView) {
        Intrinsics.checkNotNullParameter(nativeAdView, "nativeAdView");
        Intrinsics.checkNotNullParameter(shimmerFrameLayout, "shimmerFrameLayout");
        // Same as loadNativeAdWithShimmer with no ad unit override, block or failure callback, so
        // the ad unit id comes from resources.
        loadNativeAd(activity, nativeAdView, shimmerFrameLayout, bindMediaView, true, null, null, null);
    }

    /**
     * Bits 1, 4 and 8 reset context, nativeAd and bindMediaView; with context null,
     * bindNativeAdToView returns without binding.
     */
    public static void bindNativeAdToView$default(Context context, NativeAdView nativeAdView, NativeAd nativeAd, boolean bindMediaView, int i, Object obj) {
        if ((i & 1) != 0) {
            context = null;
        }
        if ((i & 4) != 0) {
            nativeAd = null;
        }
        if ((i & 8) != 0) {
            bindMediaView = false;
        }
        bindNativeAdToView(context, nativeAdView, nativeAd, bindMediaView);
    }

    /**
     * Success path: binds the freshly loaded ad with the Activity as context, stops the shimmer
     * animation, then hands the ad to blockFunction if one was given.
     */
    private static final Unit onAdLoaded$lambda$4(final Activity activity, final NativeAdView nativeAdView, final boolean bindMediaView, final ShimmerFrameLayout shimmerFrameLayout, final Function1 blockFunction, com.google.android.gms.ads.nativead.NativeAd ad) {
        Intrinsics.checkNotNullParameter(ad, "nativeAd");
        bindNativeAdToView(activity, nativeAdView, ad, bindMediaView);
        shimmerFrameLayout.hideShimmer();
        if (blockFunction != null) {
            blockFunction.invoke(ad);
        }
        return Unit.INSTANCE;
    }

    /**
     * Bits 4, 8, 16 and 32 reset autoShow, premiumUser, position and callback; the bits for
     * activity and frameLayout are not checked.
     */
    static void access$3400(Activity activity, FrameLayout frameLayout, boolean autoShow, boolean premiumUser, Placement position, Function0 callback, int i, Object obj) {
        if ((i & 4) != 0) {
            autoShow = true;
        }
        if ((i & 8) != 0) {
            premiumUser = MyApplication.isPremiumState();
        }
        if ((i & 16) != 0) {
            position = Placement.BOTTOM;
        }
        if ((i & 32) != 0) {
            callback = null;
        }
        showBannerAd(activity, frameLayout, autoShow, premiumUser, position, callback);
    }

    /**
     * Bits 1 and 8 reset activity and bindMediaView; a null activity makes loadNativeAd return
     * before showing anything.
     */
    public static void showNativeAd$default(Activity activity, NativeAdView nativeAdView, ShimmerFrameLayout shimmerFrameLayout, boolean bindMediaView, int i, Object obj) {
        if ((i & 1) != 0) {
            activity = null;
        }
        if ((i & 8) != 0) {
            bindMediaView = false;
        }
        showNativeAd(activity, nativeAdView, shimmerFrameLayout, bindMediaView);
    }

    /**
     * Runs the optional callback if present and returns Unit, so it can serve as the body of the
     * Function0 lambda passed to the banner.
     */
    private static final Unit invokeCallback(Function0 callback) {
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }

    private static final void showBannerAd(Activity activity, FrameLayout frameLayout, boolean autoShow, boolean premiumUser, Placement position, Function0<Unit> callback) {
        // A null activity skips the banner, and the callback is never passed on.
        if (activity != null) {
            AdmobBannerAds.create(activity, frameLayout, autoShow, premiumUser, position, callback);
        }
    }

    /**
     * Each set bit replaces one argument: 1 activity, 8 bindMediaView, 16 hideOnFailure (false),
     * 32 adUnitId, 64 blockFunction, 128 callback3.
     */
    public static void loadNativeAd$default(Activity activity, NativeAdView nativeAdView, ShimmerFrameLayout shimmerFrameLayout, boolean bindMediaView, boolean hideOnFailure, String adUnitId, Function1 blockFunction, Function0 callback3, int i, Object obj) {
        if ((i & 1) != 0) {
            activity = null;
        }
        if ((i & 8) != 0) {
            bindMediaView = false;
        }
        if ((i & 16) != 0) {
            hideOnFailure = false;
        }
        if ((i & 32) != 0) {
            adUnitId = null;
        }
        if ((i & 64) != 0) {
            blockFunction = null;
        }
        if ((i & 128) != 0) {
            callback3 = null;
        }
        loadNativeAd(activity, nativeAdView, shimmerFrameLayout, bindMediaView, hideOnFailure, adUnitId, blockFunction, callback3);
    }

    public static final void loadNativeAd(@Nullable final Activity activity, @NotNull final NativeAdView nativeAdView, @NotNull final ShimmerFrameLayout shimmerFrameLayout, final boolean bindMediaView, final boolean hideOnFailure, @Nullable String adUnitId, @Nullable final Function1<? super com.google.android.gms.ads.nativead.NativeAd, Unit> blockFunction, @Nullable final Function0<Unit> callback3) {
        Intrinsics.checkNotNullParameter(nativeAdView, "nativeAdView");
        Intrinsics.checkNotNullParameter(shimmerFrameLayout, "shimmerFrameLayout");
        // Without an activity, nothing is shown or requested.
        if (activity == null) {
            return;
        }
        // The shimmer and ad view are set visible and the button is styled before the request, so
        // the placeholder is on screen while the ad loads.
        shimmerFrameLayout.setVisibility(0);
        shimmerFrameLayout.showShimmer(true);
        nativeAdView.setVisibility(0);
        Button button = (Button) nativeAdView.findViewById(R.id.ad_call_to_action);
        if (button != null) {
            setButtonBackground(button);
        }
        AdViewStyler.applyStyle(nativeAdView);
        NativeAdLoader2.NativeAdLoaderCompanion companion = NativeAdLoader2.Companion;
        // A null adUnitId falls back to the ad_native_advanced_id string resource.
        if (adUnitId == null) {
            adUnitId = activity.getString(R.string.ad_native_advanced_id);
            Intrinsics.checkNotNullExpressionValue(adUnitId, "getString(...)");
        }
        // The two lambdas carry this call's arguments into the success and failure handlers below.
        companion.loadNativeAd(activity, adUnitId,
                ad -> onAdLoaded$lambda$4(activity, nativeAdView, bindMediaView, shimmerFrameLayout, blockFunction, ad),
                () -> onAdFailed$lambda$5(hideOnFailure, nativeAdView, shimmerFrameLayout, callback3), true);
    }

    /**
     * Failure path: only when hideOnFailure is set is the ad view made GONE and the shimmer
     * stopped; callback3 runs either way.
     */
    private static final Unit onAdFailed$lambda$5(final boolean hideOnFailure, final NativeAdView nativeAdView, final ShimmerFrameLayout shimmerFrameLayout, final Function0 callback3) {
        if (hideOnFailure) {
            nativeAdView.setVisibility(8);
            shimmerFrameLayout.hideShimmer();
        }
        if (callback3 != null) {
            callback3.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * Bits 1, 2 and 4 reset context, nativeAdView and bindMediaView; a null context or view leads
     * to an early return in bindNativeAdToView.
     */
    public static void bindLatestAd$default(Context context, NativeAdView nativeAdView, boolean bindMediaView, int i, Object obj) {
        if ((i & 1) != 0) {
            context = null;
        }
        if ((i & 2) != 0) {
            nativeAdView = null;
        }
        if ((i & 4) != 0) {
            bindMediaView = false;
        }
        bindLatestAd(context, nativeAdView, bindMediaView);
    }

}
