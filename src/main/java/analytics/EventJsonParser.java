/*
 * Parses a JSON payload for a revenue amount, a transaction id and a currency, then passes them
 * with the event name to AdjustTracker.trackRawEvent. A parse failure is printed and leaves the
 * default values in place, so the event is still reported.
 */
package analytics;

import org.json.JSONException;
import org.json.JSONObject;

import tracking.AdjustTracker;

import strings.StringDecoder;

public class EventJsonParser {
    public void reportParsedEvent(String eventName, String payloadJson) {
        String transactionId = null;
        String currency = null;
        // Stays -1 when parsing fails; optDouble gives NaN for a missing field.
        double revenue = -1;

        try {
            JSONObject payload = new JSONObject(payloadJson);
            revenue = payload.optDouble(StringDecoder.decode("", ""));
            transactionId = payload.optString(StringDecoder.decode("", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            JSONObject payload = new JSONObject(payloadJson);
            currency = payload.optString(StringDecoder.decode("", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AdjustTracker.trackRawEvent(eventName, revenue, currency, transactionId);
    }
}
