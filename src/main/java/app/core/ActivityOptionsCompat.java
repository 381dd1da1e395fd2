/*
 * Wraps the platform ActivityOptions behind an API that tolerates older Android releases. The
 * static factories build a platform options object and wrap it in the private ActivityOptionsImpl.
 * Calls that need a particular API level go through small nested holder classes. The base class's
 * instance methods are inert defaults that do nothing, return this or return null.
 * ActivityOptionsImpl overrides each of them to forward to the wrapped options. Where a setter
 * needs API 24, 33 or 34, it first checks Build.VERSION.SDK_INT and leaves the options unchanged
 * on older releases.
 */
package app.core;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import androidx.annotation.RequiresApi;

/** Helper for accessing features in {@link ActivityOptions}. */
public class ActivityOptionsCompat {
  public static final String KEY_ACTIVITY_USAGE_TIME = "android.activity.usage_time";
  public static final String KEY_USAGE_TIME_PACKAGES = "android.usage_time_packages";

  /**
   * Protected so that only subclasses can be created directly; every static factory returns an
   * ActivityOptionsImpl.
   */
  protected ActivityOptionsCompat() {}

  @NonNull2
  public static ActivityOptionsCompat makeTaskLaunchBehind() {
    return new ActivityOptionsImpl(ActivityOptionsApi21.makeTaskLaunchBehind());
  }

  @NonNull2
  public static ActivityOptionsCompat makeSceneTransitionAnimation(
      @NonNull2 Activity activity, @NonNull2 View sharedElement, @NonNull2 String sharedElementName) {
    return new ActivityOptionsImpl(ActivityOptionsApi21.makeSceneTransitionAnimation(activity, sharedElement, sharedElementName));
  }

  @NonNull2
  public static ActivityOptionsCompat makeBasic() {
    return new ActivityOptionsImpl(ActivityOptionsApi23.makeBasic());
  }

  @NonNull2
  public static ActivityOptionsCompat makeScaleUpAnimation(
      @NonNull2 View source, int startX, int startY, int width, int height) {
    return new ActivityOptionsImpl(
        ActivityOptions.makeScaleUpAnimation(source, startX, startY, width, height));
  }

  @NonNull2
  public static ActivityOptionsCompat makeThumbnailScaleUpAnimation(
      @NonNull2 View source, @NonNull2 Bitmap thumbnail, int startX, int startY) {
    return new ActivityOptionsImpl(ActivityOptions.makeThumbnailScaleUpAnimation(source, thumbnail, startX, startY));
  }

  @NonNull2
  public static ActivityOptionsCompat makeCustomAnimation(
      @NonNull2 Context context, int enterResId, int exitResId) {
    return new ActivityOptionsImpl(ActivityOptions.makeCustomAnimation(context, enterResId, exitResId));
  }

  @SuppressWarnings("unchecked")
  @NonNull2
  public static ActivityOptionsCompat makeSceneTransitionAnimationPairs(
      @NonNull2 Activity activity,
      @Nullable2 SharedElement<View, String>... SharedElements) {
    // Stays null when the varargs array itself is null, and that null is handed on to the platform
    // factory; a null element inside a non-null array instead throws NullPointerException when its
    // view field is read.
    Pair[] sharedElementPairs = null;
    if (SharedElements != null) {
      sharedElementPairs = new Pair[SharedElements.length];
      for (int i = 0; i < SharedElements.length; i++) {
        SharedElement<View, String> SharedElement = SharedElements[i];
        // Each SharedElement becomes an android.util.Pair of view and transition name, the form
        // the platform scene-transition factory takes; index order is kept, so element 0 becomes
        // pair 0.
        sharedElementPairs[i] = Pair.create(SharedElement.view, SharedElement.name);
      }
    }
    return new ActivityOptionsImpl(ActivityOptionsApi21.makeSceneTransitionAnimationPairs(activity, sharedElementPairs));
  }

  @NonNull2
  public static ActivityOptionsCompat makeClipRevealAnimation(
      @NonNull2 View source, int startX, int startY, int width, int height) {
    return new ActivityOptionsImpl(ActivityOptionsApi23.makeClipRevealAnimation(source, startX, startY, width, height));
  }

  public void requestUsageTimeReport(@NonNull2 PendingIntent receiver) {}

  public void update(@NonNull2 ActivityOptionsCompat otherOptions) {}

  @NonNull2
  public ActivityOptionsCompat setShareIdentityEnabled(boolean shareIdentity) {
    return this;
  }

  /**
   * Returns null in the base class; only ActivityOptionsImpl produces a real Bundle.
   */
  @Nullable2
  public Bundle toBundle() {
    return null;
  }

  @NonNull2
  public ActivityOptionsCompat setLaunchBounds(@Nullable2 Rect screenSpacePixelRect) {
    return this;
  }

  @NonNull2
  public ActivityOptionsCompat setBackgroundActivityStartMode(int mode) {
    return this;
  }

  @Nullable2
  public Rect getLaunchBounds() {
    return null;
  }

  @RequiresApi(23)
  static class ActivityOptionsApi23 {
    private ActivityOptionsApi23() {}

    static ActivityOptions makeBasic() {
      return ActivityOptions.makeBasic();
    }

    static ActivityOptions makeClipRevealAnimation(
        View source, int startX, int startY, int width, int height) {
      return ActivityOptions.makeClipRevealAnimation(source, startX, startY, width, height);
    }

