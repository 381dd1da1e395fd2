/*
 * Self-typed abstract builder for API 35 and above. It collects an optional tag and cancellation
 * signal and combines them with the subclass's flags and bundle into a Request2. The generic
 * parameter T together with `self()` lets the setters return the concrete subclass for chaining.
 */
package app.core;

import android.os.Bundle;
import android.os.CancellationSignal;

import androidx.annotation.RequiresApi;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@RequiresApi(api = 35)
public abstract class OperationBuilder<T extends OperationBuilder<T>> {

    @Nullable
    private CancellationSignal cancellationSignal;

    @Nullable
    private String tag;

    @NotNull
    public final T setTag(@NotNull String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.tag = tag;
        return self();
    }

    @NotNull
    public final T setCancellationSignal(@NotNull CancellationSignal cancellationSignal) {
        Intrinsics.checkNotNullParameter(cancellationSignal, "cancellationSignal");
        this.cancellationSignal = cancellationSignal;
        return self();
    }

    @NotNull
    public final Request2 build() {
        // Calls `getFlags` and `createBundle` again on every build, so each Request2 gets a
        // freshly created bundle. The tag and signal stay null if their setters were never called.
        return new Request2(getFlags(),
                createBundle(), this.tag, this.cancellationSignal);
    }

    @Abstract(Abstract.ApiScopeType.SUBCLASSES)
    protected abstract int getFlags();

    @Abstract(Abstract.ApiScopeType.SUBCLASSES)
    @NotNull
    protected abstract Bundle createBundle();

    @Abstract(Abstract.ApiScopeType.SUBCLASSES)
    @NotNull
    protected abstract T self();
}
