/*
 * Null checks for waterfall and per-instance arguments, run through Kotlin's Intrinsics. Neither
 * method returns a value or changes any state.
 */
package app.ads;

import com.ironsource.kj_2;
import com.ironsource.kn_2;
import com.ironsource.x_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InstanceEventsKt {
    /**
     * Only the list reference and the winner are checked, so an empty waterfall list or null
     * elements inside it still pass.
     */
    public static final void validateWaterfall(kn_2 receiver, @NotNull List waterfallInstances, @NotNull x_2 winnerInstance) {
        Intrinsics.checkNotNullParameter(waterfallInstances, "waterfallInstances");
        Intrinsics.checkNotNullParameter(winnerInstance, "winnerInstance");
    }

    /**
     * The value string may be null and is not checked. Only instance and publisherDataHolder must
     * be non-null.
     */
    public static final void validateInstance(kn_2 receiver, @NotNull x_2 instance, @Nullable String value, @NotNull kj_2 publisherDataHolder) {
        Intrinsics.checkNotNullParameter(instance, "instance");
        Intrinsics.checkNotNullParameter(publisherDataHolder, "publisherDataHolder");
    }
}
