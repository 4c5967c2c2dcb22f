package flow;

import android.app.Activity;

import com.unity3d.mediation.rewarded.LevelPlayRewardedAd;

import app.items.ItemListener;
import strings.StringDecoder;

// Rewarded ad.
public class SessionFlow extends AdFlow {
    // Set by load(), which AdFlow's constructor calls: no initializer, so it is kept.
    private LevelPlayRewardedAd rewardedAd;

    public SessionFlow(ItemListener listener) {
        super(listener, StringDecoder.decode("", ""));
    }

    @Override
    void load() {
        rewardedAd = new LevelPlayRewardedAd(adUnitId);
        rewardedAd.setListener(this);
        rewardedAd.loadAd();
    }

    public boolean isReady() {
        return rewardedAd.isAdReady();
    }

    @Override
    public void start(Activity activity, String tag) {
        rewardedAd.showAd(activity, tag);
    }
}
