/*
 * Checks that the LevelPlay ad info argument is non-null, throwing through Kotlin's Intrinsics if
 * it is null and otherwise doing nothing.
 */
package app.ads;

import com.ironsource.bi_2;
import com.unity3d.mediation.LevelPlayAdInfo;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AdInfoKt {
    public static final void validateAdInfo(bi_2 receiver, @NotNull LevelPlayAdInfo adInfo) {
        Intrinsics.checkNotNullParameter(adInfo, "adInfo");
    }
}
