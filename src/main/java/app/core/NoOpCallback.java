/*
 * Shared stateless instance; lsMnbA only casts its argument to suh, so it throws on an object of
 * any other type and otherwise does nothing.
 */
package app.core;

import app.core.suh;
import app.core.z5g;

final class NoOpCallback implements z5g {

    static final NoOpCallback INSTANCE = new NoOpCallback();

    private NoOpCallback() {
    }

    @Override
    public final void lsMnbA(Object cancelableJavaLauncher) {
        suh cancelableJavaLauncher2 = (suh) cancelableJavaLauncher;
    }
}
