// Stand-in for the app's renamed copy of kotlinx.coroutines: updateUndispatchedCompletion: an undispatched continuation saves the old thread context to restore later.
package dk;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineContextKt {
    public static UndispatchedCoroutine<?> updateUndispatchedCompletion(Continuation<?> continuation, CoroutineContext context, Object oldValue) {
        if (context.get(UndispatchedMarker.INSTANCE) == null || !(continuation instanceof UndispatchedCoroutine)) {
            return null;
        }
        UndispatchedCoroutine<?> undispatched = (UndispatchedCoroutine<?>) continuation;
        undispatched.saveThreadContext(context, oldValue);
        return undispatched;
    }
}
