/*
 * Once start subscribes, each ConfigurationApplied event replaces the list of one-time placements;
 * until then the list is empty.
 */
package com.eldatec.libs.wildlifeads.core

import com.brirarix.libs.ads.core.domain.events.ConfigurationApplied
import com.brirarix.libs.ads.core.domain.events.DomainEvent

import io.reactivex.Observable

/**
 * Follows the configuration the SDK runs with, for its one-time placements.
 */
class ConfigurationService(private val domainEvents: Observable<DomainEvent>) {
    /**
     * Volatile, so a list written by the subscriber is seen by readers on other threads.
     */
    @Volatile
    var oneTimePlacements: List<String> = emptyList()
        private set

    fun start() {
        domainEvents.ofType(ConfigurationApplied::class.java)
                .subscribe { oneTimePlacements = it.adsConfig.oneTimePlacements }
    }
}
