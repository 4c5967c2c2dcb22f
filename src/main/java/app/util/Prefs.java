package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import strings.StringDecoder;

public class Prefs {
    private static SharedPreferences prefs = null;

    public Prefs() {
    }

    private static SharedPreferences getPrefs() {
        if (prefs == null) {
            prefs = AppContext.getInstance().getContext().getSharedPreferences(AppContext.getInstance().getContext().getPackageName() + StringDecoder.decode("", ""), Context.MODE_PRIVATE);
        }
        return prefs;
    }

    public static void putFloat2(String key, float f) {
        getPrefs().edit().putFloat(key, f).commit();
    }

    public static void putInt2(String key, int i) {
        getPrefs().edit().putInt(key, i).commit();
    }

    public static void putLong2(String key, long l) {
        getPrefs().edit().putLong(key, l).commit();
    }

    public static void putString2(String key, String value) {
        getPrefs().edit().putString(key, value).commit();
    }

    public static void putBoolean2(String key, boolean value) {
        getPrefs().edit().putBoolean(key, value).commit();
    }

    public static float getFloat2(String key, float f) {
        return getPrefs().getFloat(key, f);
    }

    public static int getInt2(String key, int i) {
        return getPrefs().getInt(key, i);
    }

    public static long getLong2(String key, long l) {
        return getPrefs().getLong(key, l);
    }

    public static Boolean getBoolean2(String key, Boolean bool) {
        return getPrefs().getBoolean(key, bool);
    }

    public static String getString2(String key, String defValue) {
        return getPrefs().getString(key, defValue);
    }
}
