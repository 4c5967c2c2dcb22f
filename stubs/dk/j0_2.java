// Stand-in for the app's renamed copy of kotlinx.coroutines and kotlin.coroutines: recoverResult: a completed state is its own result.
package dk;

import wi.Continuation;

public final class j0_2 {
    public static Object a(Object state, Continuation<?> continuation) {
        return state;
    }
}
