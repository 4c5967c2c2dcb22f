/*
 * Guards an ad load step by requiring both the ad instance and the load parameter map to be
 * non-null. An empty map still passes.
 */
package app.ads;

import com.ironsource.li_2;
import com.ironsource.u0_2;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AdLoadKt {
    public static final void validateAdLoad(u0_2 receiver, @NotNull li_2 adInstance, @NotNull Map loadParams) {
        Intrinsics.checkNotNullParameter(adInstance, "adInstance");
        Intrinsics.checkNotNullParameter(loadParams, "loadParams");
    }
}
