package app.core;

import android.content.Context;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The sale the banners show: the current festival's sale unless the user hid its banner at that
 * placement. Placements register a callback that runs when their banner should be looked at again.
 */
public final class FestivalSaleRepository {
    public static final FestivalSaleRepository INSTANCE = new FestivalSaleRepository();

    private static final String DISMISSED_KEY = "festival_banner_hidden_";

    private final Map<FestivalPlacement, List<Function0<Unit>>> callbacks = new EnumMap<>(FestivalPlacement.class);

    private FestivalSaleRepository() {
    }

    public ExposureTracker createExposureTracker(Context context) {
        return new ExposureTracker(context);
    }

    public synchronized void registerCallback(FestivalPlacement placement, Function0<Unit> callback) {
        List<Function0<Unit>> list = callbacks.get(placement);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            callbacks.put(placement, list);
        }
        list.add(callback);
    }

    public synchronized void unregisterCallback(FestivalPlacement placement, Function0<Unit> callback) {
        List<Function0<Unit>> list = callbacks.get(placement);
        if (list != null) {
            list.remove(callback);
        }
    }

    private void notifyPlacement(FestivalPlacement placement) {
        List<Function0<Unit>> list;
        synchronized (this) {
            list = callbacks.get(placement);
        }
        if (list != null) {
            for (Function0<Unit> callback : list) {
                callback.invoke();
            }
        }
    }

    /** The current sale, or null when there is none or the user hid it (at any placement). */
    public FestivalSaleInfo currentSale(Context context) {
        FestivalSaleInfo sale = FestivalSale.getCurrentEvent();
        if (sale == null) {
            return null;
        }
        for (FestivalPlacement placement : FestivalPlacement.values()) {
            if (sale.getTag().equals(Preferences.getString(context, DISMISSED_KEY + placement.name()))) {
                return null;
            }
        }
        return sale;
    }

    /** Hides the current sale's banner at the placement; the next sale shows again. */
    public void dismissBanner(Context context, FestivalPlacement placement) {
        FestivalSaleInfo sale = FestivalSale.getCurrentEvent();
        if (sale != null) {
            Preferences.setString(context, DISMISSED_KEY + placement.name(), sale.getTag());
        }
        notifyPlacement(placement);
    }

    /** Asks the store for the sale's offers and lets the placement show what there is now. */
    public void loadSale(Context context, FestivalPlacement placement, boolean hasBanner) {
        if (FestivalSale.isActive()) {
            BillingManager.getInstance().initialize(context);
        }
        if (!hasBanner) {
            notifyPlacement(placement);
        }
    }
}
