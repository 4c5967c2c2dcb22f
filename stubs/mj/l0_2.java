// Stand-in for the app's renamed copy of kotlin-stdlib: Intrinsics, handed on to kotlin's own.
package mj;

import kotlin.jvm.internal.Intrinsics;

public class l0_2 {
    /** Throws NullPointerException naming the parameter when value is null. */
    public static void p(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static boolean g(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
