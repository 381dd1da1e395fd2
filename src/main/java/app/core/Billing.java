package app.core;

import android.app.Activity;

/** The store's side of the festival sale: offer prices, whether an offer can be bought, buying it. */
public interface Billing {

    void addListener(Listener listener);

    void removeListener(Listener listener);

    /** The store's prices of the sale, or null when the store has not given them. */
    SalePrices getPrices(FestivalSaleInfo sale);

    boolean isAvailable(FestivalSaleInfo sale);

    /** Starts the purchase; false when it could not be started. */
    boolean launchPurchase(Activity activity, FestivalSaleInfo sale);

    /** Hears price and purchase changes; each does nothing unless overridden. */
    interface Listener {
        default void onPricesUpdated() {
        }

        default void onPurchaseSucceeded() {
        }

        default void onPurchaseFailed() {
        }

        /** What a sale banner shows may have changed (prices came in, a purchase ended). */
        default void onBannerChanged() {
        }

        default void onPlacementChanged() {
        }

        default void onConfigChanged() {
        }
    }
}
