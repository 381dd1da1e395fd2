/*
 * Static helpers that return the ViewModelStore owned by a FragmentActivity or a Fragment by
 * calling that object's own getViewModelStore. The whole class and both methods are marked
 * deprecated, and the private constructor prevents instances.
 */
package app.core;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.annotation.NonNull;
import androidx.annotation.MainThread;

/** Returns the {@link ViewModelStore} of an activity or a fragment. */
@Deprecated
public class ViewModelStores {

    private ViewModelStores() {
    }

    @Deprecated
    @NonNull
    @MainThread
    public static ViewModelStore getViewModelStore(
            @NonNull FragmentActivity activity) {
        // Returns the activity's own store directly.
        return activity.getViewModelStore();
    }

    @Deprecated
    @NonNull
    @MainThread
    public static ViewModelStore getViewModelStore(@NonNull Fragment fragment) {
        // Returns the fragment's own store directly.
        return fragment.getViewModelStore();
    }
}
