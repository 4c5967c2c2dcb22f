// Stand-in for the app's renamed copy of kotlinx.coroutines and kotlin.coroutines: updateUndispatchedCompletion: an undispatched continuation saves the old thread context to restore later.
package dk;

import wi.Continuation;
import wi.CoroutineContext;

public final class m0_2 {
    public static z3_2<?> g(Continuation<?> continuation, CoroutineContext context, Object oldValue) {
        if (context.get(a4_2.b) == null || !(continuation instanceof z3_2)) {
            return null;
        }
        z3_2<?> undispatched = (z3_2<?>) continuation;
        undispatched.T1(context, oldValue);
        return undispatched;
    }
}
