/*
 * Wraps a banner ad view built from a builder's context, unit id, size, container and listener.
 * The constructor adds the view to the container and hides both until the first successful load.
 * load() sends a request only while the context is still valid. On success both views are shown
 * and the listener is told; on failure the listener receives the error message. Static helpers
 * give a standard 320-wide size or an adaptive size derived from the screen width.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

public class BannerAdView extends BaseAd {
   private final AdView adView;
   private final ViewGroup container;

   private BannerAdView(BannerAdView.Builder builder) {
      super(BannerAdView.Builder.getContext(builder), BannerAdView.Builder.getAdUnitId(builder), BannerAdView.Builder.getListener(builder));
      this.container = BannerAdView.Builder.getContainer(builder);
      this.listener = BannerAdView.Builder.getListener(builder);
      this.adView = new AdView(this.context);
      this.adView.setAdSize(BannerAdView.Builder.getAdSize(builder));
      this.adView.setAdUnitId(this.adUnitId);
      // Match-parent width (-1) and wrap-content height (-2), centered horizontally by gravity 1.
      FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -2);
      params.gravity = 1;
      this.adView.setLayoutParams(params);
      // A container must be set on the builder before build(), since a null container would throw
      // here.
      this.container.addView(this.adView);
      // Both start GONE (8), so the layout shows no empty space until an ad arrives.
      this.container.setVisibility(8);
      this.adView.setVisibility(8);
      this.adView.setAdListener(new AdListenerBase() {
         @Override
         public void onAdFailedToLoad(AdError2 error) {
            super.onAdFailedToLoad(error);
            if (BannerAdView.this.listener != null) {
               BannerAdView.this.listener.onAdFailed(BannerAdView.this, error.getMessage());
            }

         }

         @Override
         public void onAdLoaded() {
            super.onAdLoaded();
            // Nothing is shown if the context became invalid while the request was in flight.
            if (!BaseAd.isContextInvalid(BannerAdView.this.context)) {
               BannerAdView.getAdView(BannerAdView.this).setVisibility(0);
               BannerAdView.getContainer(BannerAdView.this).setVisibility(0);
               if (BannerAdView.this.listener != null) {
                  BannerAdView.this.listener.onAdLoaded(BannerAdView.this);
               }

            }
         }
      });
   }

   static ViewGroup getContainer(BannerAdView bannerAdView) {
      return bannerAdView.container;
   }

   public static BannerSize getAdaptiveSize(Activity activity) {
      Display display = activity.getWindowManager().getDefaultDisplay();
      DisplayMetrics metrics = new DisplayMetrics();
      display.getMetrics(metrics);
      // Width in dp is pixels divided by density, truncated to int; for example, 1080 px at
      // density 2.625 gives 411.
      return BannerSize.adaptive(activity, (int)((float)metrics.widthPixels / metrics.density));
   }

   public static BannerSize getDefaultAdSize(Context context) {
      return BannerSize.standard(context, 320);
   }

   static AdView getAdView(BannerAdView bannerAdView) {
      return bannerAdView.adView;
   }

   /**
    * Hides only the ad view; the container keeps whatever visibility it has.
    */
   public void hide() {
      this.adView.setVisibility(8);
   }

   /**
    * Always returns true. The container is left untouched, so calling this before any load leaves
    * the ad inside a container that is still GONE.
    */
   public boolean show() {
      this.adView.setVisibility(0);
      return true;
   }

   @Override
   protected void load() {
      if (!BaseAd.isContextInvalid(this.context)) {
         this.adView.lMBPdK(buildRequest());
      }

   }

   /**
    * Collects the constructor arguments; only the context is required up front, and any setter not
    * called leaves its field null.
    */
   public static class Builder {
      private BannerSize adSize;
      private final Context context;
      private ViewGroup container;
      private String adUnitId;
      private BaseAd.Listener listener;

      public Builder(Context context) {
         this.context = context;
      }

      static String getAdUnitId(BannerAdView.Builder builder) {
         return builder.adUnitId;
      }

      static BannerSize getAdSize(BannerAdView.Builder builder) {
         return builder.adSize;
      }

      static ViewGroup getContainer(BannerAdView.Builder builder) {
         return builder.container;
      }

      static BaseAd.Listener getListener(BannerAdView.Builder builder) {
         return builder.listener;
      }

      static Context getContext(BannerAdView.Builder builder) {
         return builder.context;
      }

      public BannerAdView.Builder setContainer(ViewGroup container) {
         this.container = container;
         return this;
      }

      public BannerAdView.Builder setAdUnitId(String adUnitId) {
         this.adUnitId = adUnitId;
         return this;
      }

      public BannerAdView build() {
         return new BannerAdView(this);
      }

      public BannerAdView.Builder setAdSize(BannerSize adSize) {
         this.adSize = adSize;
         return this;
      }

      public BannerAdView.Builder setListener(BaseAd.Listener listener) {
         this.listener = listener;
         return this;
      }
   }
}
