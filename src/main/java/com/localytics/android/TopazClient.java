/*
 * Static entry point to one shared analytics session. init creates the LocalyticsSession on the
 * main thread and opens it. Every other call either forwards straight to that session or, while no
 * session exists yet, posts itself to the main looper so it can forward later. Posted tasks run in
 * posting order under the class lock, so calls made after init is posted land once the session
 * exists. Tasks that run before any init task find no session and do nothing. getInfo and
 * isInitialized never queue; they only report current state.
 */
package com.localytics.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.List;
import java.util.Map;

public final class TopazClient {

    /**
     * Holds the application context rather than the caller's, so an Activity passed to init is not
     * kept by this static field; each init call overwrites it.
     */
    private static Context appContext;
    private static SessionHeaderCreator sessionHeaderCreator;
    private static LocalyticsSession session;

    /**
     * Wraps the task so it holds the TopazClient class lock while running, then posts it to the
     * main thread's looper, where posted tasks run one at a time in posting order.
     */
    private static void addToUiThreadQueue(Runnable runnable) {

        Runnable syncedRunnable = new Runnable() {
            @Override
            public void run() {
                synchronized (TopazClient.class) {
                    runnable.run();
                }
            }
        };
        new Handler(Looper.getMainLooper()).post(syncedRunnable);
    }

    public static void init(Context context, SupportedPlatforms platform) {
        init(context, true, platform);
    }

    /**
     * A call only queues creation while no session exists. If several inits are queued, the
     * earliest task wins: its isSingleActivityApp and platform are used, and the later tasks
     * return early.
     */
    public static void init(Context context, final boolean isSingleActivityApp, final SupportedPlatforms platform) {
        appContext = context.getApplicationContext();

        if (session == null) {
            addToUiThreadQueue(new Runnable() {
                @Override
                public void run() {
                    // A second init queued before this ran finds the first session here.
                    if (session != null) {
                        return;
                    }
                    session = new LocalyticsSession(appContext, appContext.getPackageName(), platform);
                    session.setIsSingleActivityApp(isSingleActivityApp);

                    // The session is now set, so open() takes its direct branch and opens it at
                    // once, inside this same locked task.
                    open();
                }
            });
        }
    }

    public static void initForGoogle(Context context, final boolean isSingleActivityApp) {
        init(context, isSingleActivityApp, SupportedPlatforms.GOOGLE);
    }

    public static void initForAmazon(Context context, final boolean isSingleActivityApp) {
        init(context, isSingleActivityApp, SupportedPlatforms.AMAZON);
    }

    public static boolean isInitialized() {
        return session != null;
    }

    public static void open() {
        open(null);
    }

    /**
     * This forward-or-queue pattern is shared with close, tagEvent, tagScreen and
     * setValueForIdentifier. With no session yet, the call is deferred and checks the session
     * again when it runs, doing nothing if there is still none.
     */
    public static void open(final List<String> customDimensions) {
        if (session == null) {
            addToUiThreadQueue(new Runnable() {
                @Override
                public void run() {
                    if (session != null) {
                        session.open(customDimensions);
                    }
                }
            });
        } else {
            // The direct path runs on the caller's thread and does not take the class lock, unlike
            // the queued path.
            session.open(customDimensions);
        }
    }

    public static void close() {
        close(null);
    }

    public static void close(final List<String> customDimensions) {
        if (session == null) {
            addToUiThreadQueue(new Runnable() {
                @Override
                public void run() {
                    if (session != null) {
                        session.close(customDimensions);
                    }
                }
            });
        } else {
            session.close(customDimensions);
        }
    }

    public static void tagEvent(String event) {
        tagEvent(event, null);
    }

    public static void tagEvent(final String event, final Map<String, String> attributes) {
        tagEvent(event, attributes, null);
    }

    public static void tagEvent(final String event, final Map<String, String> attributes, final List<String> customDimensions) {
        tagEvent(event, attributes, customDimensions, 0L);
    }

    /**
     * The shorter overloads pass null attributes, null custom dimensions and a customer value
     * increase of 0.
     */
    public static void tagEvent(final String event, final Map<String, String> attributes, final List<String> customDimensions, final long customerValueIncrease) {
        if (session == null) {
            addToUiThreadQueue(new Runnable() {
                @Override
                public void run() {
                    if (session != null) {
                        session.tagEvent(event, attributes, customDimensions, customerValueIncrease);
                    }
                }
            });
        } else {
            session.tagEvent(event, attributes, customDimensions, customerValueIncrease);
        }
    }

    public static void tagScreen(final String screen) {
        if (session == null) {
            addToUiThreadQueue(new Runnable() {
                @Override
                public void run() {
                    if (session != null) {
                        session.tagScreen(screen);
                    }
                }
            });
        } else {
            session.tagScreen(screen);
        }

    }

    public static void setValueForIdentifier(final String key, final String value) {
        if (session == null) {
            addToUiThreadQueue(new Runnable() {
                @Override
                public void run() {
                    if (session != null) {
                        session.setCustomerData(key, value);
                    }
                }
            });
        } else {
            session.setCustomerData(key, value);
        }
    }

    public static SessionHeaderCreator getSessionHeaderCreator() {
        return sessionHeaderCreator;
    }

    public static void setSessionHeaderCreator(SessionHeaderCreator sessionHeaderCreator) {
        TopazClient.sessionHeaderCreator = sessionHeaderCreator;
    }

    /**
     * Returns null for a null or empty key, or while no session exists; it never waits for a
     * queued init.
     */
    public static String getInfo(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }

        if (session != null) {
            return session.getInfo(key);
        }
        return null;
    }
}
