/*
 * Tests TopazInfoRetriever. It reads install data from two places: a serialized HashMap file on
 * external storage and the default SharedPreferences, with preferences winning on a shared key.
 * The data covers the first install id under "fiu", last access, activation date and first-run
 * state. Both of the retriever's static caches are nulled before each test, so every test reads
 * storage afresh. writeFile and putPrefs set up the two sources. The tests cover precedence,
 * rejection of a file that holds a disallowed class, fresh defaults when nothing is stored, and
 * the advertising id without Play Services.
 */
package com.localytics.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Environment;
import android.preference.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class TopazInfoRetrieverTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void resetCache() throws Exception {
        // Nulling the cached data and the cached advertising id forces the next call to read
        // storage and look up the id again.
        for (String name : new String[]{"topazData", "advertisingId"}) {
            Field field = TopazInfoRetriever.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    /** Writes the map where the retriever looks for it, mounts storage and grants reading it. */
    private void writeFile(HashMap<String, Object> map) throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Dots become dashes and the file name repeats the folder name with no separator. For
        // example, "com.example.game" gives
        // "com-example-game/com-example-gameshared-pref_topaz.ser".
        String name = app.getPackageName().replace('.', '-');
        File file = new File(Environment.getExternalStorageDirectory(), name + "/" + name + "shared-pref_topaz.ser");
        file.getParentFile().mkdirs();
        // Plain Java serialization writes the whole map, so every value put into it must be
        // Serializable.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(map);
        }
    }

    private void putPrefs(String... keyValues) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(app).edit();
        // keyValues alternates key and value, so an even count is expected.
        for (int i = 0; i < keyValues.length; i += 2) {
            editor.putString(keyValues[i], keyValues[i + 1]);
        }
        // commit() writes synchronously, so the retriever's first read already sees these values.
        editor.commit();
    }

    @Test
    public void readsFileAndPreferencesWithPreferencesWinning() throws Exception {
        HashMap<String, Object> map = new HashMap<>();
        map.put("fiu", "file-id");
        map.put("last_access", "2020-01-01");
        map.put("activation_date", "2019-05-05");
        writeFile(map);
        putPrefs("last_access", "2021-02-02");

        // fiu and activation_date exist only in the file, so they come from it, while last_access
        // comes from preferences.
        assertEquals("file-id", TopazInfoRetriever.getFirstInstallId(app));
        assertEquals("2021-02-02", TopazInfoRetriever.getLastAccessDate(app));
        assertEquals("2019-05-05", TopazInfoRetriever.getActivationDate(app));
    }

    @Test
    public void fileWithDisallowedClassKeepsNoFileValues() throws Exception {
        HashMap<String, Object> map = new HashMap<>();
        map.put("activation_date", "2019-05-05");
        // An ArrayList is not an allowed class, so none of the file's values are kept, not even
        // the plain String under activation_date.
        map.put("list", new ArrayList<String>());
        writeFile(map);
        putPrefs("fiu", "pref-id");

        assertEquals("pref-id", TopazInfoRetriever.getFirstInstallId(app));
        assertNull(TopazInfoRetriever.getActivationDate(app));
    }

    @Test
    public void fiuInPreferencesEqualToLastInstallIsFirstInstall() {
        // A fiu in preferences that equals last_install counts as a first install, not as a first
        // run.
        putPrefs("fiu", "id", "last_install", "id");

        assertTrue(TopazInfoRetriever.isFirstInstall(app));
        assertFalse(TopazInfoRetriever.isFirstRun(app));
    }

    @Test
    public void fiuOnlyInFileIsFirstRun() throws Exception {
        HashMap<String, Object> map = new HashMap<>();
        map.put("fiu", "id");
        // Even though FIRSTRUN is stored as false, a fiu found only in the file makes this a first
        // run and not a first install.
        map.put("FIRSTRUN", Boolean.FALSE);
        writeFile(map);

        assertTrue(TopazInfoRetriever.isFirstRun(app));
        assertFalse(TopazInfoRetriever.isFirstInstall(app));
    }

    @Test
    public void noFiuGivesFreshIdAndTodaysUtcDate() {
        // The expected date is computed in UTC with a fixed locale, so it matches what the
        // retriever stores when no date exists.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        String today = format.format(new Date());

        String id = TopazInfoRetriever.getFirstInstallId(app);
        // Parsing the id and printing it again must give the same text, which means the id is a
        // UUID in canonical form.
        assertEquals(id, UUID.fromString(id).toString());
        assertEquals(today, TopazInfoRetriever.getLastAccessDate(app));
        assertEquals(today, TopazInfoRetriever.getActivationDate(app));
        assertTrue(TopazInfoRetriever.isFirstInstall(app));
        assertTrue(TopazInfoRetriever.isFirstRun(app));
    }

    @Test
    public void advertisingIdIsNullWithoutPlayServices() throws Exception {
        // The one-element array lets the lambda hand back its result. "unset" tells a thread that
        // never finished apart from one that returned null.
        String[] fromBackground = {"unset"};
        // The lookup runs once on a separate thread, joined with a ten-second limit, and once more
        // on the test thread; both must give null.
        Thread thread = new Thread(() -> fromBackground[0] = TopazInfoRetriever.getAdvertisingId(app));
        thread.start();
        thread.join(10_000);

        assertFalse(thread.isAlive());
        assertNull(fromBackground[0]);
        assertNull(TopazInfoRetriever.getAdvertisingId(app));
    }
}
