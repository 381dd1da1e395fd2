/*
 * Provider that submits a BundleTask over the possibly null bundle as a future task and reports a
 * fixed weight of 30.
 */
package app.core;

import android.os.Bundle;

public final class BundleSource implements Provider6 {
    @Nullable2
    private final Bundle bundle;

    BundleSource(@Nullable2 Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final FutureResult get() {
        return FutureUtils.submitTask(new BundleTask(this.bundle));
    }

    @Override
    public final int getWeight() {
        return 30;
    }
}
