/*
 * Abstracts the clock, so Session's id prefix comes from it.
 */
package com.brirarix.libs.ads.core.domain

/**
 * The current time, in milliseconds since the epoch.
 */
interface Timer {
    fun currentTimeMillis(): Long
}
