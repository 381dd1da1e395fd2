/*
 * Holds one kept string constant; the private constructor prevents instances.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
final class ProguardCanary {
    @KeepForSdk
    static final String CANARY = "gms_proguard_canary";

    private ProguardCanary() {
    }
}
