/*
 * Wrappers around JSONObject.put that swallow every exception, so a rejected key or value leaves
 * the object as it was instead of throwing.
 */
package app.util;

import org.json.JSONObject;

public class JsonUtils {
    /**
     * A null value makes put remove the key. Only a boxed Double is checked for NaN here; an
     * infinite value still reaches put, which rejects it and throws, and the throw is swallowed.
     */
    public static void putValue(JSONObject json, String key, Object value) {
        try {
            // NaN values are skipped
            if (value instanceof Double) {
                if (((Double) value).isNaN()) {
                    return;
                }
            }
            json.put(key, value);
        } catch (Exception ignored) {
        }
    }

    /**
     * A NaN or infinite value, or a null key, makes put throw, so the entry is silently not
     * written.
     */
    public static void putDouble(JSONObject json, String key, double value) {
        try {
            json.put(key, value);
        } catch (Exception ignored) {
        }
    }

    public static void putInt(JSONObject json, String key, int value) {
        try {
            json.put(key, value);
        } catch (Exception ignored) {
        }
    }

    public static void putLong(JSONObject json, String key, long value) {
        try {
            json.put(key, value);
        } catch (Exception ignored) {
        }
    }

    public static void putString(JSONObject json, String key, String value) {
        try {
            json.put(key, value);
        } catch (Exception ignored) {
        }
    }

    public static void putBoolean(JSONObject json, String key, boolean value) {
        try {
            json.put(key, value);
        } catch (Exception ignored) {
        }
    }
}
