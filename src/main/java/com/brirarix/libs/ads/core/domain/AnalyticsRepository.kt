/*
 * Copies the given list so later adds leave the caller's list untouched; all returns a fresh copy
 * on each read.
 */
package com.brirarix.libs.ads.core.domain

/**
 * The analytics of one SDK instance: those it was built with and those added later.
 */
class AnalyticsRepository(analytics: List<Analytics>) {
    private val analytics = analytics.toMutableList()

    val all: List<Analytics>
        get() = analytics.toList()

    fun add(analytics: Analytics) {
        this.analytics.add(analytics)
    }
}
