/*
 * Classifies how the app was installed as paid, non-paid or unknown, and caches that answer in a
 * private preferences file. resolveAcquisition returns the stored result at once when one exists.
 * Otherwise it opens an Install Referrer connection, and ReferrerStateListener reads the referrer
 * string, passes it to classifyReferrer and calls saveResolution before it answers the callback.
 * getAcquisitionType, isPaidUser, getRawReferrer and the other accessors only read what
 * saveResolution wrote, so they report UNKNOWN or defaults until a resolution has finished. reset
 * clears the file, so the next resolveAcquisition queries the referrer again.
 */
package app.core;

import android.content.Context;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.android.installreferrer.api.InstallReferrerClient;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.JvmStatic;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

/**
 * Holds no per-instance state; all persistence goes through the preferences file named by
 * prefsName, reached through the shared INSTANCE.
 */
public final class UserAcquisitionManager {
    @NotNull
    private static final String acquisitionTypeKey = "acquisition_type";
    private static final boolean debugEnabled = false;
    @NotNull
    public static final UserAcquisitionManager INSTANCE = new UserAcquisitionManager();
    @NotNull
    private static final String installBeginTimeKey = "install_begin_time";
    @NotNull
    private static final String legacyUserKey = "is_legacy_user";
    @NotNull
    private static final String logTag = "UserAcquisition";
    /**
     * When non-null, this value wins over any stored result: isResolved reports true and
     * getAcquisitionType returns it without reading preferences.
     */
    @Nullable
    private static final AcquisitionType overrideType = null;
    @NotNull
    private static final String prefsName = "user_acquisition";
    @NotNull
    private static final String rawReferrerKey = "raw_referrer";
    @NotNull
    private static final String referrerClickTimeKey = "referrer_click_time";
    @NotNull
    private static final String resolvedKey = "resolved";

    /**
     * classifyReferrer only yields PAID or NON_PAID. UNKNOWN comes from failed connections, from
     * the unresolved state or from a stored name that matches no constant.
     */
    public enum AcquisitionType {
        UNKNOWN,
        PAID,
        NON_PAID;

        private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

        @NotNull
        public static EnumEntries<AcquisitionType> getEntries() {
            return ENTRIES;
        }
    }

    /**
     * Receives the cached type, the freshly classified type, or UNKNOWN when the referrer service
     * could not be used.
     */
    public interface AcquisitionCallback {
        void onResult(@NotNull AcquisitionType acquisitionType);
    }

    private UserAcquisitionManager() {
    }

    private final void log(String tag, String message) {
    }

    /**
     * Parameter names are lowercased and values are kept as given, so "UTM_MEDIUM=CPC&gclid=x"
     * gives {utm_medium=CPC, gclid=x}. When two names differ only in case, the later one
     * overwrites the earlier one. If parsing throws, the error is logged and the map from
     * an empty map is returned instead.
     */
    private final Map<String, String> parseReferrerParams(String referrer) {
        Map<String, String> params;
        try {
            // The referrer is a query string, so it is parsed as the query of a dummy URL.
            Uri uri = Uri.parse("https://localhost/?" + referrer);
            params = new LinkedHashMap<>();
            for (String name : uri.getQueryParameterNames()) {
                String value = uri.getQueryParameter(name);
                // A null value is skipped, so that name never reaches the map and containsKey
                // checks on it fail.
                if (value == null) continue;
                String lowerName = name.toLowerCase(Locale.ROOT);
                params.put(lowerName, value);
            }
        }
        catch (Exception e) {
            Log.e(logTag, "Failed parsing referrer=" + referrer, e);
            params = MapsKt.emptyMap();
        }
        return params;
    }

    private final SharedPreferences prefs2(Context context) {
        // Mode 0 is MODE_PRIVATE. Using the application context means the same file is reached
        // whatever context the caller passes.
        return context.getApplicationContext().getSharedPreferences(prefsName, 0);
    }

    /**
     * All five keys are written in one apply together with resolvedKey, so isResolved and the
     * stored values change together in memory. The analytics event then records the referrer, or
     * "unknown" when it is null, along with the type name.
     */
    private final void saveResolution(Context context, AcquisitionType acquisitionType, String referrer, long clickTime, long installTime) {
        SharedPreferences sharedPreferences = this.prefs2(context);
        sharedPreferences.edit().putBoolean(resolvedKey, true).putString(acquisitionTypeKey, acquisitionType.name()).putString(rawReferrerKey, referrer).putLong(referrerClickTimeKey, clickTime).putLong(installBeginTimeKey, installTime).apply();
        this.log(logTag, "Acquisition resolved: " + acquisitionType);
        Bundle bundle = new Bundle();
        bundle.putString("referrer", referrer == null ? "unknown" : referrer);
        bundle.putString("type", String.valueOf(acquisitionType));
        Analytics.logEventWithBundle("user_acquisition", bundle);
    }

