package melvelix.banner;

import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.banner.LevelPlayBannerAdViewListener;

import mj.l0_2;

import org.jetbrains.annotations.NotNull;

/**
 * Static no-op handlers for {@link LevelPlayBannerAdViewListener} callbacks; they only null-check
 * their arguments.
 */
public final class MelveLixBannerListenerKt {

   public static void onAdLoaded(LevelPlayBannerAdViewListener $this$onAdLoadedHandler, @NotNull LevelPlayAdInfo adInfo) {
      l0_2.p(adInfo, "adInfo");
   }


    public static void onAdClicked(LevelPlayBannerAdViewListener $this$onAdClickedHandler, @NotNull LevelPlayAdInfo adInfo) {
        l0_2.p(adInfo, "adInfo");
    }


    public static void onAdDisplayFailed(LevelPlayBannerAdViewListener $this$onAdDisplayFailedHandler, @NotNull LevelPlayAdInfo adInfo, @NotNull LevelPlayAdError error) {
        l0_2.p(adInfo, "adInfo");
        l0_2.p(error, "error");
    }


    public static void onAdDisplayed(LevelPlayBannerAdViewListener $this$onAdDisplayedHandler, @NotNull LevelPlayAdInfo adInfo) {
        l0_2.p(adInfo, "adInfo");
    }


    public static void onAdExpanded(LevelPlayBannerAdViewListener $this$onAdExpandedHandler, @NotNull LevelPlayAdInfo adInfo) {
        l0_2.p(adInfo, "adInfo");
    }


    public static void onAdCollapsed(LevelPlayBannerAdViewListener $this$onAdCollapsedHandler, @NotNull LevelPlayAdInfo adInfo) {
        l0_2.p(adInfo, "adInfo");
    }
}
