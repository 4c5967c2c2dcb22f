// Stand-in for the app's renamed copy of kotlinx.coroutines: recoverResult: a completed state is its own result.
package dk;

import kotlin.coroutines.Continuation;

public final class CompletionStateKt {
    public static Object recoverResult(Object state, Continuation<?> continuation) {
        return state;
    }
}
