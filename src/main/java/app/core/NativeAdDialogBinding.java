/*
 * Binds the views of the layout_native_ad_dialog layout into typed fields. The inflate methods
 * build the view tree and then call bind. bind looks up each required child by id through
 * ViewBindings.findChildViewById and builds the binding only when every lookup succeeds. The root must itself be a
 * NativeAdView. It is stored both as the private root and as the public nativeAdView field. If any
 * child is missing, a NullPointerException names the missing id's resource.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.media.music.videomaker.slideshow.R;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class NativeAdDialogBinding implements ViewBinding {
   @NonNull
   private final NativeAdView rootView;
   @NonNull
   public final TextView adBody;
   @NonNull
   public final AppCompatButton adCallToAction;
   @NonNull
   public final TextView adHeadline;
   @NonNull
   public final ImageFilterView adIcon;
   @NonNull
   public final MediaView adMedia;
   @NonNull
   public final LinearLayout nativeAdSurface;
   @NonNull
   public final NativeAdView nativeAdView;
   @NonNull
   public final FrameLayout parentAdIcon;
   @NonNull
   public final TextView textAd;

   /**
    * The constructor is private, so instances come only from bind, after every view has been
    * found.
    */
   private NativeAdDialogBinding(@NonNull NativeAdView rootView, @NonNull TextView adBody, @NonNull AppCompatButton adCallToAction, @NonNull TextView adHeadline, @NonNull ImageFilterView adIcon, @NonNull MediaView adMedia, @NonNull LinearLayout nativeAdSurface, @NonNull NativeAdView nativeAdView, @NonNull FrameLayout parentAdIcon, @NonNull TextView textAd) {
      this.rootView = rootView;
      this.adBody = adBody;
      this.adCallToAction = adCallToAction;
      this.adHeadline = adHeadline;
      this.adIcon = adIcon;
      this.adMedia = adMedia;
      this.nativeAdSurface = nativeAdSurface;
      this.nativeAdView = nativeAdView;
      this.parentAdIcon = parentAdIcon;
      this.textAd = textAd;
   }

   @Override
   @NonNull
   public NativeAdView getRoot() {
      return this.rootView;
   }

   @NonNull
   public static NativeAdDialogBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent and no attaching, the returned root has no layout params from a container.
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static NativeAdDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is always false here, and the view is added by hand below, so bind always
      // receives the inflated root itself. When attachToParent is true, parent must be non-null,
      // or addView throws.
      View root = inflater.inflate(R.layout.layout_native_ad_dialog, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static NativeAdDialogBinding bind(@NonNull View rootView) {
      // id always holds the id of the lookup in progress. When a lookup returns null and the
      // nested checks fall through, the error below names that view. For example, a missing
      // headline leaves id at R.id.ad_headline.
      int id = R.id.ad_body;

      TextView adBody;
      AppCompatButton adCallToAction;
      TextView adHeadline;
      ImageFilterView adIcon;
      MediaView adMedia;
      LinearLayout nativeAdSurface;
      NativeAdView nativeAdView;
      FrameLayout parentAdIcon;
      adBody = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (adBody != null) {
         id = R.id.ad_call_to_action;
         adCallToAction = (AppCompatButton)ViewBindings.findChildViewById(rootView, id);
         if (adCallToAction != null) {
            id = R.id.ad_headline;
            adHeadline = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (adHeadline != null) {
               id = R.id.ad_icon;
               adIcon = (ImageFilterView)ViewBindings.findChildViewById(rootView, id);
               if (adIcon != null) {
                  id = R.id.ad_media;
                  adMedia = (MediaView)ViewBindings.findChildViewById(rootView, id);
                  if (adMedia != null) {
                     id = R.id.native_ad_surface;
                     nativeAdSurface = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                     if (nativeAdSurface != null) {
                        // The root is cast without a lookup. Any root that is not a NativeAdView
                        // throws ClassCastException here rather than the missing-view error.
                        nativeAdView = (NativeAdView)rootView;
                        id = R.id.parentAdIcon;
                        parentAdIcon = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
                        if (parentAdIcon != null) {
                           id = R.id.textAd;
                           TextView textAd = (TextView)ViewBindings.findChildViewById(rootView, id);
                           if (textAd != null) {
                              return new NativeAdDialogBinding((NativeAdView)rootView, adBody, adCallToAction, adHeadline, adIcon, adMedia, nativeAdSurface, nativeAdView, parentAdIcon, textAd);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // This is reached only when some lookup returned null. getResourceName turns the id kept
      // above into a readable name for the message.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
