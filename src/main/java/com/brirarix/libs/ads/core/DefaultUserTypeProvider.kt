/*
 * Implements UserTypeProvider with a constant: isPayingUser always returns false.
 */
package com.brirarix.libs.ads.core

import com.brirarix.libs.ads.core.domain.session.UserTypeProvider

/**
 * Used until the game gives its own: the player does not pay.
 */
class DefaultUserTypeProvider : UserTypeProvider {
    override fun isPayingUser(): Boolean = false
}
