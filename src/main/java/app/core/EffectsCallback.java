/*
 * Callback that receives a billing result together with the list of purchases, both declared
 * non-null.
 */
package app.core;

import com.android.billingclient.api.BillingResult;

import java.util.List;
import androidx.annotation.NonNull;

public interface EffectsCallback {
    void onEffectsLoaded(@NonNull BillingResult result, @NonNull List<com.android.billingclient.api.Purchase> purchases);
}
