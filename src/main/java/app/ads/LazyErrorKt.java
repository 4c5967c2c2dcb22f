/*
 * Turns a false success flag into a thrown bq. The IronSourceError is built only on failure,
 * through the supplied function.
 */
package app.ads;

import com.ironsource.bq;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.rt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LazyErrorKt {
    public static final void throwIfNotSuccess(rt result, boolean success, @NotNull Function0 lazyError) {
        Intrinsics.checkNotNullParameter(lazyError, "lazyError");
        // When success is true, lazyError is never invoked.
        if (!success) {
            // The cast throws ClassCastException if the function returns anything other than an
            // IronSourceError.
            IronSourceError e = (IronSourceError)lazyError.invoke();
            throw new bq(e);
        }
    }
}
