/*
 * Tags an applied configuration with its origin, and unknown covers neither the server nor the
 * disk.
 */
package com.brirarix.libs.ads.core.domain.configuration

/**
 * Where the applied configuration came from: the configuration server (cads) or the copy stored
 * on the device (localDisk).
 */
enum class AdsConfigSource {
    unknown,
    cads,
    localDisk
}
