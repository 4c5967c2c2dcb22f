// Stand-in for the LevelPlay ads SDK (an AAR, and an ad service that can't run here): a banner view: loadAd fills at once and the banner displays; a destroyed banner fails to load.
package com.unity3d.mediation.banner;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;

public class LevelPlayBannerAdView extends FrameLayout {
    private final String adUnitId;
    private LevelPlayBannerAdViewListener listener;
    private boolean destroyed;

    public LevelPlayBannerAdView(Context context, String adUnitId) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setBannerListener(LevelPlayBannerAdViewListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (destroyed) {
            listener.onAdLoadFailed(new LevelPlayAdError(510, "Banner destroyed"));
            return;
        }
        Log.i("LevelPlay", "banner " + adUnitId);
        LevelPlayAdInfo info = new LevelPlayAdInfo(adUnitId, "BANNER", null);
        listener.onAdLoaded(info);
        listener.onAdDisplayed(info);
    }

    public void destroy() {
        destroyed = true;
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
