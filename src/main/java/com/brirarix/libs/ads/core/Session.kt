/*
 * Represents one session whose id is fixed at construction: the timer's milliseconds, a dash and a
 * random UUID, for example "12345-<uuid>". Paying status is asked of the current provider on each
 * call; updateUserTypeProvider swaps it, and @Volatile makes the swap visible to other threads.
 */
package com.brirarix.libs.ads.core

import android.content.Context

import com.brirarix.libs.ads.core.domain.Timer
import com.brirarix.libs.ads.core.domain.session.SessionService
import com.brirarix.libs.ads.core.domain.session.UserTypeProvider

import java.util.UUID

/**
 * One app session: its id starts with the time the session began.
 */
class Session(
        context: Context,
        timer: Timer,
        @Volatile private var userTypeProvider: UserTypeProvider
) : SessionService {

    override val sessionId: String = "${timer.currentTimeMillis()}-${UUID.randomUUID()}"

    override fun isPayingUser(): Boolean = userTypeProvider.isPayingUser()

    override fun updateUserTypeProvider(userTypeProvider: UserTypeProvider) {
        this.userTypeProvider = userTypeProvider
    }
}
