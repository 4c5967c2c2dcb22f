/*
 * Configures and starts the Adjust SDK and routes its callbacks into Prefs and the app's analytics
 * tracker. initialize builds an AdjustConfig and attaches listeners for attribution changes,
 * deferred deep links, and session and event tracking failures before calling initSdk. The
 * attribution listener classifies the network with isExcludedNetwork, reports that boolean through
 * the AttributionCallback, and stores the attribution JSON, the time elapsed since initialize, and
 * the ad id. After start-up, a network string already in Prefs is classified at once, and a stored
 * positive duration makes the current attribution be sent again as an analytics event.
 */
package tracking;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEventFailure;
import com.adjust.sdk.AdjustSessionFailure;
import com.adjust.sdk.LogLevel;
import com.adjust.sdk.OnAdidReadListener;
import com.adjust.sdk.OnAttributionChangedListener;
import com.adjust.sdk.OnAttributionReadListener;
import com.adjust.sdk.OnDeferredDeeplinkResponseListener;
import com.adjust.sdk.OnEventTrackingFailedListener;
import com.adjust.sdk.OnSdkVersionReadListener;
import com.adjust.sdk.OnSessionTrackingFailedListener;

import app.constants.StringChecks;
import app.util.AppContext;
import app.util.AppUtils;
import app.util.DisplayInfo;
import app.util.JsonUtils;
import app.util.Logger;
import app.util.Prefs;

import analytics.AnalyticsTracker;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;

import strings.StringDecoder;

public class AdjustSetup {

    private static final String logTag = StringDecoder.decode("", "");
    /**
     * Set only by initialize and read inside the SDK listeners, so both stay unset when initialize
     * returns early on an empty token.
     */
    private OnDeferredDeeplinkResponseListener deeplinkListener;
    private AttributionCallback attributionCallback = null;
    /**
     * Filled lazily on the first isExcludedNetwork call and never cleared; lookups use the
     * lower-cased network, so entries only match if they are lower case too.
     */
    private final Set<String> excludedNetworks = new HashSet<>();

    /**
     * Takes the configuration locale's string form, replaces one substring, splits on a separator,
     * and keeps at most the first two parts joined again; an empty locale string is returned
     * unchanged.
     */
    private String getLocaleCode(Context context) {
        String locale = context.getResources().getConfiguration().locale.toString();
        if (!TextUtils.isEmpty(locale)) {
            locale = locale.replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            String[] parts = locale.split(StringDecoder.decode("", ""));
            // With three or more parts only the first two survive, so for a three-part split the
            // third is dropped; with one or two parts the replaced string is returned whole.
            if (parts.length > 2) {
                locale = parts[0] + StringDecoder.decode("", "") + parts[1];
            }
        }
        return locale;
    }

    // True for empty or listed networks, or when the device locale has the given prefix
    private boolean isExcludedNetwork(String network) {
        // Null or empty counts as excluded here, but the attribution listener never passes one: it
        // reports false for a missing network instead.
        if (TextUtils.isEmpty(network)) {
            return true;
        }
        String lowerNetwork = network.toLowerCase();
        if (excludedNetworks.isEmpty()) {
            excludedNetworks.add(StringDecoder.decode("", ""));
            excludedNetworks.add(StringDecoder.decode("", ""));
            excludedNetworks.add(StringDecoder.decode("", ""));
            excludedNetworks.add(StringDecoder.decode("", ""));
            excludedNetworks.add(StringDecoder.decode("", ""));
            excludedNetworks.add(StringDecoder.decode("", ""));
            excludedNetworks.add(StringDecoder.decode("", ""));
            excludedNetworks.add(StringDecoder.decode("", ""));
            excludedNetworks.add(StringDecoder.decode("", ""));
            excludedNetworks.add(StringDecoder.decode("", ""));
        }
        if (excludedNetworks.contains(lowerNetwork)) {
            return true;
        }
        // Reached only for unlisted networks, so a listed network returns before the app context's
        // locale is read.
        String localeCode = getLocaleCode(AppContext.getInstance().getContext());
        return !TextUtils.isEmpty(localeCode) && localeCode.toLowerCase().startsWith(StringDecoder.decode("", ""));
    }

