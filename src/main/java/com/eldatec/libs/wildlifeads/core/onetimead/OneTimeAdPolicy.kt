/*
 * Asks the repo per tag, whatever the ad type; a tag once marked stays refused, because
 * OneTimeAdRepo offers no way to unmark it.
 */
package com.eldatec.libs.wildlifeads.core.onetimead

import com.brirarix.libs.ads.core.domain.configuration.AdType
import com.brirarix.libs.ads.core.domain.policies.AdPolicy

/**
 * Refuses the ad of a one-time placement that already showed one.
 */
class OneTimeAdPolicy(private val repo: OneTimeAdRepo) : AdPolicy {
    override fun canShow(adType: AdType, tag: String): Boolean = !repo.wasShown(tag)
}
