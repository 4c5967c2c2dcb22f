/*
 * Rejects a null ad unit callback through Kotlin's Intrinsics check. Any non-null callback passes,
 * and the method returns without any effect.
 */
package app.ads;

import com.ironsource.p1_2;
import com.ironsource.xc_2;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AdUnitCallbackKt {
    public static final void checkAdUnitCallback(xc_2 receiver, @NotNull p1_2 adUnitCallback) {
        Intrinsics.checkNotNullParameter(adUnitCallback, "adUnitCallback");
    }
}
