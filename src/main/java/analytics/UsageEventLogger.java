/*
 * Sends purchase and custom events to Firebase Analytics and keeps running revenue totals in
 * Prefs. handlePayload logs the payload's fields, then passes a positive purchase value to
 * processAmount. processAmount first clears all totals when a day has passed, then adds the amount
 * to a daily total and to each weighted bucket. Each total is stored until it reaches 0.01, when
 * it is reported and reset to zero. The constructor sets the Firebase instance and the weights
 * once, and every Firebase call is skipped while that instance is null.
 */
package analytics;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.constants.StringChecks;
import app.util.AppContext;
import app.util.DisplayInfo;
import app.util.Logger;
import app.util.Prefs;

import tracking.AdjustTracker;

import strings.StringDecoder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * Common logging for custom events
 **/
public class UsageEventLogger {

    private final String logTag = StringDecoder.decode("", "");
    /**
     * Maps each bucket id to the fraction of every amount that bucket accumulates. initialize
     * fills it, and its keys also name the Prefs entries and the reported events.
     */
    private final Map<String, Double> weights = new HashMap<>();
    private final String dailyTotalKey = StringDecoder.decode("", "");

    private boolean debugEnabled;
    private FirebaseAnalytics analytics = null;

    public UsageEventLogger() {
        initialize();
    }

    /**
     * Returns true when at least 24 whole hours separate now from the stored start time, and moves
     * that time forward by whole days so it keeps its original hour. Example: with the stored time
     * at hour 100 and now at hour 150, the difference is 50, the carry is 48 hours and the new
     * start is hour 148. With nothing stored, the start is 0, the difference is huge, and the
     * start becomes the current time.
     */
    private boolean rolloverIfDayPassed() {
        String key = StringDecoder.decode("", "");
        long lastTime = Prefs.getLong(key, 0);
        long currentTime = System.currentTimeMillis();

        // These are hours since the epoch, and truncation means the check compares whole hours,
        // not exact milliseconds.
        int currentHours = (int)(currentTime / (60 * 60 * 1000));
        int lastHours = (int)(lastTime / (60 * 60 * 1000));

        int diff = currentHours - lastHours;
        if (diff >= 24) {
            long carry = (diff / 24) * 24 * 60 * 60 * 1000L;
            if (lastTime != 0) {
                lastTime += carry;
            } else {
                lastTime = currentTime;
            }
            Prefs.putLong(key, lastTime);
            return true;
        }
        return false;
    }

    private void processAmount(double amount) {
        if (debugEnabled) {
            Logger.logVerbose(logTag, StringDecoder.decode("", "") + amount);
        }

        // The reset must come before accumulating, so the new amount counts toward the fresh day
        // instead of being wiped.
        if (rolloverIfDayPassed()) {
            Logger.logVerbose(logTag, StringDecoder.decode("", ""));
            Prefs.putFloat(dailyTotalKey, 0f);
            for (String key : weights.keySet()) {
                Prefs.putFloat(prefixKey(key), 0f);
            }
        }

        accumulateDaily(amount);
        flushWeightedEvents(amount);
    }

    private void initialize() {
        Context context = AppContext.getInstance().getContext();
        analytics = FirebaseAnalytics.getInstance(context);
        debugEnabled = DisplayInfo.isDebuggable();

        weights.put(StringDecoder.decode("", ""), 0.9);
        weights.put(StringDecoder.decode("", ""), 0.8);
        weights.put(StringDecoder.decode("", ""), 0.7);
        weights.put(StringDecoder.decode("", ""), 0.6);
        weights.put(StringDecoder.decode("", ""), 0.5);
    }

    /**
     * For each bucket, adds weight times amount to its stored value. At 0.01 or more, it logs a
     * Firebase event with that value, flags it with AnalyticsTracker and resets the bucket; below
     * that, it stores the new sum. Example: amount 0.006 with weight 0.5 stores 0.003, while
     * amount 2 with weight 0.9 reports 1.8 at once.
     */
    private void flushWeightedEvents(double amount) {
        // Returning here leaves the buckets untouched, so amounts that arrive while analytics is
        // null are never added to them.
        if (analytics == null) return;

        for (Map.Entry<String, Double> entry : weights.entrySet()) {
            // Failures are caught per entry, so one failing bucket does not stop the others.
            try {
                String eventId = entry.getKey();
                double weight = entry.getValue();
                String cacheKey = prefixKey(eventId);

                float current = Prefs.getFloat(cacheKey, 0f);
                // The sum is stored as a float, so it keeps less precision than the double inputs.
                float updated = (float)(current + weight * amount);

                if (debugEnabled) {
                    Logger.logVerbose(logTag, StringDecoder.decode("", "") + updated);
                }

                if (updated >= 0.01f) {
                    Bundle bundle = new Bundle();
                    bundle.putDouble(StringDecoder.decode("", ""), updated);
                    bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

                    String fullEventName = prefixEventName(StringDecoder.decode("", "") + eventId);
                    analytics.logEvent(fullEventName, bundle);

                    AnalyticsTracker.getInstance().trackFlaggedEvent(StringDecoder.decode("", "") + eventId, true, false, false);

                    if (debugEnabled) {
                        Logger.logVerbose(logTag, StringDecoder.decode("", "") + eventId);
                    }

                    Prefs.putFloat(cacheKey, 0f);
                } else {
                    Prefs.putFloat(cacheKey, updated);
                }
            } catch (Exception e) {
                // Ignore partial failures
            }
        }
    }

