/*
 * Runs one shared Play Billing client for the app. It connects with delayed retries, loads details
 * and prices for a one-time product and a subscription with several base plans and offers,
 * launches purchase flows, and turns purchase results into a premium flag. That flag is kept in
 * memory, in MyApplication and in IapPreferences. Billing callbacks are moved to the main thread
 * before they reach listeners. Prices are cached in memory and persisted, and the getters fall
 * back to fixed defaults. A version counter discards stale subscription query results.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.UnfetchedProduct;
import com.dallavan.musicvideomaker.MyApplication;
import com.media.music.videomaker.slideshow.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Currency;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;

/**
 * One process-wide instance, reached through getInstance. The connection, query and purchase paths
 * all share the fields below, and BillingConnectionListener reads and writes them through the
 * protected accessors.
 */
@SourceDebugExtension({"SMAP\nIAPController.kt\nKotlin\n*S Kotlin\n*F\n+ 1 IAPController.kt\ncom/dallavan/musicvideomaker/iap/IAPController\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,1032:1\n1#2:1033\n295#3,2:1034\n1563#3:1036\n1634#3,3:1037\n1869#3,2:1040\n*S KotlinDebug\n*F\n+ 1 IAPController.kt\ncom/dallavan/musicvideomaker/iap/IAPController\n*L\n915#1:1034,2\n944#1:1036\n944#1:1037,3\n948#1:1040,2\n*E\n"})
public class BillingManager {

    private final void ignoreResponseCode(final int code) {
    }

    // Static entry point that exposes getInstance and getMaxRetries to callers.
    @NotNull
    public static final Companion companion = new Companion(null);

    // Passed to every BillingClient built in startConnection, so purchase results from any client
    // reach onPurchasesUpdated with this manager.
    @NotNull
    private final PurchasesUpdatedListener purchaseUpdateListener = (billingResult, purchases) -> onPurchasesUpdated(this, billingResult, purchases);
    // Values held by connectionState: 0 when a new client has just been built, 1 while connecting,
    // 2 after a successful setup (isBillingReady requires it), and 3 after a failed setup or a
    // disconnect.
    public static final int STATE_CONNECTING = 1;
    private static final boolean DEBUG = false;

    @Nullable
    private volatile BillingClient billingClient;

    @Nullable
    private Context appContext;
    public static final int STATE_DISCONNECTED = 0;
    public static final int STATE_CONNECTED = 2;
    public static final int STATE_FAILED = 3;

    @NotNull
    private AtomicBoolean premiumActive = new AtomicBoolean(false);

    @NotNull
    private AtomicBoolean offersAvailable = new AtomicBoolean(false);

    @NotNull
    public static final String LIFETIME_PRODUCT_ID = "com.package.iap.vip_lifetime";

    @NotNull
    public static final String SUBS_PRODUCT_ID = "com.package.iap.vip_subs.v2";

    // Product id used by queryAllProductDetails and purchaseLifetime. getLifetimePrice reads the
    // constant instead.
    @NotNull
    private String lifetimeProductId = LIFETIME_PRODUCT_ID;

    // Subscription product id. Subscription queries and several price keys are built from it.
    @NotNull
    private String subsProductId = SUBS_PRODUCT_ID;

    @NotNull
    private AtomicBoolean yearV2OfferFound = new AtomicBoolean(false);

    @NotNull
    private static final String YEARLY_PLAN = "yearly";

    @NotNull
    private static final String MONTHLY_PLAN = "monthly";

    @NotNull
    private static final String YEAR_V2_PLAN = "year-v2";
    // A single worker thread, so startConnection and endConnection calls run one at a time, in the
    // order they were submitted, off the main thread.
    private final ExecutorService billingExecutor = Executors.newSingleThreadExecutor((runnable) -> {
        return newBillingThread(runnable);
    });

    @NotNull
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @NotNull
    private String priceCurrencyCode = "";

    @NotNull
    private final HashMap<String, ProductDetails> productDetailsMap = new HashMap<>();

    @NotNull
    private final HashMap<String, Long> priceMicrosMap = new HashMap<>();

    @NotNull
    private final HashMap<String, String> formattedPriceMap = new HashMap<>();

    @NotNull
    private final CopyOnWriteArrayList<IapStateListener> stateListeners = new CopyOnWriteArrayList<>();

    @NotNull
    private AtomicInteger connectionState = new AtomicInteger(0);

    @NotNull
    private HashMap<String, List<ProductDetails.SubscriptionOfferDetails>> subscriptionOffers = new HashMap<>();
    public static final int ONE_HOUR_MS = 3600000;

    @NotNull
    private final Runnable connectRetryRunnable = () -> {
        retryConnection(this);
    };

    @NotNull
    private final Set<String> specialOfferIds = SetsKt.setOf(new String[]{"free-trial", "first-month-sale", "month-offer-sale-80"});
    // Connect attempts since the last reconnect. connectBilling increments it, and
    // handleDisconnected retries only while it is below 5.
    private int retryAttempts;

    @NotNull
    private volatile Map<String, FestivalOffer> festivalOffers = MapsKt.emptyMap();
    // Incremented by nextCacheVersion. A subscription query records it when sent and discards its
    // result if it has changed by the time the result arrives.
    private long cacheVersion;

    @NotNull
    private final ConcurrentHashMap<PurchaseCallback, Object> uiListeners = new ConcurrentHashMap<>();

    @Nullable
    private String pendingPurchaseToken;
    // Set true only by purchaseFestivalOffer before it launches. While it is true, purchase
    // results send analytics and failure callbacks, and they reset it to false.
    private boolean purchasePending;
    private static int maxRetries = 3;
    private static final int RETRY_LIMIT = 5;

