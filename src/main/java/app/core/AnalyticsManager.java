/*
 * Records app analytics events through a single shared instance backed by persisted retention
 * data. startSession increments the stored session index, logs each retention milestone reached
 * but not yet logged, and stores the open time. endSession reports the elapsed time since that
 * start. Every event goes through trackEvent, which turns a parameter map into a Bundle.
 * startSession, endSession and trackFeature swallow any Throwable, so tracking failures never
 * reach callers.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;

import java.util.Iterator;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/* compiled from: AnalyticsManager.kt */
@SourceDebugInfo({"SMAP\nAnalyticsManager.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AnalyticsManager.kt\ncom/dallavan/musicvideomaker/nextgen/AnalyticsManager\n+ 2 _Maps.kt\nkotlin/collections/MapsKt___MapsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,166:1\n216#2,2:167\n1#3:169\n*S KotlinDebug\n*F\n+ 1 AnalyticsManager.kt\ncom/dallavan/musicvideomaker/nextgen/AnalyticsManager\n*L\n126#1:167,2\n*E\n"})
public final class AnalyticsManager {
    // Entry point to the lazily created shared instance.
    @NotNull
    public static final AnalyticsManager.Companion Companion;
    // The application context rather than the caller's, so the shared instance does not hold on to
    // a shorter-lived context.
    private final Context context;
    // Persists install time, last open time, the session counter and which retention days have
    // already been logged.
    @NotNull
    private final AnalyticsPreferences retentionStore;
    // Volatile so the double-checked locking in Companion.getInstance sees a fully built instance.
    @Nullable
    private static volatile AnalyticsManager instance;
    // True between startSession and endSession; endSession does nothing while it is false.
    private boolean sessionActive;
    private long sessionStartMs;
    // Index of the current session from the persisted counter, attached to retention, length and
    // feature events.
    private int sessionIndex;

    private AnalyticsManager(Context context) {
        super();
        this.context = context.getApplicationContext();
        // Throws if getApplicationContext returned null, before the preferences store is built
        // from it.
        Intrinsics.checkNotNull(this.context, "appContext");
        this.retentionStore = new AnalyticsPreferences(this.context);
    }

    public AnalyticsManager(Context context, DefaultConstructorMarker marker) {
        this(context);
    }

    public static final AnalyticsManager getInstanceOrNull() {
        return instance;
    }

    public static final void setInstance(AnalyticsManager manager) {
        instance = manager;
    }

    @JvmStatic
    @NotNull
    public static final AnalyticsManager getInstance(@NotNull Context context) {
        return Companion.getInstance(context);
    }

    // Truncates toward zero, so 36 hours gives 1 day. The result is negative if the clock moved
    // backwards.
    private final int daysBetween(long fromMs, long toMs) {
        return (int)((toMs - fromMs) / 86400000L);
    }

    // Reports each retention milestone (in days) once it has been reached.
    private final void trackRetention(int daysSinceInstall, int daysSinceLastOpen, String source) {
        // Milestones are checked in ascending order and each is marked in the store, so it is
        // logged once ever. A first return on day 8 logs d1, d3 and d7 in the same call.
        Iterator iterator = CollectionsKt.listOf(new Integer[]{1, 3, 7, 14, 30}).iterator();

        while(iterator.hasNext()) {
            int day = ((Number)iterator.next()).intValue();
            if (daysSinceInstall >= day && !this.retentionStore.isRetentionLogged(day)) {
                this.trackEvent("user_retention", MapsKt.mapOf(TuplesKt.to("retention_day", "d" + day), TuplesKt.to("days_since_install", daysSinceInstall), TuplesKt.to("days_since_last_open", daysSinceLastOpen), TuplesKt.to("session_index", this.sessionIndex), TuplesKt.to("app_open_source", source)));
                this.retentionStore.markRetentionLogged(day);
            }
        }

    }

    public final void endSession() {
        try {
            // A second call after a completed end, or a call without a start, emits nothing.
            if (!this.sessionActive || this.sessionStartMs == 0L) {
                return;
            }

            // Clamped at zero so a clock set backwards cannot give a negative length.
            long durationMs = Math.max(0L, System.currentTimeMillis() - this.sessionStartMs);
            // Integer division drops the remainder, so 2500 ms reports 2 seconds.
            long durationSec = durationMs / 1000L;
            this.trackEvent("session_length", MapsKt.mapOf(TuplesKt.to("session_duration_ms", durationMs), TuplesKt.to("session_duration_sec", durationSec), TuplesKt.to("session_index", this.sessionIndex)));
            // Cleared only after the event is sent, which makes the next call a no-op.
            this.sessionActive = false;
            this.sessionStartMs = 0L;
        } catch (Throwable e) {
        }

    }

    public final void startSession(@NotNull String source) {
        Intrinsics.checkNotNullParameter(source, "source");

        try {
            long now = System.currentTimeMillis();
            this.retentionStore.consumeFirstOpen();
            this.retentionStore.getInstallTime();
            // Incremented before retention is checked, so retention events carry the new index.
            this.sessionIndex = this.retentionStore.incrementSessionIndex();
            this.sessionStartMs = now;
            this.sessionActive = true;
            // Read before setLastOpenTime below overwrites it, so the gap is measured from the
            // previous open.
            long lastOpenTime = this.retentionStore.getLastOpenTime();
            int daysSinceInstall = this.daysBetween(this.retentionStore.getInstallTime(), now);
            int daysSinceLastOpen = 0;
            // Zero means no earlier open is stored, and the gap is then reported as 0 days.
            if (lastOpenTime > 0L) {
                daysSinceLastOpen = this.daysBetween(lastOpenTime, now);
            }

            this.trackRetention(daysSinceInstall, daysSinceLastOpen, source);
            this.retentionStore.setLastOpenTime(now);
        } catch (Throwable e) {
        }

    }