    /**
     * Follows the same threshold rule as the buckets, but with the full amount. Example: a stored
     * 0.004 plus 0.003 is stored as 0.007, and a later amount that brings it to 0.01 or more is
     * reported through reportDailyTotal and reset.
     */
    private void accumulateDaily(double incoming) {
        float stored = Prefs.getFloat(dailyTotalKey, 0f);
        float total = (float)(stored + incoming);

        Logger.logVerbose(logTag, StringDecoder.decode("", "") + total);

        if (total >= 0.01f) {
            reportDailyTotal(total);
            Prefs.putFloat(dailyTotalKey, 0f);
        } else {
            Prefs.putFloat(dailyTotalKey, total);
        }
    }

    /**
     * Passes false for notifySystem and then makes its own trackFlaggedEvent call, with the same
     * flags that logValueEvent would use.
     */
    private void reportDailyTotal(double value) {
        logValueEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""), value, false);
        AnalyticsTracker.getInstance().trackFlaggedEvent(StringDecoder.decode("", ""), true, false, false);
    }

    /**
     * Logs the payload's fields first, whatever happens next. getDouble throws on a missing or
     * non-numeric field, and that error or any parse error is swallowed. Zero and negative values
     * are dropped, so only positive amounts reach the totals.
     */
    public void handlePayload(String json) {
        logJsonEvent(json);
        try {
            JSONObject payload = new JSONObject(json);
            double iapValue = payload.getDouble(StringDecoder.decode("", ""));
            if (iapValue > 0) {
                processAmount(iapValue);
            }
        } catch (Exception ignored) {
            // Silent ignore
        }
    }

    /**
     * Copies selected payload fields into one Firebase event. optString and optDouble fall back to
     * default values for absent fields, so the event is still sent.
     */
    private void logJsonEvent(String json) {
        try {
            if (analytics == null) return;

            JSONObject obj = new JSONObject(json);
            Bundle params = new Bundle();
            params.putString(StringDecoder.decode("", ""), obj.optString(StringDecoder.decode("", "")));
            params.putString(StringDecoder.decode("", ""), obj.optString(StringDecoder.decode("", "")));
            params.putString(StringDecoder.decode("", ""), obj.optString(StringDecoder.decode("", "")));
            params.putString(StringDecoder.decode("", ""), obj.optString(StringDecoder.decode("", "")));
            params.putDouble(StringDecoder.decode("", ""), obj.optDouble(StringDecoder.decode("", "")));
            params.putString(StringDecoder.decode("", ""), obj.optString(StringDecoder.decode("", "")));

            analytics.logEvent(StringDecoder.decode("", ""), params);
        } catch (Exception ignored) {
            // Silent ignore
        }
    }

    private String prefixKey(String key) {
        return StringDecoder.decode("", "") + key;
    }

    /**
     * Copies each top-level JSON value of type String, Double, Float, Integer, Long or Boolean
     * into the bundle under its own key. Nested objects, arrays, JSON null and other number types
     * are skipped. If parsing fails partway, the event is still logged with whatever was already
     * copied, which may be nothing.
     */
    public void logEventWithParams(String eventName, String json) {
        if (analytics == null) return;

        Bundle params = new Bundle();
        try {
            JSONObject obj = new JSONObject(json);

            for (Iterator<String> keys = obj.keys(); keys.hasNext();) {
                String key = keys.next();
                if (!TextUtils.isEmpty(key) && obj.has(key)) {
                    Object val = obj.get(key);
                    if (val instanceof String) {
                        params.putString(key, (String) val);
                    } else if (val instanceof Double) {
                        params.putDouble(key, (Double) val);
                    } else if (val instanceof Float) {
                        params.putFloat(key, (Float) val);
                    } else if (val instanceof Integer) {
                        params.putInt(key, (Integer) val);
                    } else if (val instanceof Long) {
                        params.putLong(key, (Long) val);
                    } else if (val instanceof Boolean) {
                        params.putBoolean(key, (Boolean) val);
                    }
                }
            }
        } catch (Exception ignored) {
            // Silent ignore
        }

        analytics.logEvent(eventName, params);
    }

    /**
     * The Firebase event and the optional notifySystem flag are sent only when analytics is set.
     * The AdjustTracker revenue event and the final flagged event under internalName run on every
     * call.
     */
    private void logValueEvent(String eventName, String internalName, double value, boolean notifySystem) {
        if (analytics != null) {
            Bundle params = new Bundle();
            params.putDouble(StringDecoder.decode("", ""), value);
            params.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

            analytics.logEvent(prefixEventName(eventName), params);

            if (notifySystem) {
                AnalyticsTracker.getInstance().trackFlaggedEvent(eventName, true, false, false);
            }

            if (debugEnabled) {
                Logger.logVerbose(logTag, StringDecoder.decode("", "") + eventName);
            }
        }

        // Reported even when analytics is unavailable
        AdjustTracker.trackRevenueEvent(internalName, value, StringDecoder.decode("", ""));

        AnalyticsTracker.getInstance().trackFlaggedEvent(internalName, false, true, false);
    }

    /**
     * Prefixes the event names built in this class's weighted and value events. logEventWithParams
     * and logJsonEvent pass their names to Firebase without it.
     */
    private String prefixEventName(String eventName) {
        return StringChecks.getSecond() + StringDecoder.decode("", "") + eventName;
    }
}
