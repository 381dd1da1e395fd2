/*
 * Callback that receives a billing result together with a purchase list that may be null.
 */
package app.core;

import java.util.List;

public interface PurchaseListener {
    void onPurchases(@NonNull2 com.android.billingclient.api.BillingResult billingResult, @Nullable2 List<com.android.billingclient.api.Purchase> purchases);
}