    // Default-argument entry point: when bit 1 of mask is set, source becomes "unknown".
    public static void startSession(AnalyticsManager manager, String source, int mask, Object unused) {
        if ((mask & 1) != 0) {
            source = "unknown";
        }

        manager.startSession(source);
    }

    // Null values are dropped. Integers are widened to long and floats to double. Booleans become
    // the strings "1" or "0", and any other type is sent as its toString text. Unlike the other
    // tracking methods, this one does not catch exceptions.
    public final void trackEvent(@NotNull String name, @NotNull Map<String, ? extends Object> params) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(params, "params");
        Bundle bundle = new Bundle();
        Iterator iterator = params.entrySet().iterator();

        while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            String key = (String)entry.getKey();
            Object value = entry.getValue();
            if (value != null) {
                if (value instanceof String) {
                    bundle.putString(key, (String)value);
                } else if (value instanceof Integer) {
                    bundle.putLong(key, (long)((Number)value).intValue());
                } else if (value instanceof Long) {
                    bundle.putLong(key, ((Number)value).longValue());
                } else if (value instanceof Double) {
                    bundle.putDouble(key, ((Number)value).doubleValue());
                } else if (value instanceof Float) {
                    bundle.putDouble(key, (double)((Number)value).floatValue());
                } else if (value instanceof Boolean) {
                    String flag;
                    if ((Boolean)value) {
                        flag = "1";
                    } else {
                        flag = "0";
                    }

                    bundle.putString(key, flag);
                } else {
                    bundle.putString(key, value.toString());
                }
            }
        }

        // Sends the event name with the converted bundle.
        Analytics.logEventWithBundle(name, bundle);
    }

    // Default-argument entry point: when bit 2 of mask is set, params becomes an empty map.
    public static void trackEvent(AnalyticsManager manager, String name, Map params, int mask, Object unused) {
        if ((mask & 2) != 0) {
            params = MapsKt.emptyMap();
        }

        manager.trackEvent(name, params);
    }

    public final void trackFeature(@NotNull String featureName, @Nullable String featureGroup, @Nullable String screenName, boolean success, @NotNull Map<String, ? extends Object> extraParams) {
        Intrinsics.checkNotNullParameter(featureName, "featureName");
        Intrinsics.checkNotNullParameter(extraParams, "extraParams");

        try {
            // Success is sent as 1 or 0 rather than as a Boolean.
            Map params = MapsKt.mutableMapOf(TuplesKt.to("feature_name", featureName), TuplesKt.to("success", success ? 1 : 0), TuplesKt.to("session_index", this.sessionIndex));
            if (featureGroup != null) {
                params.put("feature_group", featureGroup);
            }

            if (screenName != null) {
                params.put("screen_name", screenName);
            }

            // Added last, so an extra entry with the same key, such as "success", overwrites the
            // base value.
            params.putAll(extraParams);
            this.trackEvent("feature_used", params);
        } catch (Throwable e) {
        }

    }

    // Default-argument entry point. Mask bit 2 clears the group, 4 clears the screen name, 8 sets
    // success to true and 16 gives empty extras. featureName has no default.
    public static void trackFeature(AnalyticsManager manager, String featureName, String featureGroup, String screenName, boolean success, Map extraParams, int mask, Object unused) {
        if ((mask & 2) != 0) {
            featureGroup = null;
        }

        if ((mask & 4) != 0) {
            screenName = null;
        }

        if ((mask & 8) != 0) {
            success = true;
        }

        if ((mask & 16) != 0) {
            extraParams = MapsKt.emptyMap();
        }

        manager.trackFeature(featureName, featureGroup, screenName, success, extraParams);
    }

    static {
        Companion = new AnalyticsManager.Companion((DefaultConstructorMarker)null);
    }

    /* compiled from: AnalyticsManager.kt */
    @SourceDebugInfo({"SMAP\nAnalyticsManager.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AnalyticsManager.kt\ncom/dallavan/musicvideomaker/nextgen/AnalyticsManager$Companion\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,166:1\n1#2:167\n*E\n"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @JvmStatic
        @NotNull
        public final AnalyticsManager getInstance(@NotNull Context context) {
            // Double-checked locking: only the first caller's context builds the instance, and
            // later contexts are ignored.
            Intrinsics.checkNotNullParameter(context, "context");
            AnalyticsManager manager = AnalyticsManager.getInstanceOrNull();
            if (manager == null) {
                synchronized (this) {
                    // Checked again under the lock, so two racing first callers cannot both create
                    // an instance.
                    manager = AnalyticsManager.getInstanceOrNull();
                    if (manager == null) {
                        manager = new AnalyticsManager(context, null);
                        AnalyticsManager.setInstance(manager);
                    }
                }
            }

            return manager;
        }
    }
}
