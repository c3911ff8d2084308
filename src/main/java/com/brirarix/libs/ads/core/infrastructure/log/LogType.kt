/*
 * Holds one constant so far; an error line of another kind needs a new constant here.
 */
package com.brirarix.libs.ads.core.infrastructure.log

/**
 * Classifies an error log line, passed as the "type" entry of its attributes.
 */
enum class LogType {
    ANALYTICS_ERROR
}
