/*
 * Holds optional ad-storage and analytics-storage consent statuses for FirebaseAnalytics and
 * converts the ones that are set into a consent map. The getters and setters only read and write
 * the two fields, and toMap reads whatever they hold at call time.
 */
package app.core;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Deprecated;

@Deprecated(message = "Migrate to use the KTX API from the main module: https://firebase.google.com/docs/android/kotlin-migration.")
public final class ConsentState2 {
    /**
     * Null means no status has been chosen for that consent type.
     */
    @Nullable
    private FirebaseAnalytics.ConsentStatus adStorage;
    @Nullable
    private FirebaseAnalytics.ConsentStatus analyticsStorage;

    /**
     * Builds a new LinkedHashMap on each call, so ad storage comes before analytics storage when
     * both are set; a null status leaves its key out rather than mapping it to null, and with
     * neither set the map is empty.
     */
    @NotNull
    public final Map<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus> toMap() {
        Map<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus> map = new LinkedHashMap<>();
        FirebaseAnalytics.ConsentStatus adStorage = this.adStorage;
        if (adStorage != null) {

            map.put(FirebaseAnalytics.ConsentType.AD_STORAGE, adStorage);
        }
        FirebaseAnalytics.ConsentStatus analyticsStorage = this.analyticsStorage;
        if (analyticsStorage != null) {

            map.put(FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE, analyticsStorage);
        }
        return map;
    }

    @NullableValue
    public final FirebaseAnalytics.ConsentStatus getAdStorage() {
        return this.adStorage;
    }

    @NullableValue
    public final FirebaseAnalytics.ConsentStatus getAnalyticsStorage() {
        return this.analyticsStorage;
    }

    public final void setAdStorage(@Nullable FirebaseAnalytics.ConsentStatus consentStatus) {
        this.adStorage = consentStatus;
    }

    public final void setAnalyticsStorage(@Nullable FirebaseAnalytics.ConsentStatus consentStatus) {
        this.analyticsStorage = consentStatus;
    }
}
