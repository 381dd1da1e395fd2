/*
 * Inflates fragment_select_music and resolves its banner frame, music controls, range seek bar,
 * shimmer placeholders, tabs, toolbar and pager into final fields, along with an embedded native
 * ad layout. bind looks up twelve ids in a fixed order inside a labelled block and stops at the
 * first miss. The id of that miss then names the view in the thrown exception. The ad holder is
 * wrapped in its own NativeAdViewBinding rather than kept as a bare view.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dallavan.musicvideomaker.custom.RangeSeekBar;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.media.music.videomaker.slideshow.R;

/**
 * View binding for the {@code fragment_select_music} layout.
 */
public final class FragmentSelectMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is found under layout_ad_banner; several fields here carry names that differ from
   * their ids.
   */
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final TextView btnSelectMusic;

  @NonNull
  public final ImageView btnPlayPause;

  @NonNull
  public final LinearLayout layoutMusicPlaying;

  @NonNull
  public final TextView musicTitle;

  /**
   * This is a nested binding built from the view found at native_ad_holder, not the raw view
   * itself.
   */
  @NonNull
  public final NativeAdViewBinding nativeAdHolder;

  @NonNull
  public final ShimmerFrameLayout nativeContainer2;

  /**
   * Only the RangeSeekBar class can be confirmed at lookup time; the Integer type argument is not
   * checked, which is why bind suppresses unchecked warnings.
   */
  @NonNull
  public final RangeSeekBar<Integer> rangerSeekBar;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  private FragmentSelectMusicBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull TextView btnSelectMusic,
      @NonNull ImageView btnPlayPause, @NonNull LinearLayout layoutMusicPlaying,
      @NonNull TextView musicTitle, @NonNull NativeAdViewBinding nativeAdHolder,
      @NonNull ShimmerFrameLayout nativeContainer2, @NonNull RangeSeekBar<Integer> rangerSeekBar,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.btnSelectMusic = btnSelectMusic;
    this.btnPlayPause = btnPlayPause;
    this.layoutMusicPlaying = layoutMusicPlaying;
    this.musicTitle = musicTitle;
    this.nativeAdHolder = nativeAdHolder;
    this.nativeContainer2 = nativeContainer2;
    this.rangerSeekBar = rangerSeekBar;
    this.shimmerLayout = shimmerLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the XML root's layout attributes get no params until the view is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_select_music, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentSelectMusicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, so after a break id still names the view
      // that was missing.
      id = R.id.layout_ad_banner;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.btn_select_music;
      TextView btnSelectMusic = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectMusic == null) {
        break missingId;
      }

      id = R.id.btn_play_pause;
      ImageView btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.layout_music_playing;
      LinearLayout layoutMusicPlaying = ViewBindings.findChildViewById(rootView, id);
      if (layoutMusicPlaying == null) {
        break missingId;
      }

      id = R.id.music_title;
      TextView musicTitle = ViewBindings.findChildViewById(rootView, id);
      if (musicTitle == null) {
        break missingId;
      }

      id = R.id.native_ad_holder;
      View nativeAdHolder = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdHolder == null) {
        break missingId;
      }
      // The ad layout is bound right after its holder is found, before the remaining lookups run.
      NativeAdViewBinding binding_nativeAdHolder = NativeAdViewBinding.bind(nativeAdHolder);

      id = R.id.nativeContainer2;
      ShimmerFrameLayout nativeContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer2 == null) {
        break missingId;
      }

      id = R.id.ranger_seek_bar;
      RangeSeekBar<Integer> rangerSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (rangerSeekBar == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so the layout's top element must be one. The ad field
      // receives the nested binding rather than the holder view.
      return new FragmentSelectMusicBinding((LinearLayout) rootView, bannerContainer,
          btnSelectMusic, btnPlayPause, layoutMusicPlaying, musicTitle, binding_nativeAdHolder,
          nativeContainer2, rangerSeekBar, shimmerLayout, tabLayout, toolbar, viewPager);
    }
    // This line is reached only by a break, with id naming the first view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
