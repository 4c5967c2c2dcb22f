package app.ads;

import com.ironsource.kh_2;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;

import mj.l0_2;

import org.jetbrains.annotations.NotNull;

public final class AdErrorKt {
    public static final void validateAdError(kh_2 receiver, @NotNull LevelPlayAdError error, @NotNull LevelPlayAdInfo adInfo) {
        l0_2.p(error, "error");
        l0_2.p(adInfo, "adInfo");
    }

    public static final void validateAdInfo(kh_2 receiver, @NotNull LevelPlayAdInfo adInfo) {
        l0_2.p(adInfo, "adInfo");
    }
}
