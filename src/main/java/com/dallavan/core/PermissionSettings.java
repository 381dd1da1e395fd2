package com.dallavan.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;

/**
 * Opens this app's page in the system settings, so the user can change its permissions; the
 * result comes back through the given launcher.
 */
public final class PermissionSettings {
    private PermissionSettings() {
    }

    public static void openAppSettings(Context context, ActivityResultLauncher<Intent> launcher) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        launcher.launch(intent);
    }
}
