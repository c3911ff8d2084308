/*
 * Combines the game's ad policies, so that a show needs the consent of every policy.
 */
package com.brirarix.libs.ads.core.domain.policies

import com.brirarix.libs.ads.core.domain.configuration.AdType

class AdPoliciesRepository(policies: List<AdPolicy>) {
    private val policies = policies.toMutableList()

    fun add(policy: AdPolicy) {
        policies.add(policy)
    }

    /**
     * Iterates over a copy of the list, and with no policies all gives true.
     */
    fun canShow(adType: AdType, tag: String): Boolean = policies.toList().all { it.canShow(adType, tag) }
}
