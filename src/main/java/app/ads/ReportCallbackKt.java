/*
 * Validates that the ad unit callback passed to a report step is non-null, throwing through
 * Kotlin's Intrinsics otherwise.
 */
package app.ads;

import com.ironsource.f2_2;
import com.ironsource.p1_2;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ReportCallbackKt {
    public static final void validateAdUnitCallback(f2_2 receiver, @NotNull p1_2 adUnitCallback) {
        Intrinsics.checkNotNullParameter(adUnitCallback, "adUnitCallback");
    }
}
