/*
 * View binding for the fragment_details_select_folder layout, holding typed references to the root
 * ConstraintLayout and its required child views. inflate builds the view tree and hands its root
 * to bind. bind looks up each child by id in a fixed order and builds the bindings of the two
 * included layouts through their own bind methods. If any child is missing, bind throws a
 * NullPointerException naming the resource of the first missing id. All fields are set once, by
 * the private constructor that bind calls.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.media.music.videomaker.slideshow.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDetailsSelectFolderBinding implements ViewBinding {
   @NonNull2
   private final ConstraintLayout rootView;
   @NonNull2
   public final FrameLayout containerSdk34;
   /**
    * Binding of an included layout, made from its container view by ControlSdk34Binding.bind.
    */
   @NonNull2
   public final ControlSdk34Binding controlSdk34;
   @NonNull2
   public final ImageView ivSave;
   /**
    * Binding of the included native ad layout, made by NativeAdViewBinding.bind.
    */
   @NonNull2
   public final NativeAdViewBinding nativeAdView;
   /**
    * Shimmer container from the Facebook shimmer library.
    */
   @NonNull2
   public final ShimmerFrameLayout nativeContainer;
   @NonNull2
   public final ProgressBar progressBar;
   @NonNull2
   public final TextView textNoVideo;
   @NonNull2
   public final TextView tvNoAudio;
   @NonNull2
   public final LinearLayout viewChooseFile;
   @NonNull2
   public final FrameLayout viewDetailsSelectFolder;

   private FragmentDetailsSelectFolderBinding(@NonNull2 ConstraintLayout rootView, @NonNull2 FrameLayout containerSdk34, @NonNull2 ControlSdk34Binding controlSdk34, @NonNull2 ImageView ivSave, @NonNull2 NativeAdViewBinding nativeAdView, @NonNull2 ShimmerFrameLayout nativeContainer, @NonNull2 ProgressBar progressBar, @NonNull2 TextView textNoVideo, @NonNull2 TextView tvNoAudio, @NonNull2 LinearLayout viewChooseFile, @NonNull2 FrameLayout viewDetailsSelectFolder) {
      this.rootView = rootView;
      this.containerSdk34 = containerSdk34;
      this.controlSdk34 = controlSdk34;
      this.ivSave = ivSave;
      this.nativeAdView = nativeAdView;
      this.nativeContainer = nativeContainer;
      this.progressBar = progressBar;
      this.textNoVideo = textNoVideo;
      this.tvNoAudio = tvNoAudio;
      this.viewChooseFile = viewChooseFile;
      this.viewDetailsSelectFolder = viewDetailsSelectFolder;
   }

   @NonNull2
   public static FragmentDetailsSelectFolderBinding inflate(@NonNull2 LayoutInflater inflater, @Nullable2 ViewGroup parent, boolean attachToParent) {
      // The view is always inflated unattached and then added by hand, so parent is used only for
      // layout params. A null parent with attachToParent true fails at addView.
      View root = inflater.inflate(R.layout.fragment_details_select_folder, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull2
   public static FragmentDetailsSelectFolderBinding bind(@NonNull2 View rootView) {
      // id always holds the id being looked up at that moment, so after the chain it names the
      // first view that was not found.
      int id = R.id.containerSdk34;
      FrameLayout containerSdk34 = ViewBindings.findChildViewById(rootView, R.id.containerSdk34);
      if (containerSdk34 != null) {
         id = R.id.controlSdk34;
         View controlSdk34View = ViewBindings.findChildViewById(rootView, id);
         if (controlSdk34View != null) {
            // A nested bind can throw on its own if that included layout lacks one of its required
            // views.
            ControlSdk34Binding controlSdk34 = ControlSdk34Binding.bind(controlSdk34View);
            id = R.id.iv_save;
            ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
            if (ivSave != null) {
               id = R.id.native_ad_view;
               View nativeAdViewView = ViewBindings.findChildViewById(rootView, id);
               if (nativeAdViewView != null) {
                  NativeAdViewBinding nativeAdView = NativeAdViewBinding.bind(nativeAdViewView);
                  id = R.id.nativeContainer;
                  ShimmerFrameLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
                  if (nativeContainer != null) {
                     id = R.id.progressbar;
                     ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                     if (progressBar != null) {
                        id = R.id.text_no_video;
                        TextView textNoVideo = ViewBindings.findChildViewById(rootView, id);
                        if (textNoVideo != null) {
                           id = R.id.tv_no_audio;
                           TextView tvNoAudio = ViewBindings.findChildViewById(rootView, id);
                           if (tvNoAudio != null) {
                              id = R.id.view_choose_file;
                              LinearLayout viewChooseFile = ViewBindings.findChildViewById(rootView, id);
                              if (viewChooseFile != null) {
                                 id = R.id.viewDetailsSelectFolder;
                                 FrameLayout viewDetailsSelectFolder = ViewBindings.findChildViewById(rootView, id);
                                 if (viewDetailsSelectFolder != null) {
                                    // The root is cast to ConstraintLayout, so a layout whose root
                                    // is any other type throws ClassCastException here.
                                    return new FragmentDetailsSelectFolderBinding((ConstraintLayout)rootView, containerSdk34, controlSdk34, ivSave, nativeAdView, nativeContainer, progressBar, textNoVideo, tvNoAudio, viewChooseFile, viewDetailsSelectFolder);
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null. For example, a missing save icon leaves id at
      // R.id.iv_save, and the message ends with that id's resource name.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull2
   public static FragmentDetailsSelectFolderBinding inflate(@NonNull2 LayoutInflater inflater) {
      // No parent is given, so the caller must add the returned root to a view tree.
      return inflate(inflater, (ViewGroup)null, false);
   }

   @Override
   @NonNull2
   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
