/*
 * Sends Adjust events either with a raw token or with an app event name looked up in a
 * name-to-token map. The map lives in a static field, is persisted as JSON in Prefs by
 * setEventTokens, and is reloaded lazily when the field is empty, so names still resolve after a
 * restart. Every send goes through sendEvent, which attaches revenue and order id only when
 * supplied; pause and resume pass lifecycle changes straight to the SDK.
 */
package tracking;

import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;

import app.util.AppUtils;
import app.util.DisplayInfo;
import app.util.Logger;
import app.util.Prefs;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import strings.StringDecoder;

public class AdjustTracker {

    private static final String logTag = StringDecoder.decode("", "");
    private static Map<String, String> eventTokens = new HashMap<>();

    // Lazily loads the event name -> Adjust token mapping stored as JSON in prefs
    private static Map<String, String> loadEventTokens() {
        // An empty map triggers a reload on every call, so an empty stored mapping re-reads Prefs
        // each time.
        if (eventTokens.isEmpty()) {
            String jsonStr = Prefs.getString(StringDecoder.decode("", ""), "");
            if (!TextUtils.isEmpty(jsonStr)) {
                Map<String, String> parsed = AppUtils.parseJsonToMap(jsonStr);
                eventTokens = (parsed != null) ? parsed : new HashMap<String, String>();
            }
        }
        return eventTokens;
    }

    private static void sendEvent(String eventName, String eventToken, double revenue, String currency, String orderId) {
        AdjustEvent event = new AdjustEvent(eventToken);
        // Revenue is attached only when it is zero or more and a currency is given;
        // trackNamedEvent passes -1 to skip it, while 0 with a currency is still attached.
        if (revenue >= 0 && !TextUtils.isEmpty(currency)) {
            event.setRevenue(revenue, currency);
        }
        if (!TextUtils.isEmpty(orderId)) {
            event.setOrderId(orderId);
        }
        Adjust.trackEvent(event);
        if (DisplayInfo.isDebuggable()) {
            Logger.logDebug(logTag, StringDecoder.decode("", "")
                    + eventName
                    + StringDecoder.decode("", "")
                    + eventToken
                    + StringDecoder.decode("", "")
                    + revenue
                    + StringDecoder.decode("", "")
                    + currency
                    + StringDecoder.decode("", "")
                    + orderId);
        }
    }

    /**
     * Null becomes an empty map, so both the in-memory and persisted mappings are replaced with an
     * empty one.
     */
    public static void setEventTokens(Map<String, String> tokens) {
        if (tokens == null) {
            tokens = new HashMap<>();
        }
        eventTokens = tokens;
        Prefs.putString(StringDecoder.decode("", ""), new JSONObject(tokens).toString());
    }

    public static boolean trackMappedEvent(String eventName, double revenue, String currency, String orderId) {
        // An unmapped name sends nothing and returns false, with only a debug log.
        if (loadEventTokens().containsKey(eventName)) {
            sendEvent(eventName, loadEventTokens().get(eventName), revenue, currency, orderId);
            return true;
        } else {
            Logger.logDebug(logTag, StringDecoder.decode("", "")
                    + eventName
                    + StringDecoder.decode("", ""));
            return false;
        }
    }

    public static void pauseTracking() {
        Adjust.onPause();
    }

    public static boolean trackRawEvent(String eventToken, double revenue, String currency, String orderId) {
        // Always returns true; the null event name only shows up in the debug log.
        sendEvent(null, eventToken, revenue, currency, orderId);
        return true;
    }

    public static void trackNamedEvent(String eventName) {
        trackMappedEvent(eventName, -1, null, null);
    }

    public static void trackRevenueEvent(String eventName, double revenue, String currency) {
        trackMappedEvent(eventName, revenue, currency, null);
    }

    public static void resumeTracking() {
        Adjust.onResume();
    }
}