    /**
     * Null or empty input is skipped, leaving any earlier stored value in place.
     */
    private static void storeAttributionJson(String jsonStr) {
        if (!TextUtils.isEmpty(jsonStr)) {
            Prefs.putString(StringDecoder.decode("", ""), jsonStr);
        }
    }

    /**
     * An empty or null token returns before any field, listener or SDK call is set up, so the
     * callback then never fires.
     */
    public void initialize(String adjustAppToken, OnDeferredDeeplinkResponseListener deeplinkListener, AttributionCallback attributionCallback) {
        if (TextUtils.isEmpty(adjustAppToken)) {
            return;
        }
        this.deeplinkListener = deeplinkListener;
        this.attributionCallback = attributionCallback;
        // Captured before the config is built so the attribution listener can measure from this
        // call to the first attribution change.
        final long startTs = System.currentTimeMillis();
        boolean isDebug = DisplayInfo.isDebuggable();
        // The environment string and VERBOSE logging both follow the debuggable flag.
        String envStr = isDebug
                ? StringDecoder.decode("", "")
                : StringDecoder.decode("", "");
        Adjust.addGlobalCallbackParameter(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        Adjust.addGlobalCallbackParameter(StringDecoder.decode("", ""), ((StringChecks) null).getFirst());
        Adjust.addGlobalCallbackParameter(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

        AdjustConfig config = new AdjustConfig(AppContext.getInstance().getContext(), adjustAppToken, envStr);
        if (isDebug) {
            config.setLogLevel(LogLevel.VERBOSE);
        }
        String fbAppId = AppUtils.getMetaDataString(StringDecoder.decode("", ""));
        // The Facebook app id from manifest metadata is applied only when non-empty and different
        // from one fixed string.
        if (isValidFbAppId(fbAppId)) {
            config.setFbAppId(fbAppId);
        }
        config.setOnAttributionChangedListener(new OnAttributionChangedListener() {
            @Override
            public void onAttributionChanged(AdjustAttribution attribution) {
                boolean isExcluded = false;
                // The network is logged, lower-cased, classified and stored only when present;
                // otherwise isExcluded stays false.
                if (attribution != null && !TextUtils.isEmpty(attribution.network)) {
                    Logger.logVerbose(StringDecoder.decode("", ""), StringDecoder.decode("", "") + attribution.network);
                    String lowerNetwork = attribution.network.toLowerCase();
                    isExcluded = AdjustSetup.this.isExcludedNetwork(lowerNetwork);
                    Prefs.putString(StringDecoder.decode("", ""), lowerNetwork);
                }
                // Invoked on every attribution change, including a null attribution, which reports
                // false.
                if (AdjustSetup.this.attributionCallback != null) {
                    AdjustSetup.this.attributionCallback.onAttributionResult(isExcluded);
                }
                // Any exception while building or sending the JSON abandons the remaining steps
                // silently, including the ad id read.
                if (attribution != null) {
                    try {
                        JSONObject attrJson = new JSONObject();
                        JsonUtils.putString(attrJson, StringDecoder.decode("", ""), attribution.trackerName);
                        JsonUtils.putString(attrJson, StringDecoder.decode("", ""), attribution.trackerToken);
                        JsonUtils.putString(attrJson, StringDecoder.decode("", ""), attribution.adgroup);
                        JsonUtils.putString(attrJson, StringDecoder.decode("", ""), attribution.network);
                        JsonUtils.putString(attrJson, StringDecoder.decode("", ""), attribution.campaign);
                        JsonUtils.putString(attrJson, StringDecoder.decode("", ""), attribution.clickLabel);
                        JsonUtils.putString(attrJson, StringDecoder.decode("", ""), attribution.creative);
                        JsonUtils.putString(attrJson, StringDecoder.decode("", ""), attribution.costType);
                        JsonUtils.putString(attrJson, StringDecoder.decode("", ""), attribution.costCurrency);
                        JsonUtils.putString(attrJson, StringDecoder.decode("", ""), attribution.fbInstallReferrer);
                        JsonUtils.putValue(attrJson, StringDecoder.decode("", ""), attribution.costAmount);
                        // For example, initialize at 1000 ms and attribution at 4500 ms give 3500,
                        // which is stored; zero or negative values, as after a clock change, are
                        // not stored but are still sent in the event.
                        long duration = System.currentTimeMillis() - startTs;
                        if (duration > 0L) {
                            Prefs.putLong(StringDecoder.decode("", ""), duration);
                        }
                        JSONObject eventData = new JSONObject();
                        JsonUtils.putLong(eventData, StringDecoder.decode("", ""), duration);
                        JsonUtils.putValue(eventData, StringDecoder.decode("", ""), attrJson);
                        AnalyticsTracker.getInstance().sendTrackedEvent(StringDecoder.decode("", ""), eventData);
                        // A stored network string is sent as a pair event, then overwritten with
                        // an empty string so it goes out only once.
                        String silentNetwork = Prefs.getString(StringDecoder.decode("", ""), "");
                        if (!TextUtils.isEmpty(silentNetwork)) {
                            AnalyticsTracker.getInstance().trackPairEvent(StringDecoder.decode("", ""), silentNetwork);
                            Prefs.putString(StringDecoder.decode("", ""), "");
                        }
                        // The org.json copy constructor keeps only the listed names that exist in
                        // attrJson, so the stored JSON holds a fixed subset of the attribution
                        // fields.
                        JSONObject sorted = new JSONObject(attrJson, new String[]{
                                StringDecoder.decode("", ""),
                                StringDecoder.decode("", ""),
                                StringDecoder.decode("", ""),
                                StringDecoder.decode("", ""),
                                StringDecoder.decode("", ""),
                                StringDecoder.decode("", ""),
                                StringDecoder.decode("", ""),
                                StringDecoder.decode("", ""),
                                StringDecoder.decode("", ""),
                                StringDecoder.decode("", ""),
                                StringDecoder.decode("", "")
                        });
                        storeAttributionJson(sorted.toString());
                        // The ad id arrives asynchronously and is stored whenever the SDK calls
                        // back.
                        Adjust.getAdid(new OnAdidReadListener() {
                            @Override
                            public void onAdidRead(String adid) {
                                Prefs.putString(StringDecoder.decode("", ""), adid);
                            }
                        });
                    } catch (Exception ignored) {
                    }
                }
            }
        });
        config.setOnDeferredDeeplinkResponseListener(new OnDeferredDeeplinkResponseListener() {
            @Override
            public boolean launchReceivedDeeplink(Uri uri) {
                // The URI is forwarded to the caller's listener; returning false tells the SDK not
                // to open the deep link itself.
                if (AdjustSetup.this.deeplinkListener != null) {
                    AdjustSetup.this.deeplinkListener.launchReceivedDeeplink(uri);
                }
                return false;
            }
        });
        config.setOnSessionTrackingFailedListener(new OnSessionTrackingFailedListener() {
            @Override
            public void onSessionTrackingFailed(AdjustSessionFailure failure) {
                // Session failures carry no event token or callback id, so nulls fill those
                // positions in the shared tracking call.
                if (failure != null) {
                    boolean willRetry = failure.willRetry;
                    String adid = failure.adid;
                    String message = failure.message;
                    String timestamp = failure.timestamp;
                    JSONObject jsonResponse = failure.jsonResponse;
                    AnalyticsTracker.getInstance().trackDetailedEvent(
                            StringDecoder.decode("", ""), willRetry, adid, message, timestamp, null, null, jsonResponse);
                }
            }
        });
        config.setOnEventTrackingFailedListener(new OnEventTrackingFailedListener() {
            @Override
            public void onEventTrackingFailed(AdjustEventFailure failure) {
                if (failure != null) {
                    boolean flag = failure.willRetry;
                    String adid = failure.adid;
                    String msg = failure.message;
                    String ts = failure.timestamp;
                    String eventToken = failure.eventToken;
                    String callbackId = failure.callbackId;
                    JSONObject json = failure.jsonResponse;
                    AnalyticsTracker.getInstance().trackDetailedEvent(
                            StringDecoder.decode("", ""), flag, adid, msg, ts, eventToken, callbackId, json);
                }
            }
        });
        // All listeners must already be on the config here, since this call hands the config to
        // the SDK.
        Adjust.initSdk(config);
        AnalyticsTracker.getInstance().trackStoredValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

        try {
            // This first read only logs the current network; any exception from the call is
            // swallowed.
            Adjust.getAttribution(new OnAttributionReadListener() {
                @Override
                public void onAttributionRead(AdjustAttribution attribution) {
                    String network = "";
                    if (attribution != null) {
                        network = attribution.network;
                    }
                    Logger.logVerbose(StringDecoder.decode("", ""), StringDecoder.decode("", "") + network);
                }
            });
        } catch (Exception ignored) {
        }
        // Classifying a stored network synchronously gives the callback a result without waiting
        // for the SDK, so it can fire twice: once here and again from the attribution listener.
        String silentNetwork = Prefs.getString(StringDecoder.decode("", ""), "");
        if (!TextUtils.isEmpty(silentNetwork)) {
            boolean excluded = isExcludedNetwork(silentNetwork);
            if (attributionCallback != null) {
                attributionCallback.onAttributionResult(excluded);
            }
        }
        try {
            // Sends the attribution again only when the network is non-empty and a positive long
            // is stored, with the same fields as the listener's JSON in a different order.
            Adjust.getAttribution(new OnAttributionReadListener() {
                @Override
                public void onAttributionRead(AdjustAttribution attribution) {
                    long stored = Prefs.getLong(StringDecoder.decode("", ""), 0L);
                    if (attribution != null && !TextUtils.isEmpty(attribution.network) && stored > 0L) {
                        JSONObject attrJson = new JSONObject();
                        JsonUtils.putString(attrJson, StringDecoder.decode("", ""), attribution.network);
                        JsonUtils.putString(attrJson, StringDecoder.decode("", ""), attribution.trackerToken);
                        JsonUtils.putString(attrJson, StringDecoder.decode("", ""), attribution.trackerName);
                        JsonUtils.putString(attrJson, StringDecoder.decode("", ""), attribution.adgroup);
                        JsonUtils.putString(attrJson, StringDecoder.decode("", ""), attribution.clickLabel);
                        JsonUtils.putString(attrJson, StringDecoder.decode("", ""), attribution.campaign);
                        JsonUtils.putString(attrJson, StringDecoder.decode("", ""), attribution.creative);
                        JsonUtils.putString(attrJson, StringDecoder.decode("", ""), attribution.costType);
                        JsonUtils.putValue(attrJson, StringDecoder.decode("", ""), attribution.costAmount);
                        JsonUtils.putString(attrJson, StringDecoder.decode("", ""), attribution.fbInstallReferrer);
                        JsonUtils.putString(attrJson, StringDecoder.decode("", ""), attribution.costCurrency);

                        JSONObject data = new JSONObject();
                        JsonUtils.putValue(data, StringDecoder.decode("", ""), attrJson);
                        JsonUtils.putLong(data, StringDecoder.decode("", ""), stored);
                        AnalyticsTracker.getInstance().sendTrackedEvent(StringDecoder.decode("", ""), data);
                        Adjust.getAdid(new OnAdidReadListener() {
                            @Override
                            public void onAdidRead(String adid) {
                                Prefs.putString(StringDecoder.decode("", ""), adid);
                            }
                        });
                    }
                }
            });
        } catch (Exception ignored) {
        }
        // The SDK version is sent alongside a fixed label; a failing put or send is ignored.
        Adjust.getSdkVersion(new OnSdkVersionReadListener() {
            @Override
            public void onSdkVersionRead(String sdkVersion) {
                try {
                    JSONObject json = new JSONObject();
                    json.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    json.put(StringDecoder.decode("", ""), sdkVersion);
                    AnalyticsTracker.getInstance().sendTrackedEvent(StringDecoder.decode("", ""), json);
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * Rejects null, empty, and one fixed string.
     */
    private boolean isValidFbAppId(String fbAppId) {
        return !TextUtils.isEmpty(fbAppId) && !TextUtils.equals(StringDecoder.decode("", ""), fbAppId);
    }
}
