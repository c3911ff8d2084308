/*
 * Checks the tag against ConfigurationService's current list, so every tag answers false until a
 * configuration arrives.
 */
package com.eldatec.libs.wildlifeads

import com.eldatec.libs.wildlifeads.core.ConfigurationService

class WildlifeAds(private val service: ConfigurationService) : WildlifeAdsSdk {
    override fun isOneTimeAd(tag: String): Boolean = tag in service.oneTimePlacements
}
