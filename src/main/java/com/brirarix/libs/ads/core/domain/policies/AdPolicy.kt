/*
 * Declares the per-type, per-placement veto that AdPoliciesRepository combines.
 */
package com.brirarix.libs.ads.core.domain.policies

import com.brirarix.libs.ads.core.domain.configuration.AdType

/**
 * A game's rule on which ads may show; one refusal stops a show.
 */
interface AdPolicy {
    fun canShow(adType: AdType, tag: String): Boolean
}
