/*
 * Static key-value store backed by one SharedPreferences file, named from the package name plus a
 * decoded suffix and opened lazily through AppContext. Every write commits synchronously before
 * returning. Every read takes a default that is returned when the key is absent.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import strings.StringDecoder;

public class Prefs {
    /**
     * Cached handle, created on the first getPrefs call and reused afterwards.
     */
    private static SharedPreferences prefs = null;

    public Prefs() {
    }

    /**
     * Needs AppContext to return a non-null context on the first call; after that the cached
     * handle is used without touching the context.
     */
    private static SharedPreferences getPrefs() {
        if (prefs == null) {
            prefs = AppContext.getInstance().getContext().getSharedPreferences(AppContext.getInstance().getContext().getPackageName() + StringDecoder.decode("", ""), Context.MODE_PRIVATE);
        }
        return prefs;
    }

    public static void putFloat(String key, float value) {
        // commit() writes to disk before returning, and its success flag is discarded.
        getPrefs().edit().putFloat(key, value).commit();
    }

    public static void putInt(String key, int value) {
        getPrefs().edit().putInt(key, value).commit();
    }

    public static void putLong(String key, long value) {
        getPrefs().edit().putLong(key, value).commit();
    }

    public static void putString(String key, String value) {
        getPrefs().edit().putString(key, value).commit();
    }

    public static void putBoolean(String key, boolean value) {
        getPrefs().edit().putBoolean(key, value).commit();
    }

    public static float getFloat(String key, float defValue) {
        return getPrefs().getFloat(key, defValue);
    }

    /**
     * Reading a key stored under another type, e.g. a long saved by putLong, throws
     * ClassCastException.
     */
    public static int getInt(String key, int defValue) {
        return getPrefs().getInt(key, defValue);
    }

    public static long getLong(String key, long defValue) {
        return getPrefs().getLong(key, defValue);
    }

    /**
     * defValue is unboxed for the call, so passing null throws NullPointerException.
     */
    public static Boolean getBoolean(String key, Boolean defValue) {
        return getPrefs().getBoolean(key, defValue);
    }

    public static String getString(String key, String defValue) {
        return getPrefs().getString(key, defValue);
    }
}
