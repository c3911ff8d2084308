/*
 * Supplies wall-clock milliseconds from System.currentTimeMillis to users of Timer.
 */
package com.brirarix.libs.ads.core.infrastructure

import com.brirarix.libs.ads.core.domain.Timer

class DefaultTimer : Timer {
    override fun currentTimeMillis(): Long = System.currentTimeMillis()
}
