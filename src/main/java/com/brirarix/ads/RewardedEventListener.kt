/*
 * Callbacks for rewarded ad outcomes by tag; onRewarded arrives separately from onRewardedClosed.
 */
package com.brirarix.ads

interface RewardedEventListener {
    fun onRewardedShown(tag: String)

    fun onRewardedClosed(tag: String)

    fun onRewardedFailed(tag: String, reason: String)

    /**
     * The player watched the ad through and earned its reward.
     */
    fun onRewarded(tag: String)
}
