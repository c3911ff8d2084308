package com.eldatec.libs.wildlifeads

/**
 * What the wrapper tells the game, and its own services, about the ads configuration.
 */
interface WildlifeAdsSdk {
    /**
     * Whether the configuration makes [tag] a placement that shows its ad only once.
     */
    fun isOneTimeAd(tag: String): Boolean
}
