/*
 * Turns app, session and ad data into JSON payloads and reports them to Adjust as events whose
 * token is read from SessionConfig's getUrl. Most public methods copy their arguments into a
 * JSONObject and pass it to sendTrackedEvent, which wraps it with an event name inside one string
 * callback parameter and sends nothing when the token is empty. Ad impressions take a longer path:
 * trackAdImpression builds a revenue event, then trackRevenueLogs, which for one matching ad unit
 * id also reports Adjust ad revenue and hands the same JSON string to three other loggers. The
 * only shared state is the lazily created singleton.
 */
package analytics;

import android.net.Uri;
import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.adjust.sdk.AdjustEvent;

import org.json.JSONObject;

import app.bridge.SessionConfig;
import app.items.ItemRecord;
import app.constants.StringChecks;
import app.sdk.AppManager;
import app.util.Logger;

import static strings.StringDecoder.decode;

/**
 * Analytics helper used to track app events.
 */
public class AnalyticsTracker {

    /**
     * Written only inside getInstance; callers reach the tracker through that method because the
     * constructor is private.
     */
    private static AnalyticsTracker instance;

    /**
     * Returns the singleton instance of the AnalyticsTracker.
     *
     * @return the shared AnalyticsTracker instance.
     */
    public static AnalyticsTracker getInstance() {
        // The unlocked check skips synchronization once the instance exists; the second check
        // inside the lock stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (AnalyticsTracker.class) {
                if (instance == null) {
                    instance = new AnalyticsTracker();
                }
            }
        }
        return instance;
    }

    /**
     * Acts only when adUnitId equals the decoded id; equals is called on the decoded string, so a
     * null adUnitId simply does not match. Any exception, such as from a null adModel, silently
     * abandons every remaining step, including the Adjust revenue call and all three loggers.
     */
    private void trackRevenueLogs(String adUnitId, String adLabel, ItemRecord adModel) {
        if (decode("", "").equals(adUnitId)) {
            try {
                // JSONObject.put with a double throws JSONException for NaN, so a NaN score is
                // replaced with 0.0; without this the whole block would be skipped.
                double ecpm = Double.isNaN(adModel.getScore())
                        ? 0.0
                        : adModel.getScore();
                JSONObject jSONObject = new JSONObject();
                jSONObject.put(decode("", ""), adLabel);
                jSONObject.put(decode("", ""), ecpm);
                jSONObject.put(decode("", ""), decode("", ""));
                jSONObject.put(decode("", ""), adModel.getSource());
                jSONObject.put(decode("", ""), adModel.getLabel());
                jSONObject.put(decode("", ""), adModel.getSummary());
                jSONObject.put(decode("", ""), ecpm);
                jSONObject.put(decode("", ""), decode("", ""));
                // The payload is serialized once and the same string goes to all three consumers
                // below.
                String message = jSONObject.toString();
                // Receives the raw adModel, so Adjust revenue uses getScore directly rather than
                // the NaN-cleaned ecpm.
                trackAdRevenue(adModel);
                new UsageEventLogger().handlePayload(message);
                new RevenueTracker().onPurchaseJson(message);
                AppManager.getInstance().getEventTracker().logReplay(message);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Puts eventData in unwrapped, without the event-name layer that sendTrackedEvent adds; with
     * org.json, putting a null value removes the key, so a null eventData is simply absent from
     * the payload.
     */
    private void trackCustomEvent(JSONObject eventData) {
        try {
            // The session value doubles as the Adjust event token; TextUtils.isEmpty covers both
            // null and empty, and either ends the call with nothing sent.
            String eventName = SessionConfig.getInstance().getUrl();
            if (TextUtils.isEmpty(eventName)) {
                return;
            }
            AdjustEvent event = new AdjustEvent(eventName);
            JSONObject parameters = new JSONObject();
            parameters.put(decode("", ""), decode("", ""));
            parameters.put(decode("", ""), eventData);
            // Adjust callback parameters are strings, so the nested JSON travels as one serialized
            // value.
            event.addCallbackParameter(decode("", ""), parameters.toString());
            Adjust.trackEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void trackAdRevenue(ItemRecord adModel) {
        // Ad revenue reaches Adjust only when StringChecks.firstPairMatches() returns true;
        // otherwise this method does nothing.
        if (StringChecks.firstPairMatches()) {
            try {
                AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue(decode("", ""));
                // The second argument of setRevenue is the currency code Adjust records with the
                // amount.
                adjustAdRevenue.setRevenue(adModel.getScore(), decode("", ""));
                adjustAdRevenue.setAdRevenueNetwork(adModel.getSource());
                adjustAdRevenue.setAdRevenueUnit(adModel.getSummary());
                adjustAdRevenue.setAdRevenuePlacement(adModel.getLabel());
                Adjust.trackAdRevenue(adjustAdRevenue);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Copies selected ad fields and a NaN-safe ecpm into one JSON object and routes it through
     * sendTrackedEvent, so it shares that method's token check.
     */
    private void buildRevenueEvent(String adUnitId, String adLabel,
                                   String screenTag, String eventTag, double ecpm,
                                   String networkTag, String typeTag, String sourceTag, String stageTag) {
        try {
            // Same NaN guard as in trackRevenueLogs, since put would otherwise throw and drop the
            // event.
            double value = Double.isNaN(ecpm) ? 0.0 : ecpm;
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(decode("", ""), adUnitId);
            jSONObject.put(decode("", ""), adLabel);
            jSONObject.put(decode("", ""), networkTag);
            jSONObject.put(decode("", ""), typeTag);
            jSONObject.put(decode("", ""), sourceTag);
            jSONObject.put(decode("", ""), stageTag);
            jSONObject.put(decode("", ""), value);
            sendTrackedEvent(decode("", ""), jSONObject);
        } catch (Exception ignored) {
        }
    }

    /**
     * Unlike trackCustomEvent, adds an extra wrapper object; a null eventData yields an empty
     * wrapper instead of a missing key.
     */
    private void trackParamsEvent(JSONObject eventData) {
        try {
            String eventName = SessionConfig.getInstance().getUrl();
            if (TextUtils.isEmpty(eventName)) {
                return;
            }
            AdjustEvent event = new AdjustEvent(eventName);
            JSONObject parameters = new JSONObject();
            JSONObject paramsWrapper = new JSONObject();
            if (eventData != null) {
                paramsWrapper.put(decode("", ""), eventData);
            }
            parameters.put(decode("", ""), decode("", ""));
            parameters.put(decode("", ""), paramsWrapper);
            event.addCallbackParameter(decode("", ""), parameters.toString());
            Adjust.trackEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tracks an event carrying a key-value string pair.
     *
     * @param key   The key to send.
     * @param value The value to send.
     */
    public void trackStoredValue(String key, String value) {
        // A null key or value is left out of the payload, because org.json's put with null removes
        // the entry.
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(decode("", ""), key);
            jSONObject.put(decode("", ""), value);
            sendTrackedEvent(decode("", ""), jSONObject);
        } catch (Exception e) {
        }
    }

    /**
     * Triggers a simple event tracking.
     */
    public void trackSimpleEvent() {
        // With null details the payload carries only the event name.
        sendTrackedEvent(decode("", ""), null);
    }

    /**
     * Tracks a user property built from the primary key.
     */
    public void trackSessionStart() {
        // The property name comes from StringChecks.getFirst() and the value is a fixed decoded
        // string.
        trackUserProperty(StringChecks.getFirst(), decode("", ""));
    }

    /**
     * Tracks a deep link URL if present in a URI.
     *
     * @param uri The deep link URI.
     */
    public void trackDeepLink(Uri uri) {
        // url stays empty when uri is null or converts to an empty string, and the event is sent
        // in every case.
        String url = "";
        JSONObject jSONObject = new JSONObject();
        try {
            String deepLink = "";
            if (uri != null) {
                jSONObject.put(decode("", ""), decode("", ""));
                deepLink = uri.toString();
                try {
                    if (!TextUtils.isEmpty(deepLink)) {
                        url = deepLink;
                    }
                    jSONObject.put(decode("", ""), url);
                } catch (Exception e) {
                    url = deepLink;
                }
            } else {
                // A null uri still produces an event, with its own marker value and an empty link
                // field.
                jSONObject.put(decode("", ""), decode("", ""));
                jSONObject.put(decode("", ""), "");
            }
        } catch (Exception ignored) {
        }
        // Runs outside the try, so the log line and the send happen even if building the JSON
        // failed partway.
        Logger.logInfo(decode("", ""), decode("", "") + url);
        sendTrackedEvent(decode("", ""), jSONObject);
    }

    /**
     * Tracks custom application timing info.
     *
     * @param timingName The timing event name.
     * @param duration   The first timing value.
     * @param timing     The second timing value.
     * @param offset     The value sent divided by 1000.
     */
    public void trackTiming(String timingName, long duration, long timing, long offset) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(decode("", ""), timingName);
            jSONObject.put(decode("", ""), duration);
            jSONObject.put(decode("", ""), timing);
            // Floating-point division keeps fractions: an offset of 1500 is sent as 1.5, where
            // integer division would give 1.
            jSONObject.put(decode("", ""), offset / 1000.0);
            sendTrackedEvent(decode("", ""), jSONObject);
        } catch (Exception ignored) {
        }
    }

    /**
     * Tracks custom key-value property tracking.
     */
    public void trackUserProperty(String propertyName, String propertyValue) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(decode("", ""), propertyName);
            jSONObject.put(decode("", ""), propertyValue);
            sendTrackedEvent(decode("", ""), jSONObject);
        } catch (Exception ignored) {
        }
    }

    /**
     * Tracks an ad impression revenue with extended details.
     */
    public void trackAdImpression(String adUnitId, String adLabel, ItemRecord adModel) {
        // adModel must be non-null; its getters run here outside any try and would throw before
        // anything is sent.
        buildRevenueEvent(adUnitId, adLabel, adModel.getRegion(), adModel.getStatus(), adModel.getScore(),
                adModel.getAuthor(), adModel.getSummary(), adModel.getSource(), adModel.getStatus());
        // Runs after the revenue event, so the generic event is sent even when the ad unit id does
        // not match.
        trackRevenueLogs(adUnitId, adLabel, adModel);
    }

    /**
     * Tracks additional event tags and metadata.
     */
    public void trackOptionalFields(String tag, String key, String optValue1, String optValue2) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(decode("", ""), tag);
            // Optional fields are added only when non-empty, so receivers see absent keys rather
            // than empty strings.
            if (!TextUtils.isEmpty(key)) {
                jSONObject.put(decode("", ""), key);
            }
            if (!TextUtils.isEmpty(optValue1)) {
                jSONObject.put(decode("", ""), optValue1);
            }
            if (!TextUtils.isEmpty(optValue2)) {
                jSONObject.put(decode("", ""), optValue2);
            }
            sendTrackedEvent(decode("", ""), jSONObject);
        } catch (Exception ignored) {
        }
    }

    /**
     * Tracks the event in the Adjust analytics system.
     *
     * @param eventName  The unique name of the event.
     * @param extraDetails Additional JSON data.
     */
    public void sendTrackedEvent(String eventName, JSONObject extraDetails) {
        // Central sender for most public methods: the event name and optional details are nested
        // in an inner object, combined with a fixed decoded entry, serialized into one callback
        // parameter and passed to Adjust.trackEvent.
        try {
            String url = SessionConfig.getInstance().getUrl();
            if (TextUtils.isEmpty(url)) {
                return;
            }
            AdjustEvent adjustEvent = new AdjustEvent(url);
            JSONObject callbackParam = new JSONObject();
            JSONObject dynamicData = new JSONObject();
            dynamicData.put(decode("", ""), eventName);
            // Null details leave that key out, so the inner object then holds only the event name.
            if (extraDetails != null) {
                dynamicData.put(decode("", ""), extraDetails);
            }
            callbackParam.put(decode("", ""), decode("", ""));
            callbackParam.put(decode("", ""), dynamicData);
            adjustEvent.addCallbackParameter(decode("", ""), callbackParam.toString());
            Adjust.trackEvent(adjustEvent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tracks an event with full context details.
     */
    public void trackDetailedEvent(String adId, boolean isPremium, String timestamp, String eventType,
                                   String levelId, String position, String extra1, JSONObject eventData) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(decode("", ""), adId);
            jSONObject.put(decode("", ""), isPremium);
            jSONObject.put(decode("", ""), timestamp);
            jSONObject.put(decode("", ""), eventType);
            jSONObject.put(decode("", ""), levelId);
            if (!TextUtils.isEmpty(position)) {
                jSONObject.put(decode("", ""), position);
            }
            if (!TextUtils.isEmpty(extra1)) {
                jSONObject.put(decode("", ""), extra1);
            }
            // Added without a null check; with org.json, a null eventData removes the key instead
            // of storing null.
            jSONObject.put(decode("", ""), eventData);
            sendTrackedEvent(decode("", ""), jSONObject);
        } catch (Exception ignored) {
        }
    }

    /**
     * Tracks an event with flagged attributes.
     */
    public void trackFlaggedEvent(String adId, boolean isVip, boolean isTester, boolean isFirstTime) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(decode("", ""), adId);
            // Each true flag appends two decoded pieces; afterwards the last character of the
            // result is removed, but only when at least one flag was set. With isVip and
            // isFirstTime true, four pieces are appended and then trimmed by one character; with
            // no flags an empty string is sent.
            StringBuilder shortCode = new StringBuilder();
            if (isVip) {
                shortCode.append(decode("", ""));
                shortCode.append(decode("", ""));
            }
            if (isTester) {
                shortCode.append(decode("", ""));
                shortCode.append(decode("", ""));
            }
            if (isFirstTime) {
                shortCode.append(decode("", ""));
                shortCode.append(decode("", ""));
            }
            if (shortCode.length() > 0) {
                shortCode.deleteCharAt(shortCode.length() - 1);
            }
            jSONObject.put(decode("", ""), shortCode.toString());
            sendTrackedEvent(decode("", ""), jSONObject);
        } catch (Exception ignored) {
        }
    }

    /**
     * Tracks an event with key-value pair data.
     */
    public void trackPairEvent(String paramKey, String approvalFlag) {
        // Both values go into the payload unchecked; a null one is dropped by put.
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(decode("", ""), paramKey);
            jSONObject.put(decode("", ""), approvalFlag);
            sendTrackedEvent(decode("", ""), jSONObject);
        } catch (Exception ignored) {
        }
    }

    /**
     * Private so that getInstance is the only way to obtain the tracker.
     */
    private AnalyticsTracker() {
    }

    /**
     * Tracks custom parameterized event data.
     *
     * @param eventData Custom event parameters.
     */
    public void trackCustomData(JSONObject eventData) {
        // Public entry point for trackCustomEvent, so eventData is sent without the event-name
        // wrapper that sendTrackedEvent adds.
        trackCustomEvent(eventData);
    }
}
