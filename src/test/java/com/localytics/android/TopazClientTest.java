/*
 * Tests TopazClient, a static front to LocalyticsSession. Right after init there is no session: it
 * appears only once the main looper runs. Calls made before that point are held and then replayed
 * in their original order, while calls made after it reach the session at once. getInfo reads back
 * what the session recorded. The static session field is nulled before every test so that a
 * session from an earlier test cannot leak into the next one.
 */
package com.localytics.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TopazClientTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void resetSession() throws Exception {
        Field session = TopazClient.class.getDeclaredField("session");
        session.setAccessible(true);
        session.set(null, null);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void initAndEarlierCallsWaitForMainLooperThenRunInOrder() {
        TopazClient.init(context, SupportedPlatforms.AMAZON);
        TopazClient.tagEvent("first");
        TopazClient.tagScreen("home");
        TopazClient.setValueForIdentifier("level", "1");
        TopazClient.tagEvent("second", Collections.singletonMap("k", "v"));
        TopazClient.setValueForIdentifier("level", "2");
        // Before the looper runs there is no session, so getInfo has nothing to read and gives
        // null.
        assertFalse(TopazClient.isInitialized());
        assertNull(TopazClient.getInfo("session"));

        // Running the looper creates the session and replays the five earlier calls in order.
        idle();
        assertTrue(TopazClient.isInitialized());
        assertEquals("open", TopazClient.getInfo("session"));
        // With no app key given, the session's key is the package name.
        assertEquals(context.getPackageName(), TopazClient.getInfo("app_key"));
        assertEquals("AMAZON", TopazClient.getInfo("platform"));
        // Both held tagEvent calls were replayed, so the count is 2 and last_event names the later
        // one.
        assertEquals("2", TopazClient.getInfo("events"));
        assertEquals("second", TopazClient.getInfo("last_event"));
        // "{k=v}" is simply the toString of the one-entry map passed with "second".
        assertEquals("{k=v}", TopazClient.getInfo("last_event_attributes"));
        assertEquals("home", TopazClient.getInfo("last_screen"));
        // Both values went to customer data, and replaying in order leaves "2" over "1".
        assertEquals("2", TopazClient.getInfo("level"));
    }

    @Test
    public void afterInitCallsReachSessionDirectly() {
        TopazClient.init(context, SupportedPlatforms.GOOGLE);
        idle();

        Map<String, String> attributes = Collections.singletonMap("price", "3");
        // This is the four-argument overload, here with no custom dimensions and a value increase
        // of 5.
        TopazClient.tagEvent("buy", attributes, null, 5L);
        TopazClient.tagScreen("shop");
        TopazClient.setValueForIdentifier("user", "u1");
        // The count is 1 because @Before started this test from a fresh session.
        assertEquals("1", TopazClient.getInfo("events"));
        assertEquals("buy", TopazClient.getInfo("last_event"));
        assertEquals(attributes.toString(), TopazClient.getInfo("last_event_attributes"));
        assertEquals("shop", TopazClient.getInfo("last_screen"));
        assertEquals("u1", TopazClient.getInfo("user"));
        assertNull(TopazClient.getInfo("unknown"));

        // close and open only flip the session state that "session" reports.
        TopazClient.close();
        assertEquals("closed", TopazClient.getInfo("session"));
        TopazClient.open();
        assertEquals("open", TopazClient.getInfo("session"));
    }

    @Test
    public void platformInitKeepsSingleActivityFlag() throws Exception {
        // The second argument becomes the session's single-activity flag, which the test reads
        // back by reflection below.
        TopazClient.initForGoogle(context, false);
        idle();

        Field sessionField = TopazClient.class.getDeclaredField("session");
        sessionField.setAccessible(true);
        Field flag = LocalyticsSession.class.getDeclaredField("singleActivityApp");
        flag.setAccessible(true);
        assertFalse(flag.getBoolean(sessionField.get(null)));
        assertEquals("GOOGLE", TopazClient.getInfo("platform"));
    }

    @Test
    public void getInfoOfEmptyOrNullKeyIsNull() {
        TopazClient.init(context, SupportedPlatforms.GOOGLE);
        idle();

        // Neither an empty key nor a null key names a value, so both give null instead of an
        // error.
        assertNull(TopazClient.getInfo(""));
        assertNull(TopazClient.getInfo(null));
    }
}
