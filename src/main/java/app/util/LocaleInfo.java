/*
 * Reads the device's secure-settings value, its locale text, a value stored in Prefs and the
 * default country, all through the shared context from AppContext. Only getAndroidId catches
 * failures and falls back to a decoded default.
 */
package app.util;

import android.provider.Settings;
import android.text.TextUtils;

import java.util.Locale;

import strings.StringDecoder;

public class LocaleInfo {
    public LocaleInfo() {
    }

    /**
     * Returns the secure setting named by a decoded key; an empty result and a lookup exception
     * each fall back to a decoded value.
     */
    public static String getAndroidId() {
        try {
            String androidID = Settings.Secure.getString(AppContext.getInstance().getContext().getContentResolver(), StringDecoder.decode("", ""));
            if (TextUtils.isEmpty(androidID)) {
                androidID = StringDecoder.decode("", "");
            }
            return androidID;
        } catch (Exception ignored) {
            return StringDecoder.decode("", "");
        }
    }

    public static String getLocaleString() {
        // Takes the configuration locale as text, e.g. "en_US", applies a decoded replace, then
        // splits on a decoded separator. When there are three or more parts, only parts 0 and 1
        // are kept.
        String locale = AppContext.getInstance().getContext().getResources().getConfiguration().locale.toString();
        if (!TextUtils.isEmpty(locale)) {
            locale = locale.replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            String[] split = locale.split(StringDecoder.decode("", ""));
            if (split.length > 2) {
                locale = split[0] + StringDecoder.decode("", "") + split[1];
            }
        }
        return locale;
    }

    public static String getStoredValue() {
        // Gives "" when nothing is stored under the decoded key.
        return Prefs.getString(StringDecoder.decode("", ""), "");
    }

    public static String getCountryCode() {
        // Reads the default Locale rather than the resource configuration, so the result can
        // differ from getLocaleString and can be empty when no country is set.
        return Locale.getDefault().getCountry();
    }
}
