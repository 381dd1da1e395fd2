/*
 * Holds typed references to the children of the fragment_iap layout under a FrameLayout root: the
 * app name and content texts, the close and continue buttons, the features container, the monthly
 * and yearly plan rows with their titles and prices, and a VideoView. inflate inflates the layout
 * detached and hands the root to bind. bind looks up fourteen children by id and builds the
 * binding only when all of them exist; otherwise it throws NullPointerException naming the missing
 * id.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.media.music.videomaker.slideshow.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IapBinding implements ViewBinding {
  @NonNull2
  private final FrameLayout rootView;

  @NonNull2
  public final TextView appName;

  @NonNull2
  public final ImageView btnClose;

  /**
   * Declared as a plain View, so the layout may use any view class for the continue button without
   * bind failing on a cast.
   */
  @NonNull2
  public final View btnContinue;

  @NonNull2
  public final View featuresContainer;

  /**
   * rbMonth and rbYear are plain Views too; bind checks only that they exist, not what kind of
   * view they are.
   */
  @NonNull2
  public final View rbMonth;

  @NonNull2
  public final View rbYear;

  @NonNull2
  public final TextView tvContent;

  @NonNull2
  public final TextView tvContent1;

  @NonNull2
  public final TextView tvContinue;

  @NonNull2
  public final TextView tvMonthPrice;

  @NonNull2
  public final TextView tvMonthTitle;

  @NonNull2
  public final TextView tvYearPrice;

  @NonNull2
  public final TextView tvYearTitle;

  @NonNull2
  public final VideoView videoView;

  /**
   * Private, because bind is the only way in and it passes only non-null views.
   */
  private IapBinding(@NonNull2 FrameLayout rootView, @NonNull2 TextView appName, @NonNull2 ImageView btnClose, @NonNull2 View btnContinue, @NonNull2 View featuresContainer, @NonNull2 View rbMonth, @NonNull2 View rbYear, @NonNull2 TextView tvContent, @NonNull2 TextView tvContent1, @NonNull2 TextView tvContinue, @NonNull2 TextView tvMonthPrice, @NonNull2 TextView tvMonthTitle, @NonNull2 TextView tvYearPrice, @NonNull2 TextView tvYearTitle, @NonNull2 VideoView videoView) {
    this.rootView = rootView;
    this.appName = appName;
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.featuresContainer = featuresContainer;
    this.rbMonth = rbMonth;
    this.rbYear = rbYear;
    this.tvContent = tvContent;
    this.tvContent1 = tvContent1;
    this.tvContinue = tvContinue;
    this.tvMonthPrice = tvMonthPrice;
    this.tvMonthTitle = tvMonthTitle;
    this.tvYearPrice = tvYearPrice;
    this.tvYearTitle = tvYearTitle;
    this.videoView = videoView;
  }

  @Override
  @NonNull2
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static IapBinding inflate(@NonNull2 LayoutInflater inflater) {
    // The root is created with no parent, so it has no layout params until someone adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static IapBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the root afterwards gives it layout params from parent while bind
    // still receives the root. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_iap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static IapBinding bind(@NonNull2 View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the throw below with id still set to that
    // lookup's id. The error therefore names the first missing child in this order, starting with
    // app_name_text.
    missingId: {
      id = R.id.app_name_text;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      View btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.features_container;
      View featuresContainer = ViewBindings.findChildViewById(rootView, id);
      if (featuresContainer == null) {
        break missingId;
      }

      id = R.id.rb_month;
      View rbMonth = ViewBindings.findChildViewById(rootView, id);
      if (rbMonth == null) {
        break missingId;
      }

      id = R.id.rb_year;
      View rbYear = ViewBindings.findChildViewById(rootView, id);
      if (rbYear == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_month_price;
      TextView tvMonthPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthPrice == null) {
        break missingId;
      }

      id = R.id.tv_month_title;
      TextView tvMonthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthTitle == null) {
        break missingId;
      }

      id = R.id.tv_year_price;
      TextView tvYearPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYearPrice == null) {
        break missingId;
      }

      id = R.id.tv_year_title;
      TextView tvYearTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYearTitle == null) {
        break missingId;
      }

      id = R.id.video_view;
      // This is the last lookup; reaching the return means all fourteen children were found.
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new IapBinding((FrameLayout) rootView, appName, btnClose, btnContinue, featuresContainer, rbMonth, rbYear, tvContent, tvContent1, tvContinue, tvMonthPrice, tvMonthTitle, tvYearPrice, tvYearTitle, videoView);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
