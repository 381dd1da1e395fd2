/*
 * Binds the activity_select_language layout: inflate builds it, and bind looks up each required
 * child view by id and hands them all to the private constructor, which keeps them as public final
 * fields. Lookups run in a fixed order, and the first id that finds nothing ends the search with a
 * NullPointerException naming that id, so a returned binding always has every view. The native ad
 * slot is wrapped in its own NativeAdViewBinding rather than kept as a raw view.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.media.music.videomaker.slideshow.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The public fields point straight at the inflated views; the root is private and reached through
 * getRoot.
 */
public final class ActivitySelectLanguageBinding implements ViewBinding {
  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final FrameLayout adContainer;

  @NonNull2
  public final ShimmerFrameLayout adShimmer;

  @NonNull2
  public final View btnBack;

  @NonNull2
  public final View btnClose;

  @NonNull2
  public final View btnConfirm;

  @NonNull2
  public final View btnContinue;

  @NonNull2
  public final View btnSearch;

  @NonNull2
  public final EditText edtSearch;

  @NonNull2
  public final View emptyView;

  @NonNull2
  public final NativeAdViewBinding nativeAdLayout;

  @NonNull2
  public final ShimmerFrameLayout nativeContainer;

  @NonNull2
  public final RecyclerView recyclerView;

  @NonNull2
  public final TextView titleView;

  /**
   * Called only by bind, after every lookup has succeeded.
   */
  private ActivitySelectLanguageBinding(@NonNull2 LinearLayout rootView, @NonNull2 FrameLayout adContainer,
      @NonNull2 ShimmerFrameLayout adShimmer, @NonNull2 View btnBack, @NonNull2 View btnClose,
      @NonNull2 View btnConfirm, @NonNull2 View btnContinue, @NonNull2 View btnSearch,
      @NonNull2 EditText edtSearch, @NonNull2 View emptyView, @NonNull2 NativeAdViewBinding nativeAdLayout,
      @NonNull2 ShimmerFrameLayout nativeContainer, @NonNull2 RecyclerView recyclerView,
      @NonNull2 TextView titleView) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adShimmer = adShimmer;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.btnContinue = btnContinue;
    this.btnSearch = btnSearch;
    this.edtSearch = edtSearch;
    this.emptyView = emptyView;
    this.nativeAdLayout = nativeAdLayout;
    this.nativeContainer = nativeContainer;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ActivitySelectLanguageBinding inflate(@NonNull2 LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller must add getRoot() to a window or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ActivitySelectLanguageBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout root itself rather than the
    // parent; when attaching is asked for, the root is added by hand below.
    View root = inflater.inflate(R.layout.activity_select_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ActivitySelectLanguageBinding bind(@NonNull2 View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was missing,
    // which the code after the block turns into the error message.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ad_shimmer;
      ShimmerFrameLayout adShimmer = ViewBindings.findChildViewById(rootView, id);
      if (adShimmer == null) {
        break missingId;
      }

      id = R.id.btn_back;
      View btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_close;
      View btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      View btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      View btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_search;
      View btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.native_ad_layout;
      View nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }
      // The native ad layout must itself bind, with this child view as its root.
      NativeAdViewBinding binding_nativeAdLayout = NativeAdViewBinding.bind(nativeAdLayout);

      id = R.id.native_container;
      ShimmerFrameLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout must have a LinearLayout at its top.
      return new ActivitySelectLanguageBinding((LinearLayout) rootView, adContainer, adShimmer,
          btnBack, btnClose, btnConfirm, btnContinue, btnSearch, edtSearch, emptyView,
          binding_nativeAdLayout, nativeContainer, recyclerView, titleView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
