package melvelix.banner;

import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.banner.LevelPlayBannerAdViewListener;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Static no-op handlers for {@link LevelPlayBannerAdViewListener} callbacks; they only null-check
 * their arguments.
 */
public final class MelveLixBannerListenerKt {

   public static void onAdLoaded(LevelPlayBannerAdViewListener $this$onAdLoadedHandler, @NotNull LevelPlayAdInfo adInfo) {
      Intrinsics.checkNotNullParameter(adInfo, "adInfo");
   }


    public static void onAdClicked(LevelPlayBannerAdViewListener $this$onAdClickedHandler, @NotNull LevelPlayAdInfo adInfo) {
        Intrinsics.checkNotNullParameter(adInfo, "adInfo");
    }


    public static void onAdDisplayFailed(LevelPlayBannerAdViewListener $this$onAdDisplayFailedHandler, @NotNull LevelPlayAdInfo adInfo, @NotNull LevelPlayAdError error) {
        Intrinsics.checkNotNullParameter(adInfo, "adInfo");
        Intrinsics.checkNotNullParameter(error, "error");
    }


    public static void onAdDisplayed(LevelPlayBannerAdViewListener $this$onAdDisplayedHandler, @NotNull LevelPlayAdInfo adInfo) {
        Intrinsics.checkNotNullParameter(adInfo, "adInfo");
    }


    public static void onAdExpanded(LevelPlayBannerAdViewListener $this$onAdExpandedHandler, @NotNull LevelPlayAdInfo adInfo) {
        Intrinsics.checkNotNullParameter(adInfo, "adInfo");
    }


    public static void onAdCollapsed(LevelPlayBannerAdViewListener $this$onAdCollapsedHandler, @NotNull LevelPlayAdInfo adInfo) {
        Intrinsics.checkNotNullParameter(adInfo, "adInfo");
    }
}
