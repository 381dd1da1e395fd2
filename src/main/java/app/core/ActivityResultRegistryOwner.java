/*
 * Contract for objects that hand out a non-null ActivityResultRegistry.
 */
package app.core;

import androidx.activity.result.ActivityResultRegistry;

import org.jetbrains.annotations.NotNull;

public interface ActivityResultRegistryOwner {
    @NotNull
    ActivityResultRegistry getActivityResultRegistry();
}
