/*
 * Ties a LevelPlay full-screen ad to an ItemListener. The constructor loads the ad, start shows it
 * with a placement tag, and each callback becomes one listener call. A load failure passes the
 * error code and message; the other callbacks pass an ItemRecord from toRecord, which LoginFlow
 * also uses. Because the constructor calls load, an overriding load in a subclass runs before that
 * subclass's field initializers.
 */
package flow;

import android.app.Activity;

import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAd;
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAdListener;
import com.unity3d.mediation.rewarded.LevelPlayReward;
import com.unity3d.mediation.rewarded.LevelPlayRewardedAdListener;

import app.items.ItemListener;
import app.items.ItemRecord;

// One full-screen ad unit: loaded when the flow is created and again after each close; its
// callbacks reach the flow's ItemListener as ItemRecords. The unit is an interstitial unless the flow
// loads its own (the rewarded flow).
abstract class AdFlow implements LevelPlayInterstitialAdListener, LevelPlayRewardedAdListener {
    /**
     * Receives every report from this flow; set once in the constructor.
     */
    final ItemListener listener;
    /**
     * Unit id used by every load; it must be assigned before load runs, which the constructor's
     * order ensures.
     */
    final String adUnitId;
    /**
     * Replaced by each load, so after a close it refers to the newly requested ad rather than the
     * one just shown.
     */
    LevelPlayInterstitialAd ad;

    AdFlow(ItemListener listener, String adUnitId) {
        this.listener = listener;
        this.adUnitId = adUnitId;
        // Called last in the constructor, once listener and adUnitId are set, because callbacks
        // and the unit id depend on them.
        load();
    }

    void load() {
        // A new ad object is built each time instead of reloading the previous one, and the
        // listener is set before loading starts.
        ad = new LevelPlayInterstitialAd(adUnitId);
        ad.setListener(this);
        ad.loadAd();
    }

    public void start(Activity activity, String tag) {
        ad.showAd(activity, tag);
    }

    /**
     * Maps ad info onto the record's generic fields: placement to label, unit id to summary,
     * format to category, network to source, instance name to author, revenue to score.
     */
    static ItemRecord toRecord(LevelPlayAdInfo info) {
        ItemRecord record = new ItemRecord();
        record.setLabel(info.getPlacementName());
        record.setSummary(info.getAdUnitId());
        record.setCategory(info.getAdFormat());
        record.setSource(info.getAdNetwork());
        record.setAuthor(info.getInstanceName());
        record.setScore(info.getRevenue());
        return record;
    }

    @Override
    public void onAdLoaded(LevelPlayAdInfo adInfo) {
        listener.onLabelSet(toRecord(adInfo));
    }

    @Override
    public void onAdLoadFailed(LevelPlayAdError error) {
        // The only callback here that reports without an ItemRecord.
        listener.onStatusChanged(error.getErrorCode(), error.getErrorMessage());
    }

    @Override
    public void onAdDisplayed(LevelPlayAdInfo adInfo) {
        listener.onAuthorSet(toRecord(adInfo));
    }

    @Override
    public void onAdDisplayFailed(LevelPlayAdError error, LevelPlayAdInfo adInfo) {
        // Only the ad info is reported; the error argument is not passed on.
        listener.onLanguageSet(toRecord(adInfo));
    }

    @Override
    public void onAdRewarded(LevelPlayReward reward, LevelPlayAdInfo adInfo) {
        listener.onSourceSet(toRecord(adInfo));
    }

    @Override
    public void onAdClicked(LevelPlayAdInfo adInfo) {
        listener.onSummarySet(toRecord(adInfo));
    }

    @Override
    public void onAdClosed(LevelPlayAdInfo adInfo) {
        listener.onCategorySet(toRecord(adInfo));
        // Requests the next ad right after reporting the close, so the flow becomes ready again
        // without a caller asking.
        load();
    }
}
