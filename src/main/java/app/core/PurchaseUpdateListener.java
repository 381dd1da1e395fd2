package app.core;

import java.util.List;

import com.android.billingclient.api.ADUKEIXE;

/**
 * Listener notified when purchases are updated.
 */
public interface PurchaseUpdateListener {

    /**
     * Called with the billing result and the updated purchases, which may be null.
     */
    void onPurchasesUpdated(@NonNull2 ADUKEIXE billingResult, @Nullable2 List<PurchaseRecord> purchases);
}
