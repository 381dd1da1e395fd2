/*
 * Applies the billing library's connection callbacks for one BillingClient to the shared
 * BillingManager. Each callback is routed through runOnCurrentClient, so it runs on the main
 * thread and is dropped if the manager has since switched to another client. A successful setup
 * cancels any pending retry, marks the state connected, clears the offer flags and starts the
 * product and purchase queries. A failed setup only marks the state failed. A disconnect drops
 * cached festival offers, tells UI listeners to re-read prices, marks the state failed and may
 * schedule another connect.
 */
package app.core;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class BillingConnectionListener implements BillingClientStateListener {
    final BillingManager billingManager;
    /**
     * The client this listener was registered on, compared with the manager's current client
     * before any callback body runs.
     */
    final BillingClient billingClient;

    BillingConnectionListener(final BillingManager billingManager, final BillingClient billingClient) {
        this.billingManager = billingManager;
        this.billingClient = billingClient;
    }

    /**
     * Code 0 means OK in the billing library. The offer flags are cleared before the queries so
     * that only offers found in the new product results set them again. Any other code moves to
     * state 3 (failed) without scheduling a retry from here.
     */
    private static final Unit handleSetupFinished(BillingResult billingResult, BillingManager billingManager) {
        if (billingResult.getResponseCode() == 0) {
            billingManager.getMainHandler().removeCallbacks(billingManager.getConnectRetryRunnable());
            billingManager.getConnectionState().set(2);
            billingManager.getOffersAvailable().set(false);
            billingManager.getYearV2OfferFound().set(false);
            billingManager.queryAllProductDetails();
            BillingManager.queryPurchasesFor(billingManager, "subs");
            BillingManager.queryPurchasesFor(billingManager, "inapp");
        } else {
            billingManager.getConnectionState().set(3);
        }
        return Unit.INSTANCE;
    }

    private static final Unit handleDisconnected(BillingManager billingManager) {
        // Bumping the cache version also empties the festival offers, so any subscription query
        // still in flight is ignored when it returns.
        BillingManager.advanceCacheVersion(billingManager);
        BillingManager.notifyAllListenersOf(billingManager, callback -> notifyPricesUpdated(callback));
        billingManager.getConnectionState().set(3);
        billingManager.getMainHandler().removeCallbacks(billingManager.getConnectRetryRunnable());
        // retryAttempts goes up on every connect start and is reset only by reconnect, so
        // automatic retries stop after the fifth attempt.
        if (billingManager.getRetryAttempts() < 5) {
            billingManager.getMainHandler().postDelayed(billingManager.getConnectRetryRunnable(), 2500L);
        }
        return Unit.INSTANCE;
    }

    private static final Unit notifyPricesUpdated(BillingManager.PurchaseCallback listener) {
        Intrinsics.checkNotNullParameter(listener, "it");
        listener.onPricesUpdated();
        return Unit.INSTANCE;
    }

    @Override
    public void onBillingServiceDisconnected() {
        final BillingManager manager = this.billingManager;
        BillingManager.runOnCurrentClient(manager, this.billingClient, () -> handleDisconnected(manager));
    }

    @Override
    public void onBillingSetupFinished(final BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        final BillingManager manager = this.billingManager;
        BillingManager.runOnCurrentClient(manager, this.billingClient, () -> handleSetupFinished(billingResult, manager));
    }
}