    // Names the executor's thread so that it can be recognised in thread dumps.
    private static final Thread newBillingThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "billing-connection");
        return thread;
    }

    // Key for festivalOffers. For example ("year-v2", "free-trial") gives "year-v2_free-trial",
    // and ("yearly", null) gives "yearly_none".
    private final String buildPlanKey(String str, String str2) {
        return str + '_' + (str2 != null ? str2 : "none");
    }

    @Nullable
    public final FestivalPriceSnapshot buildFestivalSnapshot(@NotNull String basePlanId, @Nullable String offerId, @NotNull String rawBasePlanId, int discountPercent, float priceFactor, boolean useRawBasePlan) {
        Intrinsics.checkNotNullParameter(basePlanId, "basePlanId");
        Intrinsics.checkNotNullParameter(rawBasePlanId, "rawBasePlanId");
        Map<String, FestivalOffer> map = this.festivalOffers;
        FestivalOffer festivalOffer = map.get(buildPlanKey(basePlanId, offerId));
        FestivalPriceSnapshot snapshot = null;
        if (festivalOffer == null) {
            return null;
        }
        // Prices are only comparable when the intro and renewal phases share one currency
        if (!isNullOrBlank(festivalOffer.getCurrency()) && Intrinsics.areEqual(festivalOffer.getCurrency(), festivalOffer.getRenewalCurrency())) {
            String rawPrice;
            if (useRawBasePlan) {
                // The raw base plan is looked up without an offer id, for example "yearly_none".
                // It is used only when its currency matches the offer's currency, and otherwise
                // the offer's renewal price takes its place.
                FestivalOffer rawOffer = map.get(buildPlanKey(rawBasePlanId, null));
                if (rawOffer != null && !Intrinsics.areEqual(rawOffer.getCurrency(), festivalOffer.getCurrency())) {
                    rawOffer = null;
                }
                if (rawOffer != null) {
                    rawPrice = rawOffer.getPrice();
                    if (rawPrice == null) {
                        rawPrice = festivalOffer.getRenewal();
                    }
                } else {
                    rawPrice = festivalOffer.getRenewal();
                }
            } else {
                // The discount must lie between 1 and 99 inclusive, otherwise there is no
                // snapshot.
                if (1 > discountPercent || discountPercent >= 100) {
                    return snapshot;
                }
                // The factor is the share that remains after the discount. For example, a
                // discountPercent of 80 gives (100 - 80) / 100 = 0.2, applied to the offer's
                // micros and formatted price.
                rawPrice = PriceFormatter.format(festivalOffer.getMicros(), festivalOffer.getPrice(), (100 - discountPercent) / 100.0f, "");
            }
            // unit is the offer price scaled by the caller's priceFactor.
            String strFormat = PriceFormatter.format(festivalOffer.getMicros(), festivalOffer.getPrice(), priceFactor, "");
            // A snapshot is built only when the comparison, scaled and renewal prices are all
            // non-blank.
            if (!isNullOrBlank(rawPrice) && !isNullOrBlank(strFormat) && !isNullOrBlank(festivalOffer.getRenewal())) {
                snapshot = new FestivalPriceSnapshot(festivalOffer.getPrice(), rawPrice, festivalOffer.getRenewal(), strFormat);
            }
        }
        return snapshot;
    }

    // Static facade for the singleton and for the retry-count getter.
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @JvmStatic
        @NotNull
        public final BillingManager getInstance() {
            return SingletonHolder.INSTANCE.getController();
        }

        private Companion() {
        }

        @JvmStatic
        public final int getMaxRetries() {
            return BillingManager.getMaxRetries();
        }
    }

    // Holder class, so the manager is created the first time getInstance runs rather than when
    // BillingManager loads.
    private static final class SingletonHolder {

        @NotNull
        public static final SingletonHolder INSTANCE = new SingletonHolder();

        @NotNull
        private static final BillingManager controller = new BillingManager();

        @NotNull
        public final BillingManager getController() {
            return controller;
        }
    }

    // Premium and state listeners. dispatchPremiumGranted, dispatchPremiumRemoved and
    // dispatchStateChanged are all posted through mainHandler, so these methods run on the main
    // thread.
    public interface IapStateListener {
        void onPremiumGranted();

        void onPremiumRemoved();

        void onStateChanged();

        final class DefaultImpls {
            public static void noOp(@NotNull IapStateListener iapStateListener) {
            }
        }
    }

    // Setting the client here skips what startConnection does: the version bump, the state reset
    // and ending the old client.
    protected final void setBillingClient(@Nullable BillingClient billingClient) {
        this.billingClient = billingClient;
    }

    @Nullable
    protected final BillingClient getBillingClient() {
        return this.billingClient;
    }

    protected final void setAppContext(@Nullable Context context) {
        this.appContext = context;
    }

    @Nullable
    protected final Context getAppContext() {
        return this.appContext;
    }

    @NotNull
    protected final AtomicBoolean getPremiumActive() {
        return this.premiumActive;
    }

    protected final void setPremiumActive(@NotNull AtomicBoolean atomicBoolean) {
        Intrinsics.checkNotNullParameter(atomicBoolean, "<set-?>");
        this.premiumActive = atomicBoolean;
    }

    @NotNull
    protected final AtomicBoolean getOffersAvailable() {
        return this.offersAvailable;
    }

    protected final void setOffersAvailable(@NotNull AtomicBoolean atomicBoolean) {
        Intrinsics.checkNotNullParameter(atomicBoolean, "<set-?>");
        this.offersAvailable = atomicBoolean;
    }

    @NotNull
    protected final String getLifetimeProductId() {
        return this.lifetimeProductId;
    }

    protected final void setLifetimeProductId(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.lifetimeProductId = str;
    }

    @NotNull
    protected final String getSubsProductId() {
        return this.subsProductId;
    }

    protected final void setSubsProductId(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.subsProductId = str;
    }

    @NotNull
    protected final AtomicBoolean getYearV2OfferFound() {
        return this.yearV2OfferFound;
    }

    protected final void setYearV2OfferFound(@NotNull AtomicBoolean atomicBoolean) {
        Intrinsics.checkNotNullParameter(atomicBoolean, "<set-?>");
        this.yearV2OfferFound = atomicBoolean;
    }

    @NotNull
    protected final Handler getMainHandler() {
        return this.mainHandler;
    }

    @NotNull
    public final HashMap<String, List<ProductDetails.SubscriptionOfferDetails>> getSubscriptionOffers() {
        return this.subscriptionOffers;
    }

    public final void setSubscriptionOffers(@NotNull HashMap<String, List<ProductDetails.SubscriptionOfferDetails>> hashMap) {
        Intrinsics.checkNotNullParameter(hashMap, "<set-?>");
        this.subscriptionOffers = hashMap;
    }

    @NotNull
    public final Runnable getConnectRetryRunnable() {
        return this.connectRetryRunnable;
    }

    protected final int getRetryAttempts() {
        return this.retryAttempts;
    }

    protected final void setRetryAttempts(int i) {
        this.retryAttempts = i;
    }

    @NotNull
    protected final AtomicInteger getConnectionState() {
        return this.connectionState;
    }

    protected final void setConnectionState(@NotNull AtomicInteger atomicInteger) {
        Intrinsics.checkNotNullParameter(atomicInteger, "<set-?>");
        this.connectionState = atomicInteger;
    }

    // Does nothing without a client, while a connect is in progress (state 1), or when already
    // ready. A client in state 2 that reports it is not ready is reconnected.
    private final void connectBilling() {
        final BillingClient billingClient = this.billingClient;
        if (billingClient == null) {
            return;
        }
        if (this.connectionState.get() != 1 && !isBillingReady()) {
            // Cancels a queued retry so that this start and a delayed one cannot both run.
            this.mainHandler.removeCallbacks(this.connectRetryRunnable);
            this.retryAttempts++;
            this.connectionState.set(1);
            // startConnection runs on the executor thread. The client is checked there again
            // because startConnection may replace it first.
            this.billingExecutor.execute(() -> startConnectionIfCurrent(this, billingClient));
        }
    }

    // Drops the start if a newer client replaced this one between submission and execution.
    private static final void startConnectionIfCurrent(BillingManager billingManager, BillingClient billingClient) {
        if (billingManager.billingClient != billingClient) {
            return;
        }
        billingClient.startConnection(new BillingConnectionListener(billingManager, billingClient));
    }

    @NotNull
    protected final PurchasesUpdatedListener getPurchaseListener() {
        return this.purchaseUpdateListener;
    }

    // Body of connectRetryRunnable, which handleDisconnected posts with a 2500 ms delay.
    private static final void retryConnection(BillingManager billingManager) {
        billingManager.connectBilling();
    }

    // Posts to the main thread, so state listeners run there whatever thread the price update
    // arrived on.
    private final void notifyStateChanged() {
        this.mainHandler.post(() -> dispatchStateChanged(this));
    }

    private static final void dispatchStateChanged(BillingManager billingManager) {
        Iterator<IapStateListener> it = billingManager.stateListeners.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
        while (it.hasNext()) {
            it.next().onStateChanged();
        }
    }

    /**
     * Whether the store holds the subscription as suspended (payment declined). Billing 8.0.0 has
     * no getter for it, so it is read from the purchase's JSON.
     */
    private static boolean isSuspended(Purchase purchase) {
        try {
            return new org.json.JSONObject(purchase.getOriginalJson()).optBoolean("isSuspended", false);
        } catch (org.json.JSONException e) {
            return false;
        }
    }

    // True for null, for an empty string and for whitespace only.
    private static boolean isNullOrBlank(String text) {
        return text == null || StringsKt.isBlank(text);
    }

    // Formats micros with the currency symbol for the default locale. For example 5,990,000 micros
    // in USD gives "5.99" with the symbol in front, and 35,000,000 gives "35" with no decimals.
    // Zero, negative amounts and any formatting error return the fallback.
    private final String formatPrice(long micros, String currencyCode, String fallback) {
        if (micros <= 0) {
            return fallback;
        }
        try {
            float f = micros * 1.0f;
            if (currencyCode.length() > 0) {
                try {
                    // If the code is not a valid currency, the exception is swallowed and the code
                    // text itself is used as the prefix.
                    currencyCode = Currency.getInstance(currencyCode).getSymbol(Locale.getDefault());
                } catch (Exception unused) {
                }
            } else {
                currencyCode = "";
            }
            String str = micros % 1000000 == 0 ? String.valueOf(micros / 1000000) : String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(f / 1000000)}, 1));
            Intrinsics.checkNotNullExpressionValue(str, "format(...)");
            Intrinsics.checkNotNull(currencyCode);
            return currencyCode.length() > 0 ? currencyCode + str : String.valueOf(str);
        } catch (Exception unused2) {
            return fallback;
        }
    }

    // On the main thread it runs at once if the client is still current. From any other thread it
    // posts, and the check happens when the post runs, so a client replaced in between is skipped.
    private final void runIfCurrentClient(final BillingClient billingClient, final Function0<Unit> function0) {
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            if (this.billingClient == billingClient) {
                function0.invoke();
            }
        } else {
            this.mainHandler.post(() -> invokeIfCurrentClient(this, billingClient, function0));
        }
    }

    private static final void invokeIfCurrentClient(BillingManager billingManager, BillingClient billingClient, Function0<Unit> function0) {
        if (billingManager.billingClient == billingClient) {
            function0.invoke();
        }
    }

    private final void mapResponseCode(int code) {
        Bundle bundle = new Bundle();
        switch (code) {
            case -3:
                bundle.putString("code", "SERVICE_TIMEOUT");
                break;
            case -2:
                bundle.putString("code", "FEATURE_NOT_SUPPORTED");
                break;
            case -1:
                bundle.putString("code", "SERVICE_DISCONNECTED");
                break;
            case 1:
                bundle.putString("code", "USER_CANCELED");
                break;
            case 2:
                bundle.putString("code", "SERVICE_UNAVAILABLE");
                break;
            case 3:
                bundle.putString("code", "BILLING_UNAVAILABLE");
                break;
            case 4:
                bundle.putString("code", "ITEM_UNAVAILABLE");
                break;
            case 5:
                bundle.putString("code", "DEVELOPER_ERROR");
                break;
            case 6:
                bundle.putString("code", "ERROR");
                break;
            case 8:
                bundle.putString("code", "ITEM_NOT_OWNED");
                break;
            default:
                bundle.putString("code", "NONE");
                break;
        }
    }

    // First phase of an offer, which holds its introductory price. Null when the offer has no
    // phases.
    private final ProductDetails.PricingPhase getFirstPricingPhase(ProductDetails.SubscriptionOfferDetails offerDetails) {
        List<ProductDetails.PricingPhase> pricingPhases = offerDetails.getPricingPhases().getPricingPhaseList();
        Intrinsics.checkNotNullExpressionValue(pricingPhases, "getPricingPhaseList(...)");
        ProductDetails.PricingPhase pricingPhase = CollectionsKt.firstOrNull(pricingPhases);
        return pricingPhase == null ? null : pricingPhase;
    }

    // Requests details for one product. Only the current subscription product queried as subs
    // bumps the version, which also empties festivalOffers. Other queries record the current
    // version, but their results are never checked against it.
    protected final void queryProductDetails(@NotNull final String productId, @NotNull final String productType) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(productType, "productType");
        final boolean isSubsQuery = Intrinsics.areEqual(productId, this.subsProductId) && Intrinsics.areEqual(productType, "subs");
        final long requestVersion = isSubsQuery ? nextCacheVersion() : this.cacheVersion;
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(CollectionsKt.listOf(QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(productType).build())).build();
        Intrinsics.checkNotNullExpressionValue(params, "build(...)");
        final BillingClient billingClient = this.billingClient;
        if (billingClient != null) {
            // Nothing is sent when there is no client, and no listener is told.
            billingClient.queryProductDetailsAsync(params, (billingResult, queryProductDetailsResult) -> onProductDetailsResult(isSubsQuery, requestVersion, this, productId, productType, billingResult, queryProductDetailsResult));
        }
    }

    // Stored under "str_iap_" plus the price key.
    private final void saveFormattedPrice(String str, String str2) {
        Context context = this.appContext;
        if (context != null) {
            IapPreferences.putString(context, "str_iap_" + str, str2);
        }
    }

    // Reads the value stored under "long_iap_" plus the key. Returns 0 when there is no context,
    // and resolvePrice treats 0 as no saved price.
    private final long loadSavedPriceMicros(String str) {
        Context context = this.appContext;
        if (context != null) {
            return IapPreferences.getLong(context, "long_iap_" + str);
        }
        return 0L;
    }

    private final void saveRawPriceMicros(String str, long j) {
        Context context = this.appContext;
        if (context != null) {
            IapPreferences.putLong(context, "long_iap_" + str, j);
        }
    }

    // Returns an empty string when there is no context or nothing is saved.
    private final String loadSavedPrice(String str) {
        String string;
        Context context = this.appContext;
        return (context == null || (string = IapPreferences.getString(context, "str_iap_" + str)) == null) ? "" : string;
    }

    // Fallback order: in-memory formatted price (persisted on each read), saved formatted price,
    // in-memory micros (persisted, then formatted), saved micros, and finally defaultText. A saved
    // formatted string wins over fresher micros that have no formatted string.
    private final String resolvePrice(String str, String defaultText) {
        String str2 = this.formattedPriceMap.get(str);
        if (str2 != null) {
            saveFormattedPrice(str, str2);
            return str2;
        }
        String savedPrice = loadSavedPrice(str);
        if (savedPrice.length() > 0) {
            return savedPrice;
        }
        Long l = this.priceMicrosMap.get(str);
        if (l != null) {
            long micros = l.longValue();
            saveRawPriceMicros(str, micros);
            return formatPrice(micros, this.priceCurrencyCode, defaultText);
        }
        long savedMicros = loadSavedPriceMicros(str);
        return savedMicros != 0 ? formatPrice(savedMicros, this.priceCurrencyCode, defaultText) : defaultText;
    }

    private static final void onAcknowledged(BillingResult billingResult) {
    }

    private static final void onConsumed(BillingResult billingResult, String str) {
        Intrinsics.checkNotNullParameter(billingResult, "<unused var>");
        Intrinsics.checkNotNullParameter(str, "<unused var>");
    }

    // Needs all three: state 2 (connected), a client, and the client's own isReady.
    public final boolean isBillingReady() {
        BillingClient billingClient = this.billingClient;
        return (this.connectionState.get() != 2 || billingClient == null || !billingClient.isReady()) ? false : true;
    }

    // The result goes to onAcknowledged, which ignores it, so a failed acknowledgement is retried
    // only when a later query or update finds the purchase still unacknowledged.
    protected final void acknowledgePurchase(@NotNull Purchase purchase) {
        Intrinsics.checkNotNullParameter(purchase, "purchase");
        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
        Intrinsics.checkNotNullExpressionValue(params, "build(...)");
        final BillingClient billingClient = this.billingClient;
        if (billingClient != null) {
            billingClient.acknowledgePurchase(params, billingResult -> onAcknowledged(billingResult));
        }
    }

    // Does nothing when there is no client. Results go to onPurchasesQueried along with the
    // product type that was queried.
    private final void queryPurchases(final String productType) {
        QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType(productType).build();
        Intrinsics.checkNotNullExpressionValue(params, "build(...)");
        final BillingClient billingClient = this.billingClient;
        if (billingClient != null) {
            billingClient.queryPurchasesAsync(params, (billingResult, purchases) -> onPurchasesQueried(this, productType, billingResult, purchases));
        }
    }

    // Reconciles the premium flag with one product type's purchases. Subs and inapp are queried
    // separately and each result arrives on its own.
    private static final void onPurchasesQueried(BillingManager billingManager, String productType, BillingResult billingResult, List<Purchase> purchases) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(purchases, "purchases");
        Log.d("ttt", "queryPurchasesAsync");
        // This check runs before the response code is read, so an empty list calls clearPremium
        // whatever the code. clearPremium does nothing once premiumActive is true, so an empty
        // result from one type cannot undo a grant already made for the other in this round.
        if (purchases.isEmpty()) {
            billingManager.clearPremium();
            return;
        }
        if (billingResult.getResponseCode() == 0) {
            for (Purchase purchaseRecord : purchases) {
                int purchaseState = purchaseRecord.getPurchaseState();
                // State 1 is PURCHASED and 2 is PENDING in the billing library. A pending purchase
                // leaves premium unchanged, and any other state tries to clear it.
                if (purchaseState != 1) {
                    if (purchaseState != 2) {
                        billingManager.clearPremium();
                    }
                    continue;
                }
                if (Intrinsics.areEqual(productType, "inapp")) {
                    // With several purchased one-time products, the last one in the list supplies
                    // the token.
                    billingManager.pendingPurchaseToken = purchaseRecord.getPurchaseToken();
                }
                if (!purchaseRecord.isAcknowledged()) {
                    Intrinsics.checkNotNull(purchaseRecord);
                    billingManager.acknowledgePurchase(purchaseRecord);
                }
                // A suspended subscription still counts as purchased, but it removes premium
                // instead of granting it.
                if (isSuspended(purchaseRecord)) {
                    billingManager.clearPremium();
                    continue;
                }
                // Mask 3 selects both defaults: reason "OWNERSHIP_QUERY" and no purchase, so no
                // product-specific analytics are sent.
                processPurchaseSuccess$default(billingManager, null, null, 3, null);
            }
        } else if (billingResult.getResponseCode() == 7) {
            processPurchaseSuccess$default(billingManager, null, null, 3, null);
        }
    }

    // The consume result goes to onConsumed, which does nothing with it.
    public final void consumePurchase(@NotNull String purchaseToken) {
        Intrinsics.checkNotNullParameter(purchaseToken, "purchaseToken");
        ConsumeParams purchaseTokenBuild = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build();
        Intrinsics.checkNotNullExpressionValue(purchaseTokenBuild, "build(...)");
        ConsumeResponseListener consumeCallback = (billingResult, token) -> onConsumed(billingResult, token);
        final BillingClient billingClient = this.billingClient;
        if (billingClient != null) {
            billingClient.consumeAsync(purchaseTokenBuild, consumeCallback);
        }
    }

    // Applies one product details response. One-time prices are cached under the product id.
    // Subscription offers are cached per plan and offer, and for the current subscription query
    // they also become festival offers. Listeners are then told prices changed.
    private static final void onProductDetailsResult(boolean isSubsQuery, long requestVersion, BillingManager billingManager, String productId, String productType, BillingResult billingResult, QueryProductDetailsResult queryProductDetailsResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(queryProductDetailsResult, "queryProductDetailsResult");
        // A newer subscription query has been started since this one was sent
        if (isSubsQuery && requestVersion != billingManager.cacheVersion) {
            return;
        }
        // Built locally and swapped in as a whole only for subscription queries, so festivalOffers
        // never holds half a response.
        Map<String, FestivalOffer> offers = new HashMap<>();
        if (billingResult.getResponseCode() == 0) {
            boolean pricesUpdated = false;
            for (ProductDetails details : queryProductDetailsResult.getProductDetailsList()) {
                billingManager.productDetailsMap.put(details.getProductId(), details);
                // One-time product: the price is cached under the bare product id and persisted.
                // The currency is taken only if none is known yet.
                if (details.getProductType().equals("inapp")) {
                    ProductDetails.OneTimePurchaseOfferDetails oneTimeOffer = details.getOneTimePurchaseOfferDetails();
                    if (oneTimeOffer != null) {
                        billingManager.priceMicrosMap.put(details.getProductId(), Long.valueOf(oneTimeOffer.getPriceAmountMicros()));
                        billingManager.formattedPriceMap.put(details.getProductId(), oneTimeOffer.getFormattedPrice());
                        String detailsProductId = details.getProductId();
                        Intrinsics.checkNotNullExpressionValue(detailsProductId, "getProductId(...)");
                        billingManager.saveRawPriceMicros(detailsProductId, oneTimeOffer.getPriceAmountMicros());
                        String savedProductId = details.getProductId();
                        Intrinsics.checkNotNullExpressionValue(savedProductId, "getProductId(...)");
                        String formattedPrice = oneTimeOffer.getFormattedPrice();
                        Intrinsics.checkNotNullExpressionValue(formattedPrice, "getFormattedPrice(...)");
                        billingManager.saveFormattedPrice(savedProductId, formattedPrice);
                        if (billingManager.priceCurrencyCode.length() == 0) {
                            CharSequence currencyCode = oneTimeOffer.getPriceCurrencyCode();
                            Intrinsics.checkNotNullExpressionValue(currencyCode, "getPriceCurrencyCode(...)");
                            if (currencyCode.length() > 0) {
                                billingManager.priceCurrencyCode = oneTimeOffer.getPriceCurrencyCode();
                            }
                        }
                        pricesUpdated = true;
                    }
                } else {
                    List<ProductDetails.SubscriptionOfferDetails> offerDetailsList = details.getSubscriptionOfferDetails();
                    if (offerDetailsList != null) {
                        // The key uses the query's arguments, not the id returned in the details.
                        billingManager.subscriptionOffers.put(productId + '_' + productType, offerDetailsList);
                        for (ProductDetails.SubscriptionOfferDetails offerDetails : offerDetailsList) {
                            // The month-offer-sale-80 offer on its own does not mark offers as
                            // available.
                            if (offerDetails.getOfferId() != null && !Intrinsics.areEqual(offerDetails.getOfferId(), "month-offer-sale-80")) {
                                billingManager.offersAvailable.set(true);
                            }
                            if (offerDetails.getOfferId() != null && Intrinsics.areEqual(offerDetails.getBasePlanId(), YEAR_V2_PLAN)) {
                                billingManager.yearV2OfferFound.set(true);
                            }
                            Intrinsics.checkNotNull(offerDetails);
                            ProductDetails.PricingPhase firstPricingPhase = billingManager.getFirstPricingPhase(offerDetails);
                            // Festival entries come only from the current subscription query and
                            // product, and need a first phase, a non-blank offer token and a
                            // non-blank intro price.
                            if (isSubsQuery && Intrinsics.areEqual(details.getProductId(), billingManager.subsProductId) && firstPricingPhase != null) {
                                String offerToken = offerDetails.getOfferToken();
                                Intrinsics.checkNotNullExpressionValue(offerToken, "getOfferToken(...)");
                                if (!isNullOrBlank(offerToken)) {
                                    String introPrice = firstPricingPhase.getFormattedPrice();
                                    Intrinsics.checkNotNullExpressionValue(introPrice, "getFormattedPrice(...)");
                                    if (!isNullOrBlank(introPrice)) {
                                        List<ProductDetails.PricingPhase> pricingPhases = offerDetails.getPricingPhases().getPricingPhaseList();
                                        Intrinsics.checkNotNullExpressionValue(pricingPhases, "getPricingPhaseList(...)");
                                        // The renewal price comes from the last phase, or from the
                                        // first phase when that is blank. For example, phases
                                        // [1.99 intro, 30.99 recurring] give price 1.99 and
                                        // renewal 30.99, and a single-phase base plan gives the
                                        // same value for both.
                                        ProductDetails.PricingPhase lastPricingPhase = CollectionsKt.lastOrNull(pricingPhases);
                                        if (lastPricingPhase == null) {
                                            lastPricingPhase = firstPricingPhase;
                                        }
                                        String renewalPrice = lastPricingPhase.getFormattedPrice();
                                        Intrinsics.checkNotNull(renewalPrice);
                                        if (isNullOrBlank(renewalPrice)) {
                                            renewalPrice = null;
                                        }
                                        if (renewalPrice == null) {
                                            renewalPrice = firstPricingPhase.getFormattedPrice();
                                            Intrinsics.checkNotNullExpressionValue(renewalPrice, "getFormattedPrice(...)");
                                        }
                                        String basePlanId = offerDetails.getBasePlanId();
                                        Intrinsics.checkNotNullExpressionValue(basePlanId, "getBasePlanId(...)");
                                        // For example "year-v2_first-month-sale", or "yearly_none"
                                        // for a base plan without an offer. purchaseFestivalOffer
                                        // and hasFestivalOffer use the same keys.
                                        String planKey = billingManager.buildPlanKey(basePlanId, offerDetails.getOfferId());
                                        String token = offerDetails.getOfferToken();
                                        Intrinsics.checkNotNullExpressionValue(token, "getOfferToken(...)");
                                        String price = firstPricingPhase.getFormattedPrice();
                                        Intrinsics.checkNotNullExpressionValue(price, "getFormattedPrice(...)");
                                        long micros = firstPricingPhase.getPriceAmountMicros();
                                        String currency = firstPricingPhase.getPriceCurrencyCode();
                                        Intrinsics.checkNotNullExpressionValue(currency, "getPriceCurrencyCode(...)");
                                        String renewalCurrency = lastPricingPhase.getPriceCurrencyCode();
                                        Intrinsics.checkNotNullExpressionValue(renewalCurrency, "getPriceCurrencyCode(...)");
                                        offers.put(planKey, new FestivalOffer(token, price, micros, renewalPrice, currency, renewalCurrency));
                                    }
                                }
                            }
                            // Every phase with a first price is cached, whether or not it became a
                            // festival entry. The last phase processed sets the currency.
                            if (firstPricingPhase != null) {
                                Log.d("tttt", "price.formattedPrice " + firstPricingPhase.getFormattedPrice());
                                Log.d("tttt", "price.priceAmountMicros " + firstPricingPhase.getPriceAmountMicros());
                                billingManager.priceCurrencyCode = firstPricingPhase.getPriceCurrencyCode();
                                // For example com.package.iap.vip_subs.v2_yearly for a base plan,
                                // or com.package.iap.vip_subs.v2_year-v2_first-month-sale for an
                                // offer. These are the keys the price getters read.
                                String priceKey = offerDetails.getOfferId() == null ? details.getProductId() + '_' + offerDetails.getBasePlanId() : details.getProductId() + '_' + offerDetails.getBasePlanId() + '_' + offerDetails.getOfferId();
                                billingManager.priceMicrosMap.put(priceKey, Long.valueOf(firstPricingPhase.getPriceAmountMicros()));
                                billingManager.formattedPriceMap.put(priceKey, firstPricingPhase.getFormattedPrice());
                                billingManager.saveRawPriceMicros(priceKey, firstPricingPhase.getPriceAmountMicros());
                                String phasePrice = firstPricingPhase.getFormattedPrice();
                                Intrinsics.checkNotNullExpressionValue(phasePrice, "getFormattedPrice(...)");
                                billingManager.saveFormattedPrice(priceKey, phasePrice);
                                pricesUpdated = true;
                            }
                        }
                    }
                }
            }
            // Replaces festival offers even when none were found and tells UI listeners, so
            // screens drop stale festival prices.
            if (isSubsQuery) {
                billingManager.festivalOffers = MapsKt.toMap(offers);
                billingManager.notifyAllListeners(callback -> onPricesLoaded(callback));
            }
            // State listeners hear about the update only when at least one price was cached.
            if (pricesUpdated) {
                billingManager.notifyStateChanged();
            }
            for (UnfetchedProduct unfetchedProduct : queryProductDetailsResult.getUnfetchedProductList()) {
                Log.w("tttt", "queryProductDetailsAsync unfetched productId=" + unfetchedProduct.getProductId() + " productType=" + unfetchedProduct.getProductType() + " statusCode=" + unfetchedProduct.getStatusCode());
            }
        } else {
            // UI listeners still get onPricesUpdated after a failed subscription query, so they
            // re-read prices and fall back to saved or default values.
            if (isSubsQuery) {
                billingManager.notifyAllListeners(callback -> onPricesLoadFailed(callback));
            }
            Log.d("tttt", "queryProductDetailsAsync " + billingResult);
        }
    }

    private static final Unit onPricesLoaded(PurchaseCallback listener) {
        Intrinsics.checkNotNullParameter(listener, "it");
        listener.onPricesUpdated();
        return Unit.INSTANCE;
    }

    private static final Unit onPricesLoadFailed(PurchaseCallback listener) {
        Intrinsics.checkNotNullParameter(listener, "it");
        listener.onPricesUpdated();
        return Unit.INSTANCE;
    }

    // Handles results of launched purchase flows. OK with a list: each purchased item is
    // acknowledged if needed, then it either grants premium or, when suspended, removes it. Code 7
    // grants premium. A 0 code with a null list falls to the failure branch.
    private static final void onPurchasesUpdated(BillingManager billingManager, BillingResult billingResult, List<Purchase> list) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        if (billingResult.getResponseCode() == 0 && list != null) {
            for (Purchase next : list) {
                if (next.getPurchaseState() == 1) {
                    if (!next.isAcknowledged()) {
                        Intrinsics.checkNotNull(next);
                        billingManager.acknowledgePurchase(next);
                    }
                    if (isSuspended(next)) {
                        // Failure is reported only for a festival purchase that is still pending
                        // and covers the subscription product. After this, purchasePending stays
                        // false.
                        if (billingManager.purchasePending && next.getProducts().contains(billingManager.subsProductId)) {
                            billingManager.purchasePending = false;
                            IapAnalytics.INSTANCE.trackPurchaseError(null, "suspended");
                            billingManager.notifyAllListeners(callback -> failOnSuspended(callback));
                        }
                        billingManager.clearPremium();
                    } else {
                        billingManager.processPurchaseSuccess("PURCHASE_DONE", next);
                    }
                }
                // A pending (state 2) subscription during a festival purchase is only logged.
                // purchasePending stays true, so a later update can still complete or fail it.
                if (next.getPurchaseState() == 2 && next.getProducts().contains(billingManager.subsProductId) && billingManager.purchasePending) {
                    IapAnalytics.INSTANCE.trackPurchasePending();
                }
            }
            return;
        }
        if (billingResult.getResponseCode() == 7) {
            // Mask 2 keeps the reason given here and passes no purchase.
            processPurchaseSuccess$default(billingManager, "ITEM_ALREADY_OWNED", null, 2, null);
            return;
        }
        // Any other code, including a user cancel, fails a pending festival purchase once and
        // clears the pending flag.
        if (billingManager.purchasePending) {
            billingManager.purchasePending = false;
            IapAnalytics.INSTANCE.trackPurchaseError(Integer.valueOf(billingResult.getResponseCode()), "purchase_update");
            billingManager.notifyAllListeners(callback -> failOnUpdateError(callback));
        }
        billingManager.mapResponseCode(billingResult.getResponseCode());
        billingManager.ignoreResponseCode(billingResult.getResponseCode());
    }

    private static final Unit failOnSuspended(PurchaseCallback listener) {
        Intrinsics.checkNotNullParameter(listener, "it");
        listener.onPurchaseFailed();
        return Unit.INSTANCE;
    }

    private static final Unit failOnUpdateError(PurchaseCallback listener) {
        Intrinsics.checkNotNullParameter(listener, "it");
        listener.onPurchaseFailed();
        return Unit.INSTANCE;
    }

    private static final void dispatchPremiumGranted(BillingManager billingManager) {
        Iterator<IapStateListener> it = billingManager.stateListeners.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
        while (it.hasNext()) {
            it.next().onPremiumGranted();
        }
    }

    // Grants premium. If a festival purchase was pending, one analytics event is sent first and
    // the flag is cleared: a completed non-subscription purchase sends trackPurchaseFlow, and
    // everything else sends trackPurchaseResult with the reason.
    private final void processPurchaseSuccess(final String reason, Purchase purchase) {
        if (this.purchasePending) {
            List<String> productIds;
            boolean isSubscription = purchase != null && (productIds = purchase.getProducts()) != null && productIds.contains(this.subsProductId);
            if (Intrinsics.areEqual(reason, "PURCHASE_DONE") && !isSubscription) {
                IapAnalytics.INSTANCE.trackPurchaseFlow();
            } else {
                IapAnalytics.INSTANCE.trackPurchaseResult(reason, isSubscription);
            }
            this.purchasePending = false;
        }
        // Premium is recorded in memory, in MyApplication and in preferences (when a context
        // exists) before any listener is told.
        this.premiumActive.set(true);
        MyApplication.setPremiumState(true);
        Context context = this.appContext;
        if (context != null) {
            IapPreferences.setPremium(context, true);
        }
        notifyAllListeners(callback -> notifyPurchased(callback));
        // UI listeners are reached through notifyAllListeners, and state listeners always through
        // a main-thread post.
        this.mainHandler.post(() -> dispatchPremiumGranted(this));
    }

    // Fills in skipped arguments from the mask: bit 1 sets reason "OWNERSHIP_QUERY" and bit 2 sets
    // a null purchase. A non-null last argument throws. For example, mask 3 gives
    // ("OWNERSHIP_QUERY", null).
    static void processPurchaseSuccess$default(BillingManager billingManager, String str, Purchase purchaseRecord, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: processPurchaseSucceed");
        }
        if ((i & 1) != 0) {
            str = "OWNERSHIP_QUERY";
        }
        if ((i & 2) != 0) {
            purchaseRecord = null;
        }
        billingManager.processPurchaseSuccess(str, purchaseRecord);
    }

    private static final Unit notifyPurchased(PurchaseCallback listener) {
        Intrinsics.checkNotNullParameter(listener, "it");
        listener.onPurchased();
        return Unit.INSTANCE;
    }

    // Copies the current listener entries into pairs, so listeners added after this call are not
    // notified. The copy is dispatched on the main thread, at once if already there, otherwise by
    // a post.
    private final void notifyAllListeners(Function1<? super PurchaseCallback, Unit> function1) {
        Set<Map.Entry<PurchaseCallback, Object>> entries = this.uiListeners.entrySet();
        Intrinsics.checkNotNullExpressionValue(entries, "<get-entries>(...)");
        final List<Pair<?, ?>> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
        for (Map.Entry<PurchaseCallback, Object> entry : entries) {
            list.add(TuplesKt.to(entry.getKey(), entry.getValue()));
        }
        Runnable runnable = () -> dispatchToListeners(list, this, function1);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            this.mainHandler.post(runnable);
        }
    }

    // Skips listeners that were removed or re-registered after the snapshot was taken
    private static final void dispatchToListeners(List<Pair<?, ?>> list, BillingManager billingManager, Function1<? super PurchaseCallback, Unit> function1) {
        for (Pair<?, ?> pair : list) {
            Object objComponent1 = pair.component1();
            Intrinsics.checkNotNullExpressionValue(objComponent1, "component1(...)");
            PurchaseCallback purchaseCallback = (PurchaseCallback) objComponent1;
            Object objComponent2 = pair.component2();
            Intrinsics.checkNotNullExpressionValue(objComponent2, "component2(...)");
            // The registration token is compared by identity. A listener that was removed, or
            // removed and added again, no longer matches and is skipped.
            if (billingManager.uiListeners.get(purchaseCallback) == objComponent2) {
                function1.invoke(purchaseCallback);
            }
        }
    }

    // Removes premium from MyApplication and preferences and posts onPremiumRemoved. premiumActive
    // itself is left as it is.
    protected final void clearPremium() {
        // Only clears when premium has not been confirmed in this round of queries
        if (this.premiumActive.compareAndSet(false, false)) {
            MyApplication.setPremiumState(false);
            Context context = this.appContext;
            if (context != null) {
                IapPreferences.setPremium(context, false);
            }
            this.mainHandler.post(() -> dispatchPremiumRemoved(this));
        }
    }

    private static final void dispatchPremiumRemoved(BillingManager billingManager) {
        Iterator<IapStateListener> it = billingManager.stateListeners.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
        while (it.hasNext()) {
            it.next().onPremiumRemoved();
        }
    }

    // Two separate async requests. Only the subscription one bumps the cache version, so it is the
    // only result checked for staleness.
    public final void queryAllProductDetails() {
        queryProductDetails(this.lifetimeProductId, "inapp");
        queryProductDetails(this.subsProductId, "subs");
    }

    // Launches a one-time purchase without an offer token. Returns true once a flow was started,
    // whatever its result. If the details have not loaded it shows a toast, reconnects and returns
    // false.
    private final boolean purchaseProduct(Activity activity, String productId) {
        if (this.productDetailsMap.containsKey(productId)) {
            ProductDetails productDetails = this.productDetailsMap.get(productId);
            if (productDetails != null) {
                launchBillingFlow$default(this, activity, productDetails, null, false, 12, null);
                return true;
            }
        } else {
            Context context = this.appContext;
            if (context != null) {
                Toast.makeText(context, context.getString(R.string.product_not_found), 0).show();
            }
            Context applicationContext = activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            reconnect(applicationContext);
        }
        return false;
    }

    // First looks for the exact plan and offer id when offerTag is given. Otherwise it takes the
    // first entry on the plan whose offer id is not month-offer-sale-80, in list order, which may
    // be the base plan or another offer. A tag that is not found falls back to that second pass.
    private final boolean launchSubscriptionOffer(Activity activity, String productId, String planId, String offerTag) {
        if (this.productDetailsMap.containsKey(productId)) {
            ProductDetails productDetails = this.productDetailsMap.get(productId);
            if (productDetails != null) {
                List<ProductDetails.SubscriptionOfferDetails> offerDetailsList = productDetails.getSubscriptionOfferDetails();
                if (offerDetailsList != null) {
                    for (ProductDetails.SubscriptionOfferDetails offerDetails : offerDetailsList) {
                        if (planId.equals(offerDetails.getBasePlanId()) && offerDetails.getOfferId() != null && offerTag != null && Intrinsics.areEqual(offerDetails.getOfferId(), offerTag)) {
                            launchBillingFlow$default(this, activity, productDetails, offerDetails.getOfferToken(), false, 8, null);
                            return true;
                        }
                    }
                    for (ProductDetails.SubscriptionOfferDetails offerDetails : offerDetailsList) {
                        if (planId.equals(offerDetails.getBasePlanId()) && !Intrinsics.areEqual(offerDetails.getOfferId(), "month-offer-sale-80")) {
                            launchBillingFlow$default(this, activity, productDetails, offerDetails.getOfferToken(), false, 8, null);
                            return true;
                        }
                    }
                }
            }
        } else {
            Context context = this.appContext;
            if (context != null) {
                Toast.makeText(context, context.getString(R.string.product_not_found), 0).show();
            }
            Context applicationContext = activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            reconnect(applicationContext);
        }
        return false;
    }

    // Bit 8 of the mask sets offerTag to null. A non-null last argument throws.
    static boolean launchSubscriptionOffer$default(BillingManager billingManager, Activity activity, String productId, String planId, String offerTag, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: _subscriptionProduct");
        }
        if ((i & 8) != 0) {
            offerTag = null;
        }
        return billingManager.launchSubscriptionOffer(activity, productId, planId, offerTag);
    }

    // When the last argument is false (a normal purchase), any pending festival state is cleared
    // and the start of the flow is logged. The festival path passes true to keep purchasePending
    // set. Code 7 grants premium at once. Returns null when there is no client.
    private final BillingResult launchBillingFlow(Activity activity, ProductDetails productDetails, String str, boolean z) {
        if (!z) {
            this.purchasePending = false;
            IapAnalytics.INSTANCE.trackPurchaseFlow();
        }
        List productDetailsParamsList = str != null ? CollectionsKt.listOf(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).setOfferToken(str).build()) : CollectionsKt.listOf(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).build());
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList).build();
        Intrinsics.checkNotNullExpressionValue(billingFlowParams, "build(...)");
        BillingClient billingClient = this.billingClient;
        BillingResult billingResult = billingClient != null ? billingClient.launchBillingFlow(activity, billingFlowParams) : null;
        if (billingResult != null && billingResult.getResponseCode() == 7) {
            processPurchaseSuccess$default(this, "ITEM_ALREADY_OWNED", null, 2, null);
        }
        return billingResult;
    }

    // Bit 4 of the mask gives a null offer token and bit 8 gives false for the last argument. A
    // non-null last argument throws.
    static BillingResult launchBillingFlow$default(BillingManager billingManager, Activity activity, ProductDetails productDetails, String str, boolean z, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: _purchase");
        }
        if ((i & 4) != 0) {
            str = null;
        }
        if ((i & 8) != 0) {
            z = false;
        }
        return billingManager.launchBillingFlow(activity, productDetails, str, z);
    }

    // Moves itself to the main thread first. With no client it builds one. When ready it refreshes
    // product details only, not purchases. Otherwise it starts a connect unless one is already in
    // progress.
    public final void initialize(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        final Context applicationContext = context.getApplicationContext();
        if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            this.mainHandler.post(() -> initialize(applicationContext));
            return;
        }
        this.appContext = applicationContext;
        if (this.billingClient == null) {
            startConnection(context);
        } else if (isBillingReady()) {
            queryAllProductDetails();
        } else if (this.connectionState.get() != 1) {
            connectBilling();
        }
    }

    // putIfAbsent keeps an existing token, so adding a listener twice does not make an earlier
    // snapshot skip it.
    public final void addUiListener(@NotNull PurchaseCallback listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.uiListeners.putIfAbsent(listener, new Object());
    }

    public final void removeUiListener(@NotNull PurchaseCallback listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.uiListeners.remove(listener);
    }

    // A listener already in the list is not added again, so each one is called once per event.
    public final void addListener(@Nullable IapStateListener listener) {
        if (listener != null && !this.stateListeners.contains(listener)) {
            this.stateListeners.add(listener);
        }
    }

    public final void removeListener(@Nullable IapStateListener listener) {
        if (listener != null) {
            this.stateListeners.remove(listener);
        }
    }

    // Unlike initialize, this rebuilds the client even when the current one is ready, and it
    // restores the full budget of five automatic retries.
    public final void reconnect(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            final Context applicationContext = context.getApplicationContext();
            this.mainHandler.post(() -> reconnect(applicationContext));
        } else {
            this.mainHandler.removeCallbacks(this.connectRetryRunnable);
            this.retryAttempts = 0;
            startConnection(context);
        }
    }

    // Builds a new client on the main thread. It is assigned before the old one is ended, so
    // callbacks from the old client fail the current-client checks. The version bump drops
    // in-flight subscription results and festival offers.
    public final void startConnection(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        final Context applicationContext = context.getApplicationContext();
        if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            this.mainHandler.post(() -> startConnection(applicationContext));
            return;
        }
        this.appContext = applicationContext;
        this.mainHandler.removeCallbacks(this.connectRetryRunnable);
        nextCacheVersion();
        final BillingClient billingClient = this.billingClient;
        this.billingClient = BillingClient.newBuilder(applicationContext).setListener(this.purchaseUpdateListener).enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build();
        // Resetting to 0 lets connectBilling go ahead even if the old client was stuck in state 1.
        this.connectionState.set(0);
        if (billingClient != null) {
            // Queued on the single executor before connectBilling queues the new start, so the old
            // client always ends first.
            this.billingExecutor.execute(() -> billingClient.endConnection());
        }
        connectBilling();
    }

    // One step both invalidates in-flight subscription queries and empties festivalOffers.
    private final long nextCacheVersion() {
        this.cacheVersion++;
        this.festivalOffers = MapsKt.emptyMap();
        return this.cacheVersion;
    }

    @NotNull
    public final String getLifetimePrice() {
        // Reads the key built from the constant LIFETIME_PRODUCT_ID. Falls back to "$35.99" when
        // nothing is cached or saved.
        return resolvePrice(LIFETIME_PRODUCT_ID, "$35.99");
    }

    @NotNull
    public final String getYearlyPrice() {
        // Matches the base-plan key built in onProductDetailsResult for a plan with id "yearly"
        // and no offer.
        return resolvePrice(this.subsProductId + "_yearly", "$27.99");
    }

    @NotNull
    public final String getYearV2Price() {
        // The key is fixed to the constant subscription id and the year-v2 base plan.
        return resolvePrice("com.package.iap.vip_subs.v2_year-v2", "$30.99");
    }

    @NotNull
    public final String getYearlyPerMonthPrice() {
        String str = this.subsProductId + "_yearly";
        Long l = this.priceMicrosMap.get(str);
        long micros = l != null ? l.longValue() : loadSavedPriceMicros(str);
        // Spreads the yearly price over 30 of 365 days with integer division. For example,
        // 27,990,000 micros × 30 / 365 = 2,300,547, formatted as "2.30" with the currency symbol.
        // With no price the result is "$2.3".
        return micros == 0 ? "$2.3" : formatPrice((micros * 30) / 365, this.priceCurrencyCode, "$2.3");
    }

    @NotNull
    public final String getYearV2PerMonthPrice() {
        Long l = this.priceMicrosMap.get("com.package.iap.vip_subs.v2_year-v2");
        long micros = l != null ? l.longValue() : loadSavedPriceMicros("com.package.iap.vip_subs.v2_year-v2");
        // Same 30/365 split on the year-v2 price. For example, 30,990,000 micros gives 2,547,123,
        // formatted as "2.55".
        return micros == 0 ? "$2.54" : formatPrice((micros * 30) / 365, this.priceCurrencyCode, "$2.54");
    }

    @NotNull
    public final String getMonthlyPrice() {
        return resolvePrice(this.subsProductId + "_monthly", "$5.99");
    }

    @NotNull
    public final String getFirstMonthSalePrice() {
        // The key includes the offer id, so this is the first-phase price of that offer.
        return resolvePrice("com.package.iap.vip_subs.v2_year-v2_first-month-sale", "$1.99");
    }

    public final boolean isYearV2OfferFound() {
        return this.yearV2OfferFound.get();
    }

    public final boolean isOffersAvailable() {
        return this.offersAvailable.get();
    }

    public final void purchaseLifetime(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The result is ignored. When the details are missing, purchaseProduct has already shown a
        // toast and reconnected.
        purchaseProduct(activity, this.lifetimeProductId);
    }

    public final void purchaseMonthly(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Mask 8 passes no offer tag, so the first eligible entry on the monthly plan is used.
        launchSubscriptionOffer$default(this, activity, this.subsProductId, MONTHLY_PLAN, null, 8, null);
    }

    public final void purchaseYearlySubscription(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        launchSubscriptionOffer$default(this, activity, this.subsProductId, YEARLY_PLAN, null, 8, null);
    }

    public final void purchaseYearV2Subscription(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Uses the constant subscription id rather than the subsProductId field.
        launchSubscriptionOffer$default(this, activity, SUBS_PRODUCT_ID, YEAR_V2_PLAN, null, 8, null);
    }

    public final void purchaseFreeTrial(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // If the free-trial offer is not present, this falls back to the first eligible entry on
        // the year-v2 plan.
        launchSubscriptionOffer(activity, SUBS_PRODUCT_ID, YEAR_V2_PLAN, "free-trial");
    }

    public final void purchaseFirstMonthSale(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        launchSubscriptionOffer(activity, SUBS_PRODUCT_ID, YEAR_V2_PLAN, "first-month-sale");
    }

    // Launches a cached festival offer. The offer is used only if current details still list the
    // same plan, offer id and token. If anything is missing or billing is not ready, it shows a
    // toast, calls initialize to reload and returns false.
    public final boolean purchaseFestivalOffer(@NotNull Activity activity, @NotNull String basePlanId, @Nullable String str) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(basePlanId, "basePlanId");
        if (activity.isFinishing() || activity.isDestroyed()) {
            return false;
        }
        ProductDetails productDetails = this.productDetailsMap.get(this.subsProductId);
        FestivalOffer festivalOffer = this.festivalOffers.get(buildPlanKey(basePlanId, str));
        List<ProductDetails.SubscriptionOfferDetails> offerDetailsList = productDetails != null ? productDetails.getSubscriptionOfferDetails() : null;
        ProductDetails.SubscriptionOfferDetails matchingOffer = null;
        if (productDetails != null && festivalOffer != null && offerDetailsList != null) {
            for (ProductDetails.SubscriptionOfferDetails offerDetails : offerDetailsList) {
                if (Intrinsics.areEqual(offerDetails.getBasePlanId(), basePlanId) && Intrinsics.areEqual(offerDetails.getOfferId(), str) && Intrinsics.areEqual(offerDetails.getOfferToken(), festivalOffer.getToken())) {
                    matchingOffer = offerDetails;
                    break;
                }
            }
        }
        if (productDetails == null || festivalOffer == null || matchingOffer == null || !isBillingReady()) {
            Toast.makeText(activity, R.string.festival_sale_banner_unavailable, 0).show();
            Context applicationContext = activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            initialize(applicationContext);
            return false;
        }
        // Set before launching so that onPurchasesUpdated sends analytics and failure callbacks
        // for this flow.
        this.purchasePending = true;
        BillingResult billingResult = null;
        try {
            billingResult = launchBillingFlow(activity, productDetails, festivalOffer.getToken(), true);
        } catch (Exception e) {
            Log.w("FestivalBilling", "Unable to launch Festival purchase", e);
        }
        IapAnalytics.INSTANCE.trackFestivalLaunch(billingResult != null ? Integer.valueOf(billingResult.getResponseCode()) : null);
        // Success means code 0 or 7. With 7, launchBillingFlow has already granted premium and
        // cleared the pending flag.
        boolean z = (billingResult != null && billingResult.getResponseCode() == 0) || (billingResult != null && billingResult.getResponseCode() == 7);
        // Exceptions while launching leave billingResult null, which lands here as a failure.
        if (!z) {
            this.purchasePending = false;
            Toast.makeText(activity, R.string.festival_sale_banner_unavailable, 0).show();
        }
        return z;
    }

    public final boolean hasFestivalOffer(@NotNull String basePlanId, @Nullable String str) {
        Intrinsics.checkNotNullParameter(basePlanId, "basePlanId");
        FestivalOffer festivalOffer = this.festivalOffers.get(buildPlanKey(basePlanId, str));
        String token;
        // True only for a cached offer with a non-blank token.
        return (festivalOffer == null || (token = festivalOffer.getToken()) == null || isNullOrBlank(token)) ? false : true;
    }

    public final void grantPremium() {
        // Grants with reason "OWNERSHIP_QUERY". Analytics are sent only if a festival purchase
        // happens to be pending.
        processPurchaseSuccess$default(this, null, null, 3, null);
    }

    // Does nothing unless billing is ready. Resetting the in-memory flag first lets clearPremium
    // act if neither query finds an active purchase. MyApplication and preferences change only
    // when the query results arrive.
    public final void resetAndQueryPurchases() {
        if (isBillingReady()) {
            this.premiumActive.set(false);
            queryPurchases("subs");
            queryPurchases("inapp");
        }
    }

    public final void consumePendingPurchase() {
        String str = this.pendingPurchaseToken;
        if (str != null) {
            consumePurchase(str);
        }
    }

    // Static bridges so BillingConnectionListener can reach private members.
    public static final long advanceCacheVersion(BillingManager billingManager) {
        return billingManager.nextCacheVersion();
    }

    public static final void notifyAllListenersOf(BillingManager billingManager, Function1<? super PurchaseCallback, Unit> function1) {
        billingManager.notifyAllListeners(function1);
    }

    public static final void queryPurchasesFor(BillingManager billingManager, String productType) {
        billingManager.queryPurchases(productType);
    }

    public static final void runOnCurrentClient(BillingManager billingManager, BillingClient billingClient, Function0<Unit> function0) {
        billingManager.runIfCurrentClient(billingClient, function0);
    }

    // Returns the static maxRetries, which is 3 unless it is changed.
    public static final int getMaxRetries() {
        return maxRetries;
    }

    @JvmStatic
    public static final int getMaxRetryCount() {
        return companion.getMaxRetries();
    }

    @JvmStatic
    @NotNull
    public static final BillingManager getInstance() {
        return companion.getInstance();
    }

    // Snapshot of one subscription offer: the offer token, the first-phase formatted price and
    // micros, the last-phase renewal price, and both phases' currency codes. Equality covers all
    // six fields.
    private static final class FestivalOffer {
        @NotNull
        private final String token;
        @NotNull
        private final String price;
        private final long micros;
        @NotNull
        private final String renewal;
        @NotNull
        private final String currency;
        @NotNull
        private final String renewalCurrency;

        public FestivalOffer(@NotNull String token, @NotNull String price, long micros, @NotNull String renewal,
                @NotNull String currency, @NotNull String renewalCurrency) {
            Intrinsics.checkNotNullParameter(token, "token");
            Intrinsics.checkNotNullParameter(price, "price");
            Intrinsics.checkNotNullParameter(renewal, "renewal");
            Intrinsics.checkNotNullParameter(currency, "currency");
            Intrinsics.checkNotNullParameter(renewalCurrency, "renewalCurrency");
            this.token = token;
            this.price = price;
            this.micros = micros;
            this.renewal = renewal;
            this.currency = currency;
            this.renewalCurrency = renewalCurrency;
        }

        /**
         * Bits 1, 2, 4, 8, 16 and 32 each keep the existing token, price, micros, renewal,
         * currency and renewalCurrency in that order. For example, mask 62 replaces only the
         * token.
         */
        public static FestivalOffer copy$default(FestivalOffer festivalOffer, String str, String str2, long j, String str3, String str4, String str5, int i, Object obj) {
            if ((i & 1) != 0) {
                str = festivalOffer.token;
            }
            if ((i & 2) != 0) {
                str2 = festivalOffer.price;
            }
            if ((i & 4) != 0) {
                j = festivalOffer.micros;
            }
            if ((i & 8) != 0) {
                str3 = festivalOffer.renewal;
            }
            if ((i & 16) != 0) {
                str4 = festivalOffer.currency;
            }
            if ((i & 32) != 0) {
                str5 = festivalOffer.renewalCurrency;
            }
            return festivalOffer.copy(str, str2, j, str3, str4, str5);
        }

        public final long getMicros() {
            return micros;
        }

        @NotNull
        public final String getRenewalCurrency() {
            return renewalCurrency;
        }

        @NotNull
        public final String getToken() {
            return token;
        }

        /**
         * Positional accessors: component1 through component6 follow the constructor order.
         */
        @NotNull
        public final String component2() {
            return price;
        }

        @NotNull
        public final String component6() {
            return renewalCurrency;
        }

        @NotNull
        public final String getPrice() {
            return price;
        }

        @NotNull
        public final String getRenewal() {
            return renewal;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FestivalOffer)) {
                return false;
            }
            FestivalOffer festivalOffer = (FestivalOffer) other;
            if (!Intrinsics.areEqual(token, festivalOffer.token)) {
                return false;
            }
            if (!Intrinsics.areEqual(price, festivalOffer.price)) {
                return false;
            }
            if (micros != festivalOffer.micros) {
                return false;
            }
            if (!Intrinsics.areEqual(renewal, festivalOffer.renewal)) {
                return false;
            }
            if (!Intrinsics.areEqual(currency, festivalOffer.currency)) {
                return false;
            }
            if (!Intrinsics.areEqual(renewalCurrency, festivalOffer.renewalCurrency)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return ((((token.hashCode() * 31 + price.hashCode()) * 31 + Long.hashCode(micros)) * 31
                    + renewal.hashCode()) * 31 + currency.hashCode()) * 31 + renewalCurrency.hashCode();
        }

        @NotNull
        public final String component5() {
            return currency;
        }

        @NotNull
        public final String getCurrency() {
            return currency;
        }

        @NotNull
        public final String component4() {
            return renewal;
        }

        @NotNull
        public final String component1() {
            return token;
        }

        @Override
        @NotNull
        public String toString() {
            return "FestivalOffer(token=" + token + ", price=" + price + ", micros=" + micros + ", renewal=" + renewal
                    + ", currency=" + currency + ", renewalCurrency=" + renewalCurrency + ")";
        }

        @NotNull
        public final FestivalOffer copy(@NotNull String token, @NotNull String price, long micros, @NotNull String renewal,
                @NotNull String currency, @NotNull String renewalCurrency) {
            Intrinsics.checkNotNullParameter(token, "token");
            Intrinsics.checkNotNullParameter(price, "price");
            Intrinsics.checkNotNullParameter(renewal, "renewal");
            Intrinsics.checkNotNullParameter(currency, "currency");
            Intrinsics.checkNotNullParameter(renewalCurrency, "renewalCurrency");
            return new FestivalOffer(token, price, micros, renewal, currency, renewalCurrency);
        }

        public final long component3() {
            return micros;
        }
    }

    // Display strings from buildFestivalSnapshot: the offer price, the comparison price, the
    // renewal price and the price scaled by the caller's factor. Equality covers all four.
    public static final class FestivalPriceSnapshot {
        @NotNull
        private final String price;
        @NotNull
        private final String raw;
        @NotNull
        private final String renewal;
        @NotNull
        private final String unit;

        public FestivalPriceSnapshot(@NotNull String price, @NotNull String raw, @NotNull String renewal, @NotNull String unit) {
            Intrinsics.checkNotNullParameter(price, "price");
            Intrinsics.checkNotNullParameter(raw, "raw");
            Intrinsics.checkNotNullParameter(renewal, "renewal");
            Intrinsics.checkNotNullParameter(unit, "unit");
            this.price = price;
            this.raw = raw;
            this.renewal = renewal;
            this.unit = unit;
        }

        /**
         * Bits 1, 2, 4 and 8 each keep the existing price, raw, renewal and unit in that order.
         */
        public static FestivalPriceSnapshot copy$default(FestivalPriceSnapshot snapshot, String str, String str2, String str3, String str4, int i, Object obj) {
            if ((i & 1) != 0) {
                str = snapshot.price;
            }
            if ((i & 2) != 0) {
                str2 = snapshot.raw;
            }
            if ((i & 4) != 0) {
                str3 = snapshot.renewal;
            }
            if ((i & 8) != 0) {
                str4 = snapshot.unit;
            }
            return snapshot.copy(str, str2, str3, str4);
        }

        @NotNull
        public final String getUnit() {
            return unit;
        }

        @NotNull
        public final String getRaw() {
            return raw;
        }

        @NotNull
        public final String component2() {
            return raw;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FestivalPriceSnapshot)) {
                return false;
            }
            FestivalPriceSnapshot snapshot = (FestivalPriceSnapshot) other;
            if (!Intrinsics.areEqual(price, snapshot.price)) {
                return false;
            }
            if (!Intrinsics.areEqual(raw, snapshot.raw)) {
                return false;
            }
            if (!Intrinsics.areEqual(renewal, snapshot.renewal)) {
                return false;
            }
            if (!Intrinsics.areEqual(unit, snapshot.unit)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return ((price.hashCode() * 31 + raw.hashCode()) * 31 + renewal.hashCode()) * 31 + unit.hashCode();
        }

        @NotNull
        public final FestivalPriceSnapshot copy(@NotNull String price, @NotNull String raw, @NotNull String renewal,
                @NotNull String unit) {
            Intrinsics.checkNotNullParameter(price, "price");
            Intrinsics.checkNotNullParameter(raw, "raw");
            Intrinsics.checkNotNullParameter(renewal, "renewal");
            Intrinsics.checkNotNullParameter(unit, "unit");
            return new FestivalPriceSnapshot(price, raw, renewal, unit);
        }

        @NotNull
        public final String getRenewal() {
            return renewal;
        }

        @NotNull
        public final String component4() {
            return unit;
        }

        @NotNull
        public final String component1() {
            return price;
        }

        @Override
        @NotNull
        public String toString() {
            return "FestivalPriceSnapshot(price=" + price + ", raw=" + raw + ", renewal=" + renewal + ", unit="
                    + unit + ")";
        }

        @NotNull
        public final String getPrice() {
            return price;
        }

        @NotNull
        public final String component3() {
            return renewal;
        }
    }

    // UI callbacks, always delivered on the main thread by notifyAllListeners. onPricesUpdated
    // also fires after a failed subscription query and after a disconnect.
    public interface PurchaseCallback {
        void onPricesUpdated();

        void onPurchaseFailed();

        void onPurchased();
    }
}
