/*
 * Receives billing results; @Keep retains it through code shrinking.
 */
package app.core;

import androidx.annotation.Keep;

@Keep
public interface Listener3 {
    void onEvent(@NonNull2 com.android.billingclient.api.BillingResult event);
}
