package com.dallavan.core;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

/**
 * Opens this app's page in the system settings for a result, so the user can grant what was
 * refused; the screen hears requestCode in onActivityResult.
 */
public final class PermissionHelper {
    private PermissionHelper() {
    }

    public static void openSettings(Activity activity, int requestCode, Bundle options) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(intent, requestCode, options);
    }
}
