/*
 * Banner at the bottom of an activity's content. handleResult creates and attaches the banner view
 * on first use and then loads it. handleCode destroys it when given 0 and loads it again
 * otherwise. Banner callbacks reach the ItemListener as ItemRecords built by AdFlow.toRecord.
 */
package flow;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.banner.LevelPlayBannerAdView;
import com.unity3d.mediation.banner.LevelPlayBannerAdViewListener;

import app.items.ItemListener;
import strings.StringDecoder;

// Banner ad.
public class LoginFlow implements LevelPlayBannerAdViewListener {
    private final ItemListener listener;
    /**
     * Null until the first handleResult and again after handleCode(0); while null, handleCode does
     * nothing.
     */
    private LevelPlayBannerAdView banner;

    public LoginFlow(ItemListener listener) {
        this.listener = listener;
    }

    public void handleResult(Activity activity, int requestCode, int resultCode, int errorCode) {
        if (banner == null) {
            // Built only once per banner lifetime, with the unit id taken from StringDecoder, in
            // the activity given on that first call.
            banner = new LevelPlayBannerAdView(activity, StringDecoder.decode("", ""));
            banner.setBannerListener(this);
            // Added over the existing content at full width and wrapped height, aligned to the
            // bottom as a FrameLayout child.
            activity.addContentView(banner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        // Runs on every call, so a second handleResult reloads the existing banner instead of
        // adding another.
        banner.loadAd();
    }

    public void handleCode(int code) {
        if (banner == null) {
            // With no banner there is nothing to reload or remove, so any code is ignored.
            return;
        }
        if (code == 0) {
            banner.destroy();
            // Cleared after destroy so that the next handleResult builds and attaches a fresh
            // view.
            banner = null;
        } else {
            banner.loadAd();
        }
    }

    @Override
    public void onAdLoaded(LevelPlayAdInfo adInfo) {
        listener.onLabelSet(AdFlow.toRecord(adInfo));
    }

    @Override
    public void onAdLoadFailed(LevelPlayAdError error) {
        listener.onStatusChanged(error.getErrorCode(), error.getErrorMessage());
    }

    @Override
    public void onAdDisplayed(LevelPlayAdInfo adInfo) {
        listener.onAuthorSet(AdFlow.toRecord(adInfo));
    }

    @Override
    public void onAdDisplayFailed(LevelPlayAdInfo adInfo, LevelPlayAdError error) {
        // A display failure is reported through onSourceSet here, while AdFlow uses onLanguageSet
        // for the same event.
        listener.onSourceSet(AdFlow.toRecord(adInfo));
    }

    @Override
    public void onAdClicked(LevelPlayAdInfo adInfo) {
        listener.onSummarySet(AdFlow.toRecord(adInfo));
    }

    @Override
    public void onAdCollapsed(LevelPlayAdInfo adInfo) {
        // Collapse maps to onCategorySet and expand to onLanguageSet.
        listener.onCategorySet(AdFlow.toRecord(adInfo));
    }

    @Override
    public void onAdExpanded(LevelPlayAdInfo adInfo) {
        listener.onLanguageSet(AdFlow.toRecord(adInfo));
    }
}
