package app.ads;

import com.ironsource.li_2;
import com.ironsource.u0_2;

import java.util.Map;

import mj.l0_2;

import org.jetbrains.annotations.NotNull;

public final class AdLoadKt {
    public static final void validateAdLoad(u0_2 receiver, @NotNull li_2 adInstance, @NotNull Map loadParams) {
        l0_2.p(adInstance, "adInstance");
        l0_2.p(loadParams, "loadParams");
    }
}
