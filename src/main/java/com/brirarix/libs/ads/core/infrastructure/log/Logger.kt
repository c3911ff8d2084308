/*
 * Every call builds one line from the owner's simple class name, the message and any attributes,
 * and passes it to android.util.Log at the matching level under a tag made from the logging
 * package. Only error takes a throwable, and it has no default for the attributes.
 */
package com.brirarix.libs.ads.core.infrastructure.log

import android.util.Log

/**
 * Writes to android.util.Log, tagged with the package, each line prefixed with the owner's class
 * name and followed by its attributes.
 */
class Logger(owner: Any, private val loggingPackage: LoggingPackage) {
    private val ownerName: String = owner.javaClass.simpleName
    private val tag: String
        get() = "BriraRix-${loggingPackage.name}"

    fun debug(message: String, attributes: Map<String, Any?> = emptyMap()) {
        Log.d(tag, format(message, attributes))
    }

    fun info(message: String, attributes: Map<String, Any?> = emptyMap()) {
        Log.i(tag, format(message, attributes))
    }

    fun warning(message: String, attributes: Map<String, Any?> = emptyMap()) {
        Log.w(tag, format(message, attributes))
    }

    fun error(message: String, attributes: Map<String, Any?>, throwable: Throwable?) {
        Log.e(tag, format(message, attributes), throwable)
    }

    /**
     * An empty map adds nothing; otherwise the map's toString follows, e.g.
     * DependencyInjectionWiring: Provider is not registered {provider=unregistered}.
     */
    private fun format(message: String, attributes: Map<String, Any?>): String =
            if (attributes.isEmpty()) "$ownerName: $message" else "$ownerName: $message $attributes"
}
