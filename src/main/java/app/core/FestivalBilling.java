/*
 * Singleton that connects the festival sale to the app's BillingManager. Price, availability and
 * purchase calls pass the sale's base plan and offer id through to BillingManager.
 * BillingManager's price and purchase callbacks come back here and fan out to every attached
 * listener. This object is registered with BillingManager as a UI listener only while at least one
 * listener is attached.
 */
package app.core;

import android.app.Activity;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The festival sale's billing, on the app's BillingManager: the store's festival offers, their
 * prices and their purchase. Listeners hear BillingManager's price and purchase news.
 */
public final class FestivalBilling implements Billing, BillingManager.PurchaseCallback {
    public static final FestivalBilling INSTANCE = new FestivalBilling();

    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    private FestivalBilling() {
    }

    @Override
    public void addListener(Listener listener) {
        // Registers with BillingManager only when the first listener arrives, so BillingManager
        // holds this object once. addIfAbsent keeps a listener added twice from hearing each event
        // twice.
        if (listeners.isEmpty()) {
            BillingManager.getInstance().addUiListener(this);
        }
        listeners.addIfAbsent(listener);
    }

    @Override
    public void removeListener(Listener listener) {
        listeners.remove(listener);
        // Unregisters once the last listener has gone. Removing an unknown listener while the list
        // is already empty still calls removeUiListener.
        if (listeners.isEmpty()) {
            BillingManager.getInstance().removeUiListener(this);
        }
    }

    @Override
    public SalePrices getPrices(FestivalSaleInfo sale) {
        // The unit price is the price of one month; the original price is the store's price of
        // the plan without the offer.
        float perMonth = 1f / sale.getPeriod().getDivisor();
        BillingManager.FestivalPriceSnapshot snapshot = BillingManager.getInstance().buildFestivalSnapshot(
                sale.getBasePlan(), sale.getOfferId(), sale.getRawPlan(), sale.getDiscountPercent(), perMonth, true);
        // When BillingManager builds no snapshot there are no prices to show, so callers must
        // handle a null result.
        if (snapshot == null) {
            return null;
        }
        return new SalePrices(snapshot.getRaw(), snapshot.getPrice(), snapshot.getRenewal());
    }

    @Override
    public boolean isAvailable(FestivalSaleInfo sale) {
        return BillingManager.getInstance().hasFestivalOffer(sale.getBasePlan(), sale.getOfferId());
    }

    @Override
    public boolean launchPurchase(Activity activity, FestivalSaleInfo sale) {
        return BillingManager.getInstance().purchaseFestivalOffer(activity, sale.getBasePlan(), sale.getOfferId());
    }

    @Override
    public void onPricesUpdated() {
        // The copy-on-write list is iterated over a snapshot, so a listener that removes itself
        // during this loop does not disturb it.
        for (Listener listener : listeners) {
            listener.onPricesUpdated();
            listener.onBannerChanged();
        }
    }

    @Override
    public void onPurchased() {
        for (Listener listener : listeners) {
            listener.onPurchaseSucceeded();
            listener.onBannerChanged();
        }
    }

    @Override
    public void onPurchaseFailed() {
        // Unlike the other two callbacks, a failed purchase does not raise onBannerChanged.
        for (Listener listener : listeners) {
            listener.onPurchaseFailed();
        }
    }
}
