/*
 * Static helpers that tag each line with the owner's simple class name, looked up again on every
 * call.
 */
package com.eldatec.libs.core;

import android.util.Log;

/**
 * Writes to the Android log under the simple name of the owning class.
 */
public final class Logger {

    /**
     * Private, so no code outside the class can create an instance.
     */
    private Logger() {}

    /**
     * Debug message. The format goes through String.format only when arguments are given, so a
     * message without arguments may contain a plain '%'.
     */
    public static void log(Class<?> owner, String format, Object... args) {
        // A null args array counts as no arguments; e.g. format "%d ads" with 3 logs "3 ads".
        String message = args == null || args.length == 0 ? format : String.format(format, args);
        Log.d(owner.getSimpleName(), message);
    }

    public static void warn(Class<?> owner, String message) {
        Log.w(owner.getSimpleName(), message);
    }

    public static void warn(Class<?> owner, String message, Throwable t) {
        Log.w(owner.getSimpleName(), message, t);
    }
}
