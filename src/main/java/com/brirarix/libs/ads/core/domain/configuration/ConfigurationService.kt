/*
 * Declares the configuration fetch, whose outcome comes back as a value rather than as an Rx
 * error.
 */
package com.brirarix.libs.ads.core.domain.configuration

import io.reactivex.Single

interface ConfigurationService {
    /**
     * Never errors: a failed fetch gives a [GetAdsConfigurationResponseFail].
     */
    fun getAdsConfiguration(): Single<GetAdsConfigurationResponse>
}
