/*
 * Binds the seven child views of the playback control layout, found by ID under a LinearLayout
 * root, into one holder object. inflate builds the view tree and passes it to bind. bind looks up
 * each child in a fixed order and throws at once with the resource name of the first view it
 * cannot find.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.media3.ui.DefaultTimeBar;

import com.media.music.videomaker.slideshow.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlaybackControlBinding implements ViewBinding {
   @NonNull2
   public final ImageView fullScreenButton;
   @NonNull2
   public final FrameLayout playPauseButton;
   /**
    * This is the view given to bind, cast to LinearLayout, so a root of any other type makes bind
    * throw a ClassCastException.
    */
   @NonNull2
   private final LinearLayout rootView;
   @NonNull2
   public final TextView durationView;
   @NonNull2
   public final ImageView pauseButton;
   @NonNull2
   public final ImageView playButton;
   @NonNull2
   public final TextView positionView;
   @NonNull2
   public final DefaultTimeBar progressBar;

   private PlaybackControlBinding(@NonNull2 LinearLayout rootView, @NonNull2 ImageView fullScreenButton, @NonNull2 FrameLayout playPauseButton, @NonNull2 TextView durationView, @NonNull2 ImageView pauseButton, @NonNull2 ImageView playButton, @NonNull2 TextView positionView, @NonNull2 DefaultTimeBar progressBar) {
      this.rootView = rootView;
      this.fullScreenButton = fullScreenButton;
      this.playPauseButton = playPauseButton;
      this.durationView = durationView;
      this.pauseButton = pauseButton;
      this.playButton = playButton;
      this.positionView = positionView;
      this.progressBar = progressBar;
   }

   @NonNull2
   public static PlaybackControlBinding bind(@NonNull2 View rootView) {
      // id always holds the ID being looked up next, so when a lookup returns null the error below
      // names exactly that view.
      int id = R.id.btn_full_screen;
      ImageView fullScreenButton = (ImageView)ViewBindings.findChildViewById(rootView, R.id.btn_full_screen);
      if (fullScreenButton != null) {
         id = R.id.btn_play_pause;
         FrameLayout playPauseButton = (FrameLayout)ViewBindings.findChildViewById(rootView, R.id.btn_play_pause);
         if (playPauseButton != null) {
            id = R.id.exo_duration;
            TextView durationView = (TextView)ViewBindings.findChildViewById(rootView, R.id.exo_duration);
            if (durationView != null) {
               id = R.id.exo_pause;
               ImageView pauseButton = (ImageView)ViewBindings.findChildViewById(rootView, R.id.exo_pause);
               if (pauseButton != null) {
                  id = R.id.exo_play;
                  ImageView playButton = (ImageView)ViewBindings.findChildViewById(rootView, R.id.exo_play);
                  if (playButton != null) {
                     id = R.id.exo_position;
                     TextView positionView = (TextView)ViewBindings.findChildViewById(rootView, R.id.exo_position);
                     if (positionView != null) {
                        id = R.id.exo_progress;
                        DefaultTimeBar progressBar = (DefaultTimeBar)ViewBindings.findChildViewById(rootView, R.id.exo_progress);
                        if (progressBar != null) {
                           // Reached only when all seven lookups succeed; any null drops out of
                           // the nested checks to the error path.
                           return new PlaybackControlBinding((LinearLayout)rootView, fullScreenButton, playPauseButton, durationView, pauseButton, playButton, positionView, progressBar);
                        }
                     }
                  }
               }
            }
         }
      }

      // For example, if the first four views exist but exo_play does not, id is R.id.exo_play here
      // and the message ends with its full resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull2
   public static PlaybackControlBinding inflate(@NonNull2 LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull2
   public static PlaybackControlBinding inflate(@NonNull2 LayoutInflater inflater, @Nullable2 ViewGroup parent, boolean attachToParent) {
      // The tree is inflated without attaching and is added to parent afterwards only when asked.
      // parent must be non-null when attachToParent is true, or the addView call fails on null.
      View root = inflater.inflate(R.layout.exo_playback_control_view, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      // bind runs after any attach, so a missing child still throws even though the root has
      // already been added to parent.
      return bind(root);
   }

   @Override
   @NonNull2
   public LinearLayout getRoot() {
      return this.rootView;
   }
}
