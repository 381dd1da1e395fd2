package com.dallavan.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.Nullable;

/** Small checks and jumps to other apps: is a package installed, open an app's settings page. */
public final class AppUtils {
    private AppUtils() {
    }

    public static boolean isAppInstalled(String packageName, Context context) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens the system settings page of the package (this app when null), for a result under
     * requestCode.
     */
    public static void goSetting(Activity activity, int requestCode, @Nullable String packageName) {
        String pkg = packageName != null ? packageName : activity.getPackageName();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", pkg, null));
        activity.startActivityForResult(intent, requestCode);
    }
}
