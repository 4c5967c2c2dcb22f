// Stand-in for the LevelPlay ads SDK (an AAR, and an ad service that can't run here): a full-screen ad unit: loadAd fills at once, showAd displays then closes, an ad not ready fails to display.
package com.unity3d.mediation.interstitial;

import android.app.Activity;
import android.util.Log;

import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;

public class LevelPlayInterstitialAd {
    private final String adUnitId;
    private LevelPlayInterstitialAdListener listener;
    private boolean ready;

    public LevelPlayInterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setListener(LevelPlayInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        Log.i("LevelPlay", "load " + adUnitId);
        ready = true;
        listener.onAdLoaded(new LevelPlayAdInfo(adUnitId, "INTERSTITIAL", null));
    }

    public boolean isAdReady() {
        return ready;
    }

    public void showAd(Activity activity, String placementName) {
        LevelPlayAdInfo info = new LevelPlayAdInfo(adUnitId, "INTERSTITIAL", placementName);
        if (!ready) {
            listener.onAdDisplayFailed(new LevelPlayAdError(509, "No ads to show"), info);
            return;
        }
        ready = false;
        Log.i("LevelPlay", "show " + adUnitId + " at " + placementName);
        listener.onAdDisplayed(info);
        listener.onAdClosed(info);
    }
}
