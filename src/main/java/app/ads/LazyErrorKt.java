package app.ads;

import com.ironsource.bq;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.rt;

import lj.a_2;

import mj.l0_2;

import org.jetbrains.annotations.NotNull;

public final class LazyErrorKt {
    public static final void throwIfNotSuccess(rt result, boolean success, @NotNull a_2 lazyError) {
        l0_2.p(lazyError, "lazyError");
        // lazyError runs only on failure, and its result must be an IronSourceError or the cast
        // throws.
        if (!success) {
            IronSourceError e = (IronSourceError)lazyError.invoke();
            throw new bq(e);
        }
    }
}
