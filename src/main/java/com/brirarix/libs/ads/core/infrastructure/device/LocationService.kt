/*
 * Reports the country code of the default locale, which is empty when the locale names no country.
 */
package com.brirarix.libs.ads.core.infrastructure.device

import java.util.Locale

/**
 * The device's coarse location: the country of its locale, which needs no permission.
 */
class LocationService {
    fun getGeoLocationInfo(): String = Locale.getDefault().country
}
