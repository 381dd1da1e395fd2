/*
 * Callback receiving a Play Billing result and the purchases a query returned, both non-null.
 */
package app.core;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchaseQueryListener {
    void onPurchasesResponse(@NonNull BillingResult billingResult,
                             @NonNull List<Purchase> purchases);
}
