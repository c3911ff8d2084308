/*
 * Declares the session id and the paying-user lookup that the configuration request uses.
 */
package com.brirarix.libs.ads.core.domain.session

interface SessionService {
    val sessionId: String

    /**
     * Asks the current user type provider.
     */
    fun isPayingUser(): Boolean

    fun updateUserTypeProvider(userTypeProvider: UserTypeProvider)
}
