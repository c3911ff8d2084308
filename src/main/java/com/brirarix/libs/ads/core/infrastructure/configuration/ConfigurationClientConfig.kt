package com.brirarix.libs.ads.core.infrastructure.configuration

/**
 * Where the ads configuration server listens (TLS).
 */
data class ConfigurationClientConfig(val host: String, val port: Int)
