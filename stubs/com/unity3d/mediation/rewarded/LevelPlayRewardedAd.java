// Stand-in for the LevelPlay ads SDK (an AAR, and an ad service that can't run here): a rewarded ad unit: loadAd fills at once, showAd displays, pays one reward named after the placement, then closes; an ad not ready fails to display.
package com.unity3d.mediation.rewarded;

import android.app.Activity;
import android.util.Log;

import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;

public class LevelPlayRewardedAd {
    private final String adUnitId;
    private LevelPlayRewardedAdListener listener;
    private boolean ready;

    public LevelPlayRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setListener(LevelPlayRewardedAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        Log.i("LevelPlay", "load rewarded " + adUnitId);
        ready = true;
        listener.onAdLoaded(new LevelPlayAdInfo(adUnitId, "REWARDED", null));
    }

    public boolean isAdReady() {
        return ready;
    }

    public void showAd(Activity activity, String placementName) {
        LevelPlayAdInfo info = new LevelPlayAdInfo(adUnitId, "REWARDED", placementName);
        if (!ready) {
            listener.onAdDisplayFailed(new LevelPlayAdError(509, "No ads to show"), info);
            return;
        }
        ready = false;
        Log.i("LevelPlay", "show rewarded " + adUnitId + " at " + placementName);
        listener.onAdDisplayed(info);
        listener.onAdRewarded(new LevelPlayReward(placementName, 1), info);
        listener.onAdClosed(info);
    }
}
