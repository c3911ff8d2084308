/*
 * Wraps BannerRotationService.start in a Completable that runs it on each subscription.
 */
package com.brirarix.libs.ads.core.domain.banner

import io.reactivex.Completable

class InitializeBannersRotationService(private val bannerRotationService: BannerRotationService) {
    operator fun invoke(): Completable = Completable.fromAction { bannerRotationService.start() }
}
