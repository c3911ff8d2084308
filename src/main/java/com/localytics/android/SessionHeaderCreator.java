package com.localytics.android;

/** Marker for an object that TopazClient stores and hands back; it declares no members. */
public interface SessionHeaderCreator {
}
