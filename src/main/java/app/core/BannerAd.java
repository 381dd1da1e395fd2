/*
 * Wraps an AdView that is created in the constructor, placed in an optional FrameLayout, and
 * loaded only after that container's first global layout. The constructor hides the container, and
 * the ad's load callbacks later show or hide it again. Every AdListener event is forwarded to the
 * optional caller listener. Callers construct the object and then call loadWhenLaidOut. The loaded
 * flag keeps loading to at most once per instance, and when disabled is true no AdView exists and
 * loading is skipped.
 */
package app.core;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BannerAd {

    /**
     * Chooses the size strategy in loadAd: Anchored uses computeAdSize, while Inline uses a fixed
     * 320 dp inline adaptive size.
     */
    public enum AdSizeType {
        Anchored,
        Inline
    }

    private final Activity activity;
    private final FrameLayout container;
    private final String adUnitId;
    private final AdListener listener;
    /**
     * Fixed at construction. When it is true, adView stays null, so loadAd must never run;
     * loadWhenLaidOut ensures this by returning early.
     */
    private final boolean disabled;

    /**
     * Set before the request is built, so later global layout callbacks do nothing. This matters
     * because the layout listener stays registered and can fire again.
     */
    private boolean loaded;
    /**
     * Null when disabled is true; otherwise created once in the constructor and used for the
     * single load.
     */
    private AdView adView;

    public BannerAd(
            @NotNull Activity activity,
            @Nullable FrameLayout container,
            @NotNull String adUnitId,
            @Nullable AdListener listener,
            // Ads will not be loaded if this is true
            boolean disabled
    ) {
        this.activity = activity;
        this.container = container;
        this.adUnitId = adUnitId;
        this.listener = listener;
        this.disabled = disabled;

        if (!disabled) {
            // Initialize ad view and add it to container
            adView = new AdView(activity.getApplicationContext());

            // Full width and wrapped height, centred horizontally, so a narrower ad size sits in
            // the middle of the container.
            final FrameLayout.LayoutParams params =
                    new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER_HORIZONTAL;
            adView.setLayoutParams(params);

            // With a null container the AdView is still built, but it is attached nowhere.
            if (container != null) {
                container.addView(adView);
            }
        }

        // Hidden in both enabled and disabled modes; only onAdLoaded makes it visible again.
        if (container != null) {
            container.setVisibility(View.GONE);
        }
    }

    /**
     * Same as the main constructor, with disabled set to false.
     */
    public BannerAd(
            @NotNull Activity activity,
            @Nullable FrameLayout container,
            @NotNull String adUnitId,
            @Nullable AdListener listener
    ) {
        this(activity, container, adUnitId, listener, false);
    }

    /**
     * Turns the available width in pixels into dp for an anchored adaptive banner. The container's
     * measured width is preferred. If that width is 0 (no container, or not yet measured), the
     * window width is used instead: current window metrics on API 30 and later, default display
     * metrics before that. Example: a 1080 px container at density 2.75 gives 1080 / 2.75 = 392.7,
     * truncated to 392 dp.
     */
    private AdSize computeAdSize() {
        final Rect bounds;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            bounds = activity.getWindowManager().getCurrentWindowMetrics().getBounds();
        } else {
            final DisplayMetrics outMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
            final float height = outMetrics.heightPixels;
            final float width = outMetrics.widthPixels;
            bounds = new Rect(0, 0, (int) width, (int) height);
        }

        float widthPixels = container != null ? container.getWidth() : 0;
        if (widthPixels == 0) {
            widthPixels = bounds.width();
        }

        final float density = activity.getApplicationContext().getResources().getDisplayMetrics().density;
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity.getApplicationContext(), adWidth);
    }

    /**
     * Runs at most once: the first call sets loaded, sets the unit id and size, routes the
     * callbacks, then sends a plain AdRequest. Any later call returns without doing anything.
     */
    private void loadAd(AdSizeType size) {
        if (!loaded) {
            loaded = true;

            adView.setAdUnitId(adUnitId);

            switch (size) {
                case Anchored:
                    adView.setAdSize(computeAdSize());
                    break;
                case Inline:
                // Inline, and any other value, uses a fixed 320 dp width rather than the
                // container's measured width.
                default:
                    adView.setAdSize(
                            AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(
                                    activity.getApplicationContext(),
                                    320
                            )
                    );
                    break;
            }

            // route callbacks
            adView.setAdListener(
                    new AdListener() {
                        @Override
                        public void onAdFailedToLoad(@NotNull LoadAdError error) {
                            // A failure hides the container again before the caller is told.
                            if (container != null) {
                                container.setVisibility(View.GONE);
                            }
                            // Copies the outer field into a local and forwards only when a
                            // listener was supplied; the other callbacks follow the same pattern.
                            final AdListener listener = BannerAd.this.listener;
                            if (listener != null) {
                                listener.onAdFailedToLoad(error);
                            }
                        }

                        @Override
                        public void onAdClicked() {
                            final AdListener listener = BannerAd.this.listener;
                            if (listener != null) {
                                listener.onAdClicked();
                            }
                        }

                        @Override
                        public void onAdClosed() {
                            final AdListener listener = BannerAd.this.listener;
                            if (listener != null) {
                                listener.onAdClosed();
                            }
                        }

                        @Override
                        public void onAdLoaded() {
                            // Success shows the container that the constructor hid, then notifies
                            // the caller.
                            if (container != null) {
                                container.setVisibility(View.VISIBLE);
                            }
                            final AdListener listener = BannerAd.this.listener;
                            if (listener != null) {
                                listener.onAdLoaded();
                            }
                        }

                        @Override
                        public void onAdImpression() {
                            final AdListener listener = BannerAd.this.listener;
                            if (listener != null) {
                                listener.onAdImpression();
                            }
                        }

                        @Override
                        public void onAdOpened() {
                            final AdListener listener = BannerAd.this.listener;
                            if (listener != null) {
                                listener.onAdOpened();
                            }
                        }
                    }
            );

            // fetch ad
            final AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }
    }

    /**
     * Load an ad and initialize the view to its measured size.
     */
    public void loadWhenLaidOut(@NotNull AdSizeType type) {
        // No AdView exists when disabled, so loading must stop here.
        if (disabled) {
            return;
        }

        // Wait until we've laid out the container. We will compute the ad dimensions based on the width of the container.
        if (container != null) {
            // Waits for a global layout so computeAdSize can read the container's measured width.
            // With a null container or a null observer, no load is ever scheduled.
            final ViewTreeObserver vto = container.getViewTreeObserver();
            if (vto != null) {
                vto.addOnGlobalLayoutListener(
                        () -> loadAd(type)
                );
            }
        }
    }

    /**
     * Uses the anchored size by default.
     */
    public void loadWhenLaidOut() {
        loadWhenLaidOut(AdSizeType.Anchored);
    }
}
