// Stand-in for the Adjust SDK (an AAR, not on Maven's class path): the static entry points; it logs what it receives and no server answers.
package com.adjust.sdk;


import android.util.Log;

import java.util.UUID;

public class Adjust {
    private static final String TAG = "Adjust";
    private static String adid;

    public static void addGlobalCallbackParameter(String key, String value) {
        Log.i(TAG, "global callback parameter " + key + "=" + value);
    }

    public static void initSdk(AdjustConfig config) {
        Log.i(TAG, "init " + config.appToken + " in " + config.environment);
    }

    public static void trackEvent(AdjustEvent event) {
        Log.i(TAG, "event " + event.token + " revenue=" + event.revenue + " " + event.currency
                + " order=" + event.orderId + " callback=" + event.callbackParameters);
    }

    public static void trackAdRevenue(AdjustAdRevenue adRevenue) {
        Log.i(TAG, "ad revenue " + adRevenue.source + " " + adRevenue.revenue + " " + adRevenue.currency
                + " network=" + adRevenue.network + " unit=" + adRevenue.unit + " placement=" + adRevenue.placement);
    }

    public static void onPause() {
        Log.i(TAG, "pause");
    }

    public static void onResume() {
        Log.i(TAG, "resume");
    }

    /** No attribution server here: no attribution arrives. */
    public static void getAttribution(OnAttributionReadListener listener) {
        listener.onAttributionRead(null);
    }

    /** One random device id for this install. */
    public static void getAdid(OnAdidReadListener listener) {
        if (adid == null) {
            adid = UUID.randomUUID().toString().replace("-", "");
        }
        listener.onAdidRead(adid);
    }

    public static void getSdkVersion(OnSdkVersionReadListener listener) {
        listener.onSdkVersionRead("stand-in");
    }
}
