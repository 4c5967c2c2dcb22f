// Stand-in for the app's renamed copy of kotlinx.coroutines and kotlin.coroutines: ScopeCoroutine: resuming it hands the result to N1 for its caller's continuation f.
package lk;

import wi.Continuation;
import wi.CoroutineContext;

public abstract class p0_2<T> implements Continuation<T> {
    private final CoroutineContext context;
    protected final Continuation<T> f;

    @SuppressWarnings("unchecked")
    protected p0_2(CoroutineContext context, Continuation<? super T> continuation) {
        this.context = context;
        this.f = (Continuation<T>) continuation;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public void resumeWith(Object result) {
        N1(result);
    }

    protected void N1(Object state) {
        f.resumeWith(state);
    }
}
