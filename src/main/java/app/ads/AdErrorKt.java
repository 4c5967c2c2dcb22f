/*
 * Null checks for LevelPlay ad error and ad info arguments. Each method fails fast through
 * Kotlin's Intrinsics when a required parameter is null, and otherwise returns without any effect.
 */
package app.ads;

import com.ironsource.kh_2;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AdErrorKt {
    public static final void validateAdError(kh_2 receiver, @NotNull LevelPlayAdError error, @NotNull LevelPlayAdInfo adInfo) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(adInfo, "adInfo");
    }

    public static final void validateAdInfo(kh_2 receiver, @NotNull LevelPlayAdInfo adInfo) {
        Intrinsics.checkNotNullParameter(adInfo, "adInfo");
    }
}
