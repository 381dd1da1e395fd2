/*
 * Typed view binding for the catalog activity layout. inflate creates the view tree, and bind
 * resolves each required child by ID into a public final field. Lookups run in a fixed order and
 * stop at the first missing view, which is reported by its resource name. The root must be a
 * LinearLayout, and it fills both getRoot and the container field.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.dallavan.focussafe.view.FocusSafeRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.media.music.videomaker.slideshow.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CatalogBinding implements ViewBinding {
  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final ImageButton backButton;

  @NonNull2
  public final LinearLayout container;

  @NonNull2
  public final FocusSafeRecyclerView filtersList;

  @NonNull2
  public final ProgressBar loadingBar;

  @NonNull2
  public final TextView messageText;

  @NonNull2
  public final LinearLayout messagePanel;

  @NonNull2
  public final ShimmerFrameLayout nativeAdLayout;

  @NonNull2
  public final ViewPager2 pager;

  @NonNull2
  public final Button retryButton;

  private CatalogBinding(@NonNull2 LinearLayout rootView,
      @NonNull2 ImageButton backButton,
      @NonNull2 LinearLayout container,
      @NonNull2 FocusSafeRecyclerView filtersList,
      @NonNull2 ProgressBar loadingBar,
      @NonNull2 TextView messageText,
      @NonNull2 LinearLayout messagePanel,
      @NonNull2 ShimmerFrameLayout nativeAdLayout,
      @NonNull2 ViewPager2 pager,
      @NonNull2 Button retryButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.container = container;
    this.filtersList = filtersList;
    this.loadingBar = loadingBar;
    this.messageText = messageText;
    this.messagePanel = messagePanel;
    this.nativeAdLayout = nativeAdLayout;
    this.pager = pager;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static CatalogBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static CatalogBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root by hand afterwards, so a caller
    // passing true must also pass a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_template_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static CatalogBinding bind(@NonNull2 View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID of the
    // view that could not be found.
    int id;
    // Each break jumps past the return to the error path below; reaching the end of the block
    // means every required child was found.
    missingId: {
      id = R.id.catalog_back;
      // A null result means the layout has no descendant with this ID.
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.catalog_filters;
      FocusSafeRecyclerView filtersList = ViewBindings.findChildViewById(rootView, id);
      if (filtersList == null) {
        break missingId;
      }

      id = R.id.catalog_loading;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.catalog_message;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.catalog_message_panel;
      LinearLayout messagePanel = ViewBindings.findChildViewById(rootView, id);
      if (messagePanel == null) {
        break missingId;
      }

      id = R.id.catalog_native_ad;
      ShimmerFrameLayout nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }

      id = R.id.catalog_pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.catalog_retry;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // The root view doubles as the container.
      return new CatalogBinding((LinearLayout) rootView, backButton, (LinearLayout) rootView,
          filtersList, loadingBar, messageText, messagePanel, nativeAdLayout, pager, retryButton);
    }
    // Turns the numeric ID of the first missing view into its resource name for the message; for
    // example, a missing retry button reports the catalog_retry entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
