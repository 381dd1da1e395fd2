package app.core;

/** The kind of full-screen ad a manager loads. */
public enum AdType {
    InterstitialAd,
    RewardedAd
}
