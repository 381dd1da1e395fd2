/*
 * Callback interface that receives a billing library result; @Keep retains it.
 */
package app.core;

import androidx.annotation.Keep;

@Deprecated
@Keep
public interface BillingCallback {
    void onResult(@NonNull2 com.android.billingclient.api.BillingResult result);
}
