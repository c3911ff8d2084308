/*
 * After start subscribes, every SHOWN ad event whose tag the SDK calls one-time is marked in the
 * repo. OneTimeAdPolicy reads that mark to refuse the tag later.
 */
package com.eldatec.libs.wildlifeads.core.onetimead

import android.content.Context

import com.brirarix.libs.ads.core.domain.events.AdAction
import com.brirarix.libs.ads.core.domain.events.AdEvent
import com.brirarix.libs.ads.core.domain.events.DomainEvent
import com.eldatec.libs.wildlifeads.WildlifeAdsSdk

import io.reactivex.Observable

/**
 * Records a one-time placement as shown when its ad shows.
 */
class OneTimeAdService(
        context: Context,
        private val sdk: WildlifeAdsSdk,
        private val repo: OneTimeAdRepo,
        private val domainEvents: Observable<DomainEvent>
) {
    /**
     * isOneTimeAd is asked as each event arrives, so it uses the configuration current at that
     * moment.
     */
    fun start() {
        domainEvents.ofType(AdEvent::class.java)
                .filter { it.action == AdAction.SHOWN && sdk.isOneTimeAd(it.tag) }
                .subscribe { repo.markShown(it.tag) }
    }
}
