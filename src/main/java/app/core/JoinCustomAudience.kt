package app.core

import androidx.privacysandbox.ads.adservices.customaudience.CustomAudience

/**
 * Value wrapper whose equality, hash and text all come from its single CustomAudience.
 */
class JoinCustomAudience(
    val customAudience: CustomAudience,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only another JoinCustomAudience can be equal to it.
        if (other !is JoinCustomAudience) return false
        return customAudience == other.customAudience
    }

    override fun hashCode(): Int = customAudience.hashCode()

    override fun toString(): String = "JoinCustomAudience: customAudience=$customAudience"
}