    static void requestUsageTimeReport(ActivityOptions opts, PendingIntent receiver) {
      opts.requestUsageTimeReport(receiver);
    }
  }

  @RequiresApi(34)
  static class ActivityOptionsApi34 {
    private ActivityOptionsApi34() {}

    static ActivityOptions setShareIdentityEnabled(ActivityOptions activityOptions, boolean shareIdentity) {
      return activityOptions.setShareIdentityEnabled(shareIdentity);
    }

    static ActivityOptions setBackgroundActivityStartMode(ActivityOptions activityOptions, int mode) {
      // The compat name maps onto the platform's pending-intent background start-mode setter, and
      // the int mode is passed through unchanged.
      return activityOptions.setPendingIntentBackgroundActivityStartMode(mode);
    }
  }

  @RequiresApi(33)
  static class ActivityOptionsApi33 {
    private ActivityOptionsApi33() {}

    static void setBackgroundActivityLaunchAllowed(ActivityOptions activityOptions, boolean allowBackgroundLaunch) {
      activityOptions.setPendingIntentBackgroundActivityLaunchAllowed(allowBackgroundLaunch);
    }
  }

  @RequiresApi(24)
  static class ActivityOptionsApi24 {
    private ActivityOptionsApi24() {}

    static ActivityOptions setLaunchBounds(ActivityOptions activityOptions, Rect screenSpacePixelRect) {
      return activityOptions.setLaunchBounds(screenSpacePixelRect);
    }

    static Rect getLaunchBounds(ActivityOptions activityOptions) {
      return activityOptions.getLaunchBounds();
    }
  }

  @RequiresApi(21)
  static class ActivityOptionsApi21 {
    private ActivityOptionsApi21() {}

    static ActivityOptions makeSceneTransitionAnimation(
        Activity activity, View sharedElement, String sharedElementName) {
      return ActivityOptions.makeSceneTransitionAnimation(activity, sharedElement, sharedElementName);
    }

    @SafeVarargs
    static ActivityOptions makeSceneTransitionAnimationPairs(
        Activity activity, Pair<View, String>... sharedElements) {
      return ActivityOptions.makeSceneTransitionAnimation(activity, sharedElements);
    }

    static ActivityOptions makeTaskLaunchBehind() {
      return ActivityOptions.makeTaskLaunchBehind();
    }
  }

  @Abstract(Abstract.ApiScopeType.LIBRARY)
  @Retention(RetentionPolicy.SOURCE)
  public @interface ActivityOptionsAnnotation {}

  private static class ActivityOptionsImpl extends ActivityOptionsCompat {
    /**
     * The platform options that every overridden method reads or changes; set once from the
     * factory result.
     */
    private final ActivityOptions options;

    ActivityOptionsImpl(ActivityOptions activityOptions) {
      this.options = activityOptions;
    }

    @Override
    public void requestUsageTimeReport(@NonNull2 PendingIntent receiver) {
      ActivityOptionsApi23.requestUsageTimeReport(options, receiver);
    }

    @Override
    public void update(@NonNull2 ActivityOptionsCompat otherOptions) {
      // Only another ActivityOptionsImpl carries platform options to merge; any other
      // ActivityOptionsCompat, such as a bare base instance, is silently ignored, and this
      // wrapper's options are updated in place.
      if (otherOptions instanceof ActivityOptionsImpl) {
        ActivityOptionsImpl implOptions = (ActivityOptionsImpl) otherOptions;
        options.update(implOptions.options);
      }
    }

    @Override
    public @NonNull2 ActivityOptionsCompat setShareIdentityEnabled(boolean shareIdentity) {
      // Below API 34 the share-identity flag is unavailable, so the same wrapper comes back
      // unchanged; otherwise a new wrapper holds whatever options object the platform setter
      // returns.
      if (Build.VERSION.SDK_INT < 34) {
        return this;
      }
      return new ActivityOptionsImpl(ActivityOptionsApi34.setShareIdentityEnabled(options, shareIdentity));
    }

    @Override
    public Bundle toBundle() {
      return options.toBundle();
    }

    @Override
    public @NonNull2 ActivityOptionsCompat setLaunchBounds(@Nullable2 Rect screenSpacePixelRect) {
      // Launch bounds need API 24, so on older releases the call changes nothing and returns this.
      if (Build.VERSION.SDK_INT < 24) {
        return this;
      }
      return new ActivityOptionsImpl(ActivityOptionsApi24.setLaunchBounds(options, screenSpacePixelRect));
    }

    @Override
    public @NonNull2 ActivityOptionsCompat setBackgroundActivityStartMode(int mode) {
      // From API 34 the mode goes straight to the platform. API 33 only has a boolean, so mode 2
      // becomes "not allowed" and every other value becomes "allowed": mode 1 gives true and mode
      // 2 gives false. Below 33 nothing is set, and this wrapper is returned in every case.
      if (Build.VERSION.SDK_INT >= 34) {
        ActivityOptionsApi34.setBackgroundActivityStartMode(options, mode);
      } else if (Build.VERSION.SDK_INT >= 33) {
        boolean allowBackgroundLaunch = mode != 2;
        ActivityOptionsApi33.setBackgroundActivityLaunchAllowed(options, allowBackgroundLaunch);
      }
      return this;
    }

    @Override
    public Rect getLaunchBounds() {
      // Below API 24 there is no launch-bounds getter to call, so null is returned.
      if (Build.VERSION.SDK_INT < 24) {
        return null;
      }
      return ActivityOptionsApi24.getLaunchBounds(options);
    }
  }
}
