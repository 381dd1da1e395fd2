/*
 * Implements every activity lifecycle callback with bodies that only check their non-null
 * parameters. Each callback passes activity to Intrinsics.checkNotNullParameter, which throws on
 * null, and does nothing else. Subclasses can therefore override just the callbacks they need.
 * savedInstanceState in onActivityCreated is nullable and is not checked.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

public class NonNullActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(@org.jetbrains.annotations.NotNull Activity activity, @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityDestroyed(@org.jetbrains.annotations.NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityPaused(@org.jetbrains.annotations.NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityResumed(@org.jetbrains.annotations.NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivitySaveInstanceState(@org.jetbrains.annotations.NotNull Activity activity, @org.jetbrains.annotations.NotNull Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // outState is declared not-null here, so it is checked as well as activity.
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public void onActivityStarted(@org.jetbrains.annotations.NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityStopped(@org.jetbrains.annotations.NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
