/*
 * A single-method hook through which the game says whether the player pays.
 */
package com.brirarix.libs.ads.core.domain.session

/**
 * Tells the SDK whether the player pays; the game supplies it.
 */
interface UserTypeProvider {
    fun isPayingUser(): Boolean
}
