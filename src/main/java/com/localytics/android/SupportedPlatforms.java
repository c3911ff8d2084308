/*
 * AnalyticsManager's finishInit always passes GOOGLE.
 */
package com.localytics.android;

/**
 * App store a session is built for.
 */
public enum SupportedPlatforms {
    GOOGLE,
    AMAZON
}
