/*
 * Reads install markers left from earlier installs and caches them in static fields for the
 * process: a first install id, last access, activation date, and first-install and first-run
 * flags. It caches the advertising ID the same way. loadTopazData builds the map once under the
 * class lock. It reads a serialized map from external storage and lets default shared preferences
 * override it. It then derives the two flags or, if no fiu was found anywhere, makes up fresh
 * values. Each public getter calls loadTopazData first, so whichever getter runs first pays for
 * the file and preferences reads.
 */
package com.localytics.android;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.support.v4.content.ContextCompat;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.eldatec.libs.core.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.SimpleTimeZone;
import java.util.UUID;

public class TopazInfoRetriever {
    /**
     * Null until the first load; after that it is never null, even when every source failed.
     */
    private static Map<String, String> topazData;
    private static String advertisingId;
    /**
     * Allow-list for deserialization; a class name outside this set stops the read.
     */
    private static final Set<String> SERIALIZED_DATA_CLASSES = new HashSet<String>(Arrays.asList(
            "java.util.HashMap", "java.lang.String", "java.lang.Boolean",
            "java.lang.Integer", "java.lang.Long", "java.lang.Number"));

    /**
     * A failed lookup leaves the field null, so the next call tries again; a successful result is
     * kept for the rest of the process. AdvertisingIdClient refuses to run on the main thread, so
     * such calls land in the catch and return null.
     */
    public static String getAdvertisingId(Context context) {
        if (advertisingId == null) {
            try {
                advertisingId = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
            } catch (Exception e) {
                Logger.warn(TopazInfoRetriever.class, "Couldn't get advertising ID", e);
            }
        }
        return advertisingId;
    }

    public static String getLastAccessDate(Context context) {
        loadTopazData(context);
        return topazData.get("last_access");
    }

    public static String getActivationDate(Context context) {
        loadTopazData(context);
        return topazData.get("activation_date");
    }

    public static String getFirstInstallId(Context context) {
        loadTopazData(context);
        return topazData.get("fiu");
    }

    public static boolean isFirstInstall(Context context) {
        loadTopazData(context);
        // Flags are stored as the strings "true" or "false" from String.valueOf(boolean), so only
        // "true" yields true.
        return "true".equals(topazData.get("FIRSTINSTALL"));
    }

    public static boolean isFirstRun(Context context) {
        loadTopazData(context);
        return "true".equals(topazData.get("FIRSTRUN"));
    }

    private static void loadTopazData(Context context) {
        synchronized (TopazInfoRetriever.class) {
            if (topazData == null) {
                topazData = new HashMap<String, String>();

                Logger.log(TopazInfoRetriever.class, "Retrieving Topaz information");

                String[] keys = new String[]{"fiu", "last_access", "activation_date", "FIRSTINSTALL", "FIRSTRUN"};

                try {
                    // Below Android M the manifest grant is enough; from M on, the runtime
                    // permission must also have been granted.
                    boolean readStorageAllowed = Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                            || ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

                    String externalStorageState = Environment.getExternalStorageState();

                    if (readStorageAllowed &&
                            (Environment.MEDIA_MOUNTED.equals(externalStorageState) ||
                                    Environment.MEDIA_MOUNTED_READ_ONLY.equals(externalStorageState))) {
                        // Dots become dashes in both the folder and the file name: for package
                        // a.b.c the file is a-b-c/a-b-cshared-pref_topaz.ser under external
                        // storage.
                        String packageName = context.getPackageName().replace('.', '-');
                        String filePath = packageName + "/" + packageName + "shared-pref_topaz.ser";
                        File serFile = new File(Environment.getExternalStorageDirectory(), filePath);

                        if (serFile.exists()) {
                            Map<?, ?> map;
                            try (FileInputStream file = new FileInputStream(serFile)) {
                                // Classes outside SERIALIZED_DATA_CLASSES are rejected before they
                                // load; the resulting InvalidClassException is caught by the outer
                                // handler, so no file values are used.
                                ObjectInputStream input = new ObjectInputStream(file) {
                                    @Override
                                    protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                                        if (!SERIALIZED_DATA_CLASSES.contains(desc.getName())) {
                                            throw new InvalidClassException(desc.getName(), "Unexpected class in Topaz data");
                                        }
                                        return super.resolveClass(desc);
                                    }
                                };
                                // A stream whose top object is not a HashMap fails this cast, and
                                // the outer catch handles it the same way.
                                map = (HashMap<String, String>) input.readObject();
                                input.close();
                            }

                            // Only the five known keys are copied, and non-String values such as
                            // Boolean or Long become their String forms.
                            for (String key : keys) {
                                if (map.containsKey(key)) {
                                    topazData.put(key, String.valueOf(map.get(key)));
                                }
                            }
                        } else {
                            Logger.warn(TopazInfoRetriever.class, "Can't retrieve Topaz info: serialized file not available");
                        }
                    } else {
                        Logger.warn(TopazInfoRetriever.class, "Can't retrieve Topaz info: no permission or SD card not available");
                    }
                } catch (Exception e) {
                    Logger.warn(TopazInfoRetriever.class, "Can't retrieve Topaz info", e);
                }

                // Preferences are read even when the file read failed, and their values replace
                // file values under the same key.
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
                Map<String, ?> preferences = prefs.getAll();
                for (String key : keys) {
                    if (preferences.containsKey(key)) {
                        topazData.put(key, String.valueOf(preferences.get(key)));
                    }
                }

                if (topazData.containsKey("fiu")) {
                    // A first install requires prefs to hold fiu equal to last_install; the two
                    // defaults differ, so a missing last_install gives false. A first run is any
                    // case where prefs lack fiu, for example when fiu came only from the file.
                    // Both results replace any flags read earlier.
                    boolean isFirstInstall = prefs.contains("fiu") && prefs.getString("fiu", "[fiu]").equals(prefs.getString("last_install", "[last_install]"));
                    boolean isFirstRun = !prefs.contains("fiu");

                    topazData.put("FIRSTINSTALL", String.valueOf(isFirstInstall));
                    topazData.put("FIRSTRUN", String.valueOf(isFirstRun));
                } else {
                    // With no fiu from any source, a random UUID and today's UTC date are used.
                    // They exist only in this map, so each new process that reaches this branch
                    // gets a different fiu.
                    topazData.put("fiu", UUID.randomUUID().toString());
                    topazData.put("last_access", formatDate(new Date()));
                    topazData.put("activation_date", formatDate(new Date()));
                    topazData.put("FIRSTINSTALL", Boolean.TRUE.toString());
                    topazData.put("FIRSTRUN", Boolean.TRUE.toString());
                }

                Logger.log(TopazInfoRetriever.class, "Retrieved Topaz data: %s", topazData);
            }
        }
    }

    /**
     * Makes a new formatter per call because SimpleDateFormat is not thread-safe. The UTC zone
     * fixes the day, so 23:30 at UTC-2 is already the next date here.
     */
    private static String formatDate(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        formatter.setTimeZone(new SimpleTimeZone(SimpleTimeZone.UTC_TIME, "UTC"));
        return formatter.format(date);
    }
}
