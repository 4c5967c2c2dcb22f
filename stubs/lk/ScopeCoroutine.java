// Stand-in for the app's renamed copy of kotlinx.coroutines: ScopeCoroutine: resuming it hands the result to afterResume for its caller's continuation uCont.
package lk;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class ScopeCoroutine<T> implements Continuation<T> {
    private final CoroutineContext context;
    protected final Continuation<T> uCont;

    @SuppressWarnings("unchecked")
    protected ScopeCoroutine(CoroutineContext context, Continuation<? super T> continuation) {
        this.context = context;
        this.uCont = (Continuation<T>) continuation;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public void resumeWith(Object result) {
        afterResume(result);
    }

    protected void afterResume(Object state) {
        uCont.resumeWith(state);
    }
}
