/*
 * Holds fixed ad placement, ad format and price-tier names as string constants, plus one shared
 * instance of the class; no code here reads or changes them.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

public final class AdConstants {
    @NotNull
    public static final String APP_ID = "YOUR_UNITY_GAME_ID";
    @NotNull
    public static final String BANNER_ANDROID = "Banner_Android";
    @NotNull
    public static final String HIGH_ECPM = "High_eCPM";
    @NotNull
    public static final String HIGHECPM_INTERSTITIAL_UNITY_HIGH = "HigheCPM_Interstitial_Unity_High";
    @NotNull
    public static final String HIGHECPM_INTERSTITIAL_UNITY_LOW = "HigheCPM_Interstitial_Unity_Low";
    @NotNull
    public static final String HIGHECPM_INTERSTITIAL_UNITY_MED = "HigheCPM_Interstitial_Unity_Med";
    /**
     * The single shared object of this class, created when the class is initialised.
     */
    @NotNull
    public static final AdConstants INSTANCE = new AdConstants();
    @NotNull
    public static final String INTERSTITIAL_ANDROID = "Interstitial_Android";
    @NotNull
    public static final String LOW_ECPM = "Low_eCPM";
    @NotNull
    public static final String MEDIUM_ECPM = "Medium_eCPM";
    @NotNull
    public static final String REWARDED_ANDROID = "Rewarded_Android";

    /**
     * Private, so code outside this class cannot create instances beyond INSTANCE.
     */
    private AdConstants() {
    }
}
