package app.ads;

import com.ironsource.kj_2;
import com.ironsource.kn_2;
import com.ironsource.x_2;

import java.util.List;

import mj.l0_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InstanceEventsKt {
    public static final void validateWaterfall(kn_2 receiver, @NotNull List waterfallInstances, @NotNull x_2 winnerInstance) {
        l0_2.p(waterfallInstances, "waterfallInstances");
        l0_2.p(winnerInstance, "winnerInstance");
    }

    public static final void validateInstance(kn_2 receiver, @NotNull x_2 instance, @Nullable String value, @NotNull kj_2 publisherDataHolder) {
        l0_2.p(instance, "instance");
        l0_2.p(publisherDataHolder, "publisherDataHolder");
    }
}
