/*
 * Fails fast when the handler argument is null. A non-null handler passes with no further checks
 * or effects.
 */
package app.ads;

import com.ironsource.nd;
import com.ironsource.od;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class HandlerKt {
    public static final void validateHandler(nd receiver, @NotNull od handler) {
        Intrinsics.checkNotNullParameter(handler, "handler");
    }
}
