// Stand-in for the Localytics library's session class, written from TopazClient's calls. The
// library is served by no registry; this keeps what it is given and answers getInfo from it.
package com.localytics.android;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LocalyticsSession {

    private final String appKey;
    private final SupportedPlatforms platform;
    private final Map<String, String> customerData = new HashMap<String, String>();
    private boolean singleActivityApp;
    private boolean open;
    private int events;
    private String lastEvent;
    private Map<String, String> lastEventAttributes;
    private String lastScreen;

    public LocalyticsSession(Context context, String appKey, SupportedPlatforms platform) {
        this.appKey = appKey;
        this.platform = platform;
    }

    public void setIsSingleActivityApp(boolean isSingleActivityApp) {
        singleActivityApp = isSingleActivityApp;
    }

    public void open(List<String> customDimensions) {
        open = true;
    }

    public void close(List<String> customDimensions) {
        open = false;
    }

    /**
     * This stub ignores the custom dimensions and the customer value increase and only counts the
     * event, unlike Localytics, which records them with it.
     */
    public void tagEvent(String event, Map<String, String> attributes, List<String> customDimensions, long customerValueIncrease) {
        events++;
        lastEvent = event;
        lastEventAttributes = attributes;
    }

    public void tagScreen(String screen) {
        lastScreen = screen;
    }

    public void setCustomerData(String key, String value) {
        customerData.put(key, value);
    }

    /**
     * Answers "app_key", "platform", "session" ("open"/"closed"), "events" (count), "last_event",
     * "last_event_attributes" (the map's toString()), "last_screen", and any customer data key;
     * null for anything else or for what was never set. The fixed keys win over customer data
     * of the same name.
     */
    public String getInfo(String key) {
        switch (key) {
            case "app_key":
                return appKey;
            case "platform":
                return platform == null ? null : platform.name();
            case "session":
                return open ? "open" : "closed";
            case "events":
                return Integer.toString(events);
            case "last_event":
                return lastEvent;
            case "last_event_attributes":
                return lastEventAttributes == null ? null : lastEventAttributes.toString();
            case "last_screen":
                return lastScreen;
            default:
                return customerData.get(key);
        }
    }
}
