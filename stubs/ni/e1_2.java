// Stand-in for the app's renamed copy of kotlin-stdlib: ResultKt, handed on to kotlin's createFailure.
package ni;

import kotlin.ResultKt;

public final class e1_2 {
    public static Object a(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
