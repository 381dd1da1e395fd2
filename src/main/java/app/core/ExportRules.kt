package app.core

/** The free plan's rules for template exports. */
object ExportRules {
    /** The highest quality index (0 = 480p, 1 = 720p, 2 = 1080p); it is premium only. */
    private const val PREMIUM_QUALITY = 2

    /** The free export count from the Remote Config text; [fallback] when unset, not a number or negative. */
    fun parseLimit(raw: String?, fallback: Int): Int = raw?.trim()?.toIntOrNull()?.takeIf { it >= 0 } ?: fallback

    /**
     * Premium users export anything. Others need premium for 1080p and an unlock for a premium
     * template; every other export counts one free save ([nextSaveCount] stores and returns the new
     * count), allowed while the count stays within [freeSaves].
     */
    fun decide(premiumUser: Boolean, premiumItem: Boolean, quality: Int, freeSaves: Int, nextSaveCount: () -> Int): ExportDecision = when {
        premiumUser -> ExportDecision.ALLOW
        quality >= PREMIUM_QUALITY -> ExportDecision.QUALITY_IAP
        premiumItem -> ExportDecision.TEMPLATE_UNLOCK
        nextSaveCount() > freeSaves -> ExportDecision.QUOTA_IAP
        else -> ExportDecision.ALLOW
    }
}
