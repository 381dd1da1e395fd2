/*
 * Result callback whose failure path adds a view-hierarchy report to the caller's bundle. The
 * report is built only when the viewHierarchyEnabled flag is true. It holds the top activity's
 * class name, the ad width and height, and any parent parcelables, and is stored under
 * "view_hierarchy". onSuccess delegates to ResultCallbackDefaults.
 */
package app.core;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.AdSizeParcel;

import java.util.List;

/** Event reporter for view hierarchy. */
public final class ViewHierarchyReporter implements ResultCallback {
  public final Context context;
  public final AdSizeParcel adSize;
  public final List parents;

  public ViewHierarchyReporter(Context context, AdSizeParcel adSize, List parents) {
    this.context = context;
    this.adSize = adSize;
    this.parents = parents;
  }

  @Override
  public void onSuccess(Object bundle) {
    ResultCallbackDefaults.onSuccess(this, bundle);
  }

  @Override
  public final void onFailure(Object buildable) {
    // The cast runs before the flag check, so an argument that is not a BundleHolder throws
    // ClassCastException even when reporting is off.
    BundleHolder holder = (BundleHolder) buildable;

    if (!(Boolean) ConfigFlags.viewHierarchyEnabled.getValue()) {
      return;
    }
    Bundle bundle3 = new Bundle();
    SettingsManager.getInstance();
    Context context = this.context;
    // Holds the top activity's class name, or stays null if any step of the lookup fails.
    String packageName = null;
    // Any exception from the activity lookup is swallowed, leaving the value null.
    try {
      ActivityManager am = (ActivityManager) context.getSystemService("activity");
      if (am != null) {
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (tasks != null && !tasks.isEmpty()) {
          ActivityManager.RunningTaskInfo taskInfo = tasks.get(0);
          if (taskInfo != null && taskInfo.topActivity != null) {
            packageName = taskInfo.topActivity.getClassName();
          }
        }
      }
    } catch (Exception e) {}
    // putString accepts null, so "activity" is present even when the lookup failed.
    bundle3.putString("activity", packageName);
    Bundle bundle2 = new Bundle();

    bundle2.putInt("width", adSize.width);
    bundle2.putInt("height", adSize.height);
    bundle3.putBundle("size", bundle2);
    List parentBundles = parents;
    // "parents" is left out when the list is empty; any element that is not a Parcelable makes
    // toArray throw ArrayStoreException.
    if (!parentBundles.isEmpty()) {
      bundle3.putParcelableArray(
          "parents", (Parcelable[]) parentBundles.toArray(new Parcelable[parentBundles.size()]));
    }
    holder.bundle.putBundle("view_hierarchy", bundle3);
  }
}
