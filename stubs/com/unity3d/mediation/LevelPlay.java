// Stand-in for the LevelPlay ads SDK (an AAR, and an ad service that can't run here): SDK start, rewarded loading and the test suite; it logs what it receives.
package com.unity3d.mediation;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class LevelPlay {
    static final String TAG = "LevelPlay";

    public static void init(String appKey, Map<String, String> params) {
        Log.i(TAG, "init " + appKey + " " + params);
    }

    public static void loadRewardedAds() {
        Log.i(TAG, "rewarded ads loading");
    }

    public static void launchTestSuite(Context context) {
        Log.i(TAG, "test suite in " + context);
    }
}
