/*
 * Puts device info collection behind a Single, so that it can run off the main thread.
 */
package com.brirarix.libs.ads.core.infrastructure.device

import io.reactivex.Single

interface DeviceInfoService {
    fun get(): Single<DeviceInfo>
}
