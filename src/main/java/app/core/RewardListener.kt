/*
 * Extends AdapterHandler with a callback that receives the RewardItem of a rewarded ad.
 */
package app.core

interface RewardListener : AdapterHandler {
    fun onAdRewarded(reward: RewardItem)
}
