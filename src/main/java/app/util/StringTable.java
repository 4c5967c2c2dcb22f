/*
 * Holds a process-wide map from lowercase keys to replacement strings and resolves keys against
 * it. populate fills the map with thirty-seven decoded pairs and must run before translate can
 * return anything but its input; until then every lookup falls back to the key itself. Both
 * methods work on the same static map, so all callers share one table.
 */
package app.util;

import java.util.HashMap;
import strings.StringDecoder;

public class StringTable {

    /**
     * Shared by every caller; it starts empty and only populate adds to it. Lookups lowercase the
     * key first, so a stored key containing uppercase letters can never be matched.
     */
    private static final HashMap<String, String> entries = new HashMap<>();

    // Looks up the lowercased key; falls back to the original key when absent.
    public static String translate(String key) {
        // Lowercasing uses the default locale, and a null key throws NullPointerException here.
        // For example, "Menu" and "MENU" both look up "menu".
        String norm = key.toLowerCase();
        if (entries.containsKey(norm)) {
            return entries.get(norm);
        }
        // Returns the caller's key unchanged, not the lowercased form, so a miss on "Menu" yields
        // "Menu".
        return key;
    }

    /**
     * Each put overwrites any earlier value under an equal key, so calling this again, or two
     * pairs sharing a decoded key, leaves the last value written.
     */
    public static void populate() {
        // Java evaluates arguments left to right, so each line decodes the key before its value
        // and then stores the pair.
        entries.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        entries.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        entries.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        entries.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        entries.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        entries.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        entries.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        entries.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        entries.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        entries.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        entries.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        entries.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        entries.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        entries.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        entries.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        entries.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        entries.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        entries.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        entries.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        entries.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        entries.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        entries.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        entries.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        entries.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        entries.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        entries.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        entries.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        entries.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        entries.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        entries.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        entries.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        entries.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        entries.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        entries.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        entries.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        entries.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        entries.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    }

}
