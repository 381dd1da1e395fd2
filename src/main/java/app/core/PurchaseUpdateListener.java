package app.core;

import java.util.List;

import com.android.billingclient.api.BillingResult;

/**
 * Listener notified when purchases are updated.
 */
public interface PurchaseUpdateListener {

    /**
     * Called with the billing result and the updated purchases, which may be null.
     */
    void onPurchasesUpdated(@NonNull2 BillingResult billingResult, @Nullable2 List<com.android.billingclient.api.Purchase> purchases);
}
