/*
 * Each handler takes the banner listener as its first argument, followed by that callback's own
 * arguments. They keep no state and return nothing, so calls may come in any order and repeat
 * freely.
 */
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

   /**
    * A null adInfo fails at once with an exception naming that parameter; a non-null one returns
    * with no effect.
    */
   public static void onAdLoaded(LevelPlayBannerAdViewListener listener, @NotNull LevelPlayAdInfo adInfo) {
      Intrinsics.checkNotNullParameter(adInfo, "adInfo");
   }


    /**
     * Same single adInfo check as onAdLoaded; the click itself changes nothing here.
     */
    public static void onAdClicked(LevelPlayBannerAdViewListener listener, @NotNull LevelPlayAdInfo adInfo) {
        Intrinsics.checkNotNullParameter(adInfo, "adInfo");
    }


    /**
     * adInfo is checked first, so when both are null the exception names adInfo and error is never
     * checked.
     */
    public static void onAdDisplayFailed(LevelPlayBannerAdViewListener listener, @NotNull LevelPlayAdInfo adInfo, @NotNull LevelPlayAdError error) {
        Intrinsics.checkNotNullParameter(adInfo, "adInfo");
        Intrinsics.checkNotNullParameter(error, "error");
    }


    public static void onAdDisplayed(LevelPlayBannerAdViewListener listener, @NotNull LevelPlayAdInfo adInfo) {
        Intrinsics.checkNotNullParameter(adInfo, "adInfo");
    }


    /**
     * Like onAdCollapsed and onAdDisplayed, this only checks adInfo.
     */
    public static void onAdExpanded(LevelPlayBannerAdViewListener listener, @NotNull LevelPlayAdInfo adInfo) {
        Intrinsics.checkNotNullParameter(adInfo, "adInfo");
    }


    public static void onAdCollapsed(LevelPlayBannerAdViewListener listener, @NotNull LevelPlayAdInfo adInfo) {
        Intrinsics.checkNotNullParameter(adInfo, "adInfo");
    }
}
