/*
 * Exposes typed app settings, each read by key from the RemoteConfigStore singleton with a
 * fallback default passed alongside. Nothing is cached here, so every call queries the store
 * again. The frame list is the one setting parsed from a JSON string, using Gson, into
 * FrameJsonConfig objects. The first five getters are instance methods reached through INSTANCE,
 * and the rest are static.
 */
package app.core;

import android.text.TextUtils;

import com.dallavan.musicvideomaker.model.FrameJsonConfig;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmStatic;

/**
 * The private constructor makes INSTANCE the only instance of this class.
 */
public final class RemoteConfig {
    @NotNull
    public static final RemoteConfig INSTANCE = new RemoteConfig();

    /**
     * Key names are kept as constants, while the instance getters below pass inline string
     * literals instead.
     */
    @NotNull
    private static final String adIntervalKey = "ad_interval";

    @NotNull
    private static final String freeMaxVideoKey = "free_max_video";

    @NotNull
    private static final String forceAdIntervalKey = "force_ad_interval";

    @NotNull
    private static final String extraAdIntervalKey = "extra_ad_interval";

    @NotNull
    private static final String showLanguageKey = "show_language";

    @NotNull
    private static final String maxFreeSaveKey = "max_free_save";

    @NotNull
    private static final String frameJsonConfigKey = "frame_json_config";

    @NotNull
    private static final String showRatingFirstOpenKey = "show_rating_first_open";

    @NotNull
    private static final String adButtonInstallColorKey = "ad_button_install_color";

    @NotNull
    private static final String collapsibleBannerKey = "use_collapsible_banner";

    @NotNull
    private static final String forceBuyVipKey = "force_buy_vip";

    private RemoteConfig() {
    }

    /**
     * Instance method, so callers go through RemoteConfig.INSTANCE; 5 is the default sent to the
     * store.
     */
    public final int getXslideSaveFree() {
        return RemoteConfigStore.INSTANCE.getInt("xslide_save_free", 5);
    }

    public final int getAdButtonInstallColor() {
        int color = RemoteConfigStore.INSTANCE.getInt(adButtonInstallColorKey, 1);
        return color;
    }

    public final long getDelayShowNextIntroMs() {
        return RemoteConfigStore.INSTANCE.getLong("delay_show_next_intro_ms", 0L);
    }

    public final long getXslideIntervalReloadNativeMs() {
        return RemoteConfigStore.INSTANCE.getLong("xslide_interval_reload_native_ms", 30000L);
    }

    public final int getRateShowIapWhenBack() {
        return RemoteConfigStore.INSTANCE.getInt("rate_show_iap_when_back", 50);
    }

    @JvmStatic
    public static final boolean isCollapsibleBannerEnabled() {
        boolean isEnabled = RemoteConfigStore.INSTANCE.getBoolean(collapsibleBannerKey, true);
        return isEnabled;
    }

    @JvmStatic
    public static final boolean isRatingShownFirstOpen() {
        boolean isShown = RemoteConfigStore.INSTANCE.getBoolean(showRatingFirstOpenKey, true);
        return isShown;
    }

    @JvmStatic
    public static final long getMaxFreeSave() {
        return RemoteConfigStore.INSTANCE.getLong(maxFreeSaveKey, 1_000L);
    }

    @JvmStatic
    public static final long getForceAdInterval() {
        return RemoteConfigStore.INSTANCE.getLong(forceAdIntervalKey, 20_000L);
    }

    @JvmStatic
    public static final int getFreeMaxVideo() {
        return RemoteConfigStore.INSTANCE.getInt(freeMaxVideoKey, 3);
    }

    @JvmStatic
    public static final long getAdInterval() {
        // Same default as getForceAdInterval and getExtraAdInterval, but each reads its own key,
        // so the three values can differ.
        return RemoteConfigStore.INSTANCE.getLong(adIntervalKey, 20_000L);
    }

    @JvmStatic
    public static final boolean isLanguageShown() {
        boolean isLanguageShown = RemoteConfigStore.INSTANCE.getBoolean(showLanguageKey, true);
        return isLanguageShown;
    }

    @JvmStatic
    @NotNull
    public static final List<FrameJsonConfig> getFrameJsonConfig() {
        // One-element JSON array used both as the store default and as the substitute when the
        // stored value is null or empty, which TextUtils.isEmpty checks together.
        String defaultValueJson = "[{\"rank\" : 1, \"vip\": false, \"visible\": true, \"name\" : \"default\", \"size\" : 25, \"url_prefix\" : \"none\" }]";
        String res = RemoteConfigStore.INSTANCE.getString(frameJsonConfigKey, defaultValueJson);
        if (TextUtils.isEmpty(res)) {
            res = defaultValueJson;
        }
        // The anonymous TypeToken subclass keeps the generic list type at runtime so Gson builds
        // FrameJsonConfig elements; malformed JSON makes Gson throw instead of falling back to the
        // default.
        Object configs = new GsonBuilder().create().fromJson(res, new TypeToken<List<? extends FrameJsonConfig>>() {
        }.getType());
        // Throws if Gson produced null, as it does for the JSON text null, so callers never
        // receive a null list.
        Intrinsics.checkNotNullExpressionValue(configs, "fromJson(...)");
        return (List<FrameJsonConfig>) configs;
    }

    @JvmStatic
    public static final long getExtraAdInterval() {
        return RemoteConfigStore.INSTANCE.getLong(extraAdIntervalKey, 20_000L);
    }

    /**
     * Defaults to false, while the other boolean settings here default to true.
     */
    @JvmStatic
    public static final boolean isForceBuyVip() {
        boolean isForce = RemoteConfigStore.INSTANCE.getBoolean(forceBuyVipKey, false);
        return isForce;
    }
}
