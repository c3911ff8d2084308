/*
 * Decides by the ad type and the provider's answer alone; the tag plays no part.
 */
package com.eldatec.libs.wildlifeads.core

import com.brirarix.libs.ads.core.domain.configuration.AdType
import com.brirarix.libs.ads.core.domain.policies.AdPolicy
import com.brirarix.libs.ads.core.domain.session.UserTypeProvider

/**
 * A paying player gets no interstitials and no banners; rewarded ads, which the player asks for,
 * stay allowed.
 */
class PayingUserPolicy(private val userTypeProvider: UserTypeProvider) : AdPolicy {
    /**
     * REWARDED returns true without asking the provider, while other types ask it on every check;
     * e.g. BANNER for a paying player gives false.
     */
    override fun canShow(adType: AdType, tag: String): Boolean =
            adType == AdType.REWARDED || !userTypeProvider.isPayingUser()
}
