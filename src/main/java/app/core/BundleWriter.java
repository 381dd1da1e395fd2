/*
 * Result callback that attaches a captured Bundle to a BundleHolder under the key shared_pref:
 * into its success bundle on success, and into its failure bundle on failure.
 */
package app.core;

import android.os.Bundle;

final class BundleWriter implements ResultCallback {
    private final Bundle bundle;

    public BundleWriter(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final void onSuccess(Object result) {
        Bundle bundle = this.bundle;
        BundleHolder bundleHolder = (BundleHolder)result;
        // An empty captured bundle is skipped, so the key stays absent rather than holding an
        // empty bundle.
        if (!bundle.isEmpty()) {
            bundleHolder.successBundle.putBundle("shared_pref", bundle);
        }

    }

    @Override
    public final void onFailure(Object result) {
        Bundle bundle = this.bundle;
        BundleHolder bundleHolder = (BundleHolder)result;
        if (!bundle.isEmpty()) {
            bundleHolder.failureBundle.putBundle("shared_pref", bundle);
        }

    }
}
