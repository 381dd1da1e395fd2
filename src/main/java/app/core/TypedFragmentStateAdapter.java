/*
 * A FragmentStateAdapter base that adds typed lookups of fragments by container id. Each
 * constructor calls the matching super constructor and only then null-checks its arguments, so a
 * null argument reaches super before the check fires. Both lookups use the decimal string of
 * containerId as the fragment tag. They return null when no fragment has that tag or the fragment
 * found is not of the requested class.
 */
package app.core;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public abstract class TypedFragmentStateAdapter extends FragmentStateAdapter {
    public TypedFragmentStateAdapter(@NotNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
    }

    public TypedFragmentStateAdapter(@NotNull Fragment fragment) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
    }

    public TypedFragmentStateAdapter(@NotNull FragmentManager fragmentManager, @NotNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
    }

    @Nullable
    public final <T> T findFragment(@NotNull FragmentActivity fragmentActivity, int containerId, @NotNull Class<T> clazz) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        // The tag is "" + containerId, so 42 becomes "42"; a fragment is found only if it was
        // added under exactly that tag.
        Fragment fragment = fragmentActivity.getSupportFragmentManager().findFragmentByTag("" + containerId);
        // isInstance is false for null, so a missing fragment reaches the null return without a
        // separate check.
        if (clazz.isInstance(fragment)) {
            return clazz.cast(fragment);
        }
        return null;
    }

    // Looks the fragment up in the child fragment manager, only while the host fragment is added.
    @Nullable
    public final <T> T findChildFragment(@NotNull Fragment fragment, int containerId, @NotNull Class<T> clazz) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        T t = null;
        // getChildFragmentManager throws IllegalStateException on a fragment that is not attached,
        // and checking isAdded first avoids that call.
        if (fragment.isAdded()) {
            Fragment childFragment = fragment.getChildFragmentManager()
                .findFragmentByTag("" + containerId);

            if (clazz.isInstance(childFragment))
                t = clazz.cast(childFragment);
        }
        return t;
    }
}
