/*
 * A single process-wide map from provider id to adapter; as a ConcurrentHashMap it can be filled
 * and read from different threads.
 */
package com.brirarix.libs.ads.core.infrastructure.providers

import com.brirarix.libs.ads.core.domain.providers.Provider

import java.util.concurrent.ConcurrentHashMap

/**
 * The ad network adapters, by the provider id the configuration names them with. The app
 * registers the adapters it ships.
 */
object ProviderFactory {
    val providers: MutableMap<String, Provider> = ConcurrentHashMap()
}
