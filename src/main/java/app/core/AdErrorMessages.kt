/*
 * Defines fixed error message texts for ad playback, tracking pings, placement checks, privacy
 * links and network failures; as private const values they are compile-time constants visible only
 * within this file.
 */
package app.core

private const val CONCURRENT_PLAYBACK_UNSUPPORTED_MESSAGE =
    "Concurrent playback not supported"
private const val TPAT_RETRY_FAILED_MESSAGE =
    "Pinging Tpat did not succeed during all allowed reries."
private const val PLACEMENT_AD_TYPE_MISMATCH_MESSAGE =
    "Ad type does not match with placement type."
private const val PRIVACY_URL_ERROR_MESSAGE = "Failed to open privacy url"
private const val INVALID_WATERFALL_PLACEMENT_MESSAGE =
    "header bidding status does not match with loadAd parameters"
private const val NETWORK_ERROR_MESSAGE = "Network error. Try again later"