    @JvmStatic
    public static final boolean isLegacyUser(@NotNull Context context) {
        // The answer is cached as the string "true" or "false". Once it is stored, IapPreferences
        // is never consulted again, so a later change in its count has no effect until reset
        // clears the file.
        SharedPreferences sharedPreferences = UserAcquisitionManager.INSTANCE.prefs2(context);
        String stored = sharedPreferences.getString(legacyUserKey, null);
        if (stored != null) {
            return Boolean.parseBoolean(stored);
        }
        // Computed once, then cached in the preferences.
        boolean legacyUser = IapPreferences.getCount(context) > 0;
        sharedPreferences = UserAcquisitionManager.INSTANCE.prefs2(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(legacyUserKey, String.valueOf(legacyUser));
        editor.apply();
        return legacyUser;
    }

    /**
     * Run at the app's start: settles, while the install's old counters are still as they were,
     * whether this user predates the acquisition check (isLegacyUser caches the answer).
     */
    @JvmStatic
    public static final void init(@NotNull Context context) {
        isLegacyUser(context);
    }

    @JvmStatic
    public static final boolean isPaidUser(@NotNull Context context) {
        // Every call logs a user-type event. A type that is still UNKNOWN is reported as
        // "non_paid_user".
        boolean paid = INSTANCE.getAcquisitionType(context) == AcquisitionType.PAID;
        if (paid) {
            Analytics.logEvent("paid_user");
        } else {
            Analytics.logEvent("non_paid_user");
        }
        return paid;
    }

    public static void resolveAcquisition$default(UserAcquisitionManager userAcquisitionManager, Context context, AcquisitionCallback acquisitionCallback, int mask, Object unused) {
        // Bit value 2 in mask marks the callback as omitted. It is replaced with null, so the
        // result is resolved and stored but nobody is notified.
        if ((mask & 2) != 0) {
            acquisitionCallback = null;
        }
        userAcquisitionManager.resolveAcquisition(context, acquisitionCallback);
    }

    public final void resolveAcquisition(@NotNull Context context, @Nullable AcquisitionCallback acquisitionCallback) {
        Context applicationContext = context.getApplicationContext();
        // When already resolved, the answer comes synchronously from the cache and the referrer
        // service is never contacted.
        if (this.isResolved(applicationContext)) {
            if (acquisitionCallback != null) {
                acquisitionCallback.onResult(this.getAcquisitionType(applicationContext));
            }
            return;
        }
        // isResolved is checked only here, so two calls made before the first connection finishes
        // both query the service and both save.
        this.startReferrerConnection(applicationContext, acquisitionCallback);
    }

    private final void startReferrerConnection(Context context, AcquisitionCallback acquisitionCallback) {
        // The client is handed to the listener, which disconnects it after setup finishes,
        // whatever the response code.
        InstallReferrerClient installReferrerClient = InstallReferrerClient.newBuilder(context).build();
        try {
            installReferrerClient.startConnection(new ReferrerStateListener(installReferrerClient, context, acquisitionCallback));
        }
        catch (Exception e) {
            Log.e(logTag, "Cannot connect to Install Referrer", e);
            // Nothing is stored on this path, so the next resolveAcquisition call tries the
            // connection again.
            if (acquisitionCallback != null) {
                acquisitionCallback.onResult(AcquisitionType.UNKNOWN);
            }
        }
    }

    /**
     * Called after every setup result. Errors from endConnection are swallowed so they never
     * replace a result that has already been delivered.
     */
    private final void disconnectClient(InstallReferrerClient installReferrerClient) {
        try {
            installReferrerClient.endConnection();
        }
        catch (Exception e) {
            // Failures while disconnecting are ignored.
        }
    }

    /**
     * Seconds as delivered by ReferrerDetails; 0 until a resolution has been saved.
     */
    public final long getInstallBeginTime(@NotNull Context context) {
        SharedPreferences sharedPreferences = this.prefs2(context);
        return sharedPreferences.getLong(installBeginTimeKey, 0L);
    }

    public final long getReferrerClickTime(@NotNull Context context) {
        SharedPreferences sharedPreferences = this.prefs2(context);
        return sharedPreferences.getLong(referrerClickTimeKey, 0L);
    }

    @Nullable
    public final String getRawReferrer(@NotNull Context context) {
        SharedPreferences sharedPreferences = this.prefs2(context);
        return sharedPreferences.getString(rawReferrerKey, null);
    }

    /**
     * True once saveResolution has run, or whenever overrideType is set.
     */
    public final boolean isResolved(@NotNull Context context) {
        if (overrideType != null) return true;
        SharedPreferences sharedPreferences = this.prefs2(context);
        return sharedPreferences.getBoolean(resolvedKey, false);
    }

    public final boolean isNonPaid(@NotNull Context context) {
        return this.getAcquisitionType(context) == AcquisitionType.NON_PAID;
    }

    @NotNull
    public final AcquisitionType getAcquisitionType(@NotNull Context context) {
        AcquisitionType acquisitionType = overrideType;
        if (acquisitionType != null) {
            return acquisitionType;
        }
        // An unresolved state reads as UNKNOWN even if other keys happen to be present.
        if (!this.isResolved(context)) {
            return AcquisitionType.UNKNOWN;
        }
        SharedPreferences sharedPreferences = this.prefs2(context);
        String stored = sharedPreferences.getString(acquisitionTypeKey, AcquisitionType.UNKNOWN.name());
        String typeName = stored != null ? stored : AcquisitionType.UNKNOWN.name();
        // A stored name that is not a constant of AcquisitionType makes valueOf throw, and the
        // method falls back to UNKNOWN.
        try {
            return AcquisitionType.valueOf(typeName);
        }
        catch (Exception e) {
            return AcquisitionType.UNKNOWN;
        }
    }

    /**
     * The checks run in order: paid medium, ad click identifier, paid source, acquisition equal to
     * paid, then paid_user or paid equal to "1". The first match gives PAID and everything else
     * gives NON_PAID. For example, "gclid=abc" has no utm_medium, so medium stays null, and the
     * gclid key then returns PAID.
     */
    private final AcquisitionType classifyReferrer(String referrer) {
        // A null referrer gives NON_PAID without any parsing.
        if (referrer == null || StringsKt.isBlank(referrer)) {
            return AcquisitionType.NON_PAID;
        }
        Map<String, String> params = this.parseReferrerParams(referrer);
        String mediumValue = params.get("utm_medium");
        String medium = null;
        if (mediumValue != null) {
            String lowerMedium = mediumValue.toLowerCase(Locale.ROOT);
            // The medium is lowercased and trimmed before the set lookup;
            // utm_source gets the same treatment below.
            medium = StringsKt.trim((CharSequence) lowerMedium).toString();
        }
        String sourceValue = params.get("utm_source");
        String source = null;
        if (sourceValue != null) {
            String lowerSource = sourceValue.toLowerCase(Locale.ROOT);
            source = StringsKt.trim((CharSequence) lowerSource).toString();
        }
        Set paidMediums = SetsKt.setOf(new String[]{"paid", "paid_social", "paid-social", "cpc", "ppc", "cpm", "cpv", "cpi", "display", "affiliate", "retargeting", "remarketing"});
        if (medium != null && !StringsKt.isBlank(medium) && paidMediums.contains(medium)) {
            return AcquisitionType.PAID;
        }
        // Ad click identifiers always mean a paid install.
        if (params.containsKey("gclid")) return AcquisitionType.PAID;
        // As with gclid, only the presence of the key matters. Names were lowercased during
        // parsing, so "GBRAID=x" matches too.
        if (params.containsKey("gbraid")) return AcquisitionType.PAID;
        if (params.containsKey("wbraid")) return AcquisitionType.PAID;
        if (params.containsKey("dclid")) return AcquisitionType.PAID;
        Set paidSources = SetsKt.setOf(new String[]{"googleads", "google_ads", "google-ads", "facebook", "facebook_ads", "fb", "instagram", "instagram_ads", "meta", "meta_ads", "tiktok", "tiktok_ads", "applovin", "applovin_max", "unity", "unityads", "unity_ads", "ironsource", "iron_source", "mintegral", "vungle", "liftoff", "moloco", "snapchat", "snap", "twitter", "x_ads"});
        if (source != null && !StringsKt.isBlank(source) && paidSources.contains(source)) {
            return AcquisitionType.PAID;
        }
        String acquisition = params.get("acquisition");
        if (acquisition != null && StringsKt.equals(acquisition, "paid", true)) {
            return AcquisitionType.PAID;
        }
        // Only the exact value "1" counts, because values are not lowercased. "paid=true" or
        // "paid_user=yes" therefore fall through to NON_PAID.
        if (!Objects.equals(params.get("paid_user"), "1") && !Objects.equals(params.get("paid"), "1")) {
            return AcquisitionType.NON_PAID;
        }
        return AcquisitionType.PAID;
    }

    /**
     * Clears every key, including the legacy-user cache, so both isResolved and isLegacyUser
     * compute afresh on next use.
     */
    public final void reset(@NotNull Context context) {
        SharedPreferences sharedPreferences = this.prefs2(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.apply();
        UserAcquisitionManager.INSTANCE.log(logTag, "Acquisition state reset");
    }

    /**
     * These static bridges let ReferrerStateListener reach the private helpers.
     */
    public static final void access$log(UserAcquisitionManager userAcquisitionManager, String tag, String message) {
        userAcquisitionManager.log(tag, message);
    }

    public static final void access$saveResolution(UserAcquisitionManager userAcquisitionManager, Context context, AcquisitionType acquisitionType, String referrer, long clickTime, long installTime) {
        userAcquisitionManager.saveResolution(context, acquisitionType, referrer, clickTime, installTime);
    }

    public static final AcquisitionType access$classifyReferrer(UserAcquisitionManager userAcquisitionManager, String referrer) {
        return userAcquisitionManager.classifyReferrer(referrer);
    }

    public static final void access$disconnectClient(UserAcquisitionManager userAcquisitionManager, InstallReferrerClient installReferrerClient) {
        userAcquisitionManager.disconnectClient(installReferrerClient);
    }
}
