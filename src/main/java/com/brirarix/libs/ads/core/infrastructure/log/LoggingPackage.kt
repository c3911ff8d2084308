/*
 * The constant name appears as written in the tag, e.g. BriraRix-SETUP.
 */
package com.brirarix.libs.ads.core.infrastructure.log

/**
 * The part of the SDK a log line comes from; it becomes the line's tag.
 */
enum class LoggingPackage {
    CONTROLLER,
    SETUP,
    CONFIGURATION,
    ADS
}
