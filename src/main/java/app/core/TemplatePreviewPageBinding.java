/*
 * Holds typed references to the views of the item_template_preview_page layout, whose root is a
 * FrameLayout. inflate builds the view tree and hands it to bind, which looks up each required
 * child by ID in a fixed order. bind wraps the error panel in its own
 * LayoutFailExportingVideoBinding and throws on the first view it cannot find, so every instance
 * has all fields non-null. Callers show or attach the page through getRoot and reach children
 * through the public fields, which never change after binding.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;

import com.dallavan.musicvideomaker.template.ui.TemplatePreviewScrubBar;
import com.media.music.videomaker.slideshow.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** View binding for the template preview page layout. */
public final class TemplatePreviewPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView previewCount;

  @NonNull
  public final TextView previewDuration;

  /**
   * A nested binding rather than a view; the panel's own children are reached through it.
   */
  @NonNull
  public final LayoutFailExportingVideoBinding errorPanel;

  @NonNull
  public final ImageButton previewFavorite;

  @NonNull
  public final ProgressBar previewLoading;

  @NonNull
  public final ImageButton previewMute;

  @NonNull
  public final ImageView previewPaused;

  @NonNull
  public final PlayerView previewPlayer;

  @NonNull
  public final ImageView previewPoster;

  /**
   * The app's own scrub bar type, so the layout must declare this class for the cast in bind to
   * succeed.
   */
  @NonNull
  public final TemplatePreviewScrubBar previewProgress;

  @NonNull
  public final ImageButton previewShare;

  @NonNull
  public final FrameLayout previewSurface;

  @NonNull
  public final TextView previewTitle;

  /**
   * Private, so only bind creates instances, after every lookup has succeeded.
   */
  private TemplatePreviewPageBinding(@NonNull FrameLayout rootView, @NonNull TextView previewCount,
      @NonNull TextView previewDuration, @NonNull LayoutFailExportingVideoBinding errorPanel,
      @NonNull ImageButton previewFavorite, @NonNull ProgressBar previewLoading,
      @NonNull ImageButton previewMute, @NonNull ImageView previewPaused,
      @NonNull PlayerView previewPlayer, @NonNull ImageView previewPoster,
      @NonNull TemplatePreviewScrubBar previewProgress, @NonNull ImageButton previewShare,
      @NonNull FrameLayout previewSurface, @NonNull TextView previewTitle) {
    this.rootView = rootView;
    this.previewCount = previewCount;
    this.previewDuration = previewDuration;
    this.errorPanel = errorPanel;
    this.previewFavorite = previewFavorite;
    this.previewLoading = previewLoading;
    this.previewMute = previewMute;
    this.previewPaused = previewPaused;
    this.previewPlayer = previewPlayer;
    this.previewPoster = previewPoster;
    this.previewProgress = previewProgress;
    this.previewShare = previewShare;
    this.previewSurface = previewSurface;
    this.previewTitle = previewTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplatePreviewPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent layout params and is not attached; the caller must
    // add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplatePreviewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand, because inflating with attach set to
    // true would return the parent instead of the page root.
    View root = inflater.inflate(R.layout.item_template_preview_page, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplatePreviewPageBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup, so after a break it names the view that was missing.
    int id;
    // Any failed lookup breaks out of this block past the return, straight to the error below.
    missingId: {
      id = R.id.preview_count;
      // A view that exists under this ID but has another type throws ClassCastException here, not
      // the missing-view error.
      TextView previewCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (previewCount == null) {
        break missingId;
      }

      id = R.id.preview_duration;
      TextView previewDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (previewDuration == null) {
        break missingId;
      }

      id = R.id.preview_error_panel;
      // Found as a plain View and wrapped by its nested binding before the remaining lookups run.
      View errorPanel = ViewBindings.findChildViewById(rootView, id);
      if (errorPanel == null) {
        break missingId;
      }
      LayoutFailExportingVideoBinding binding_errorPanel = LayoutFailExportingVideoBinding.bind(errorPanel);

      id = R.id.preview_favorite;
      ImageButton previewFavorite = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (previewFavorite == null) {
        break missingId;
      }

      id = R.id.preview_loading;
      ProgressBar previewLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (previewLoading == null) {
        break missingId;
      }

      id = R.id.preview_mute;
      ImageButton previewMute = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (previewMute == null) {
        break missingId;
      }

      id = R.id.preview_paused;
      ImageView previewPaused = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (previewPaused == null) {
        break missingId;
      }

      id = R.id.preview_player;
      // PlayerView comes from media3 UI, so the layout must use that class for the cast to hold.
      PlayerView previewPlayer = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (previewPlayer == null) {
        break missingId;
      }

      id = R.id.preview_poster;
      ImageView previewPoster = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (previewPoster == null) {
        break missingId;
      }

      id = R.id.preview_progress;
      TemplatePreviewScrubBar previewProgress =
          (TemplatePreviewScrubBar) ViewBindings.findChildViewById(rootView, id);
      if (previewProgress == null) {
        break missingId;
      }

      id = R.id.preview_share;
      ImageButton previewShare = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (previewShare == null) {
        break missingId;
      }

      id = R.id.preview_surface;
      FrameLayout previewSurface = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (previewSurface == null) {
        break missingId;
      }

      id = R.id.preview_title;
      TextView previewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (previewTitle == null) {
        break missingId;
      }

      // The root itself is cast to FrameLayout, so binding a root of another type fails with
      // ClassCastException.
      return new TemplatePreviewPageBinding((FrameLayout) rootView, previewCount, previewDuration,
          binding_errorPanel, previewFavorite, previewLoading, previewMute, previewPaused,
          previewPlayer, previewPoster, previewProgress, previewShare, previewSurface,
          previewTitle);
    }
    // For a missing preview_mute, id still holds R.id.preview_mute, and the message ends with its
    // full name in the form package:id/preview_mute.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails loudly instead of returning a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
