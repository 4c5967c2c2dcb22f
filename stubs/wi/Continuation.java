// Stand-in for the app's renamed copy of kotlinx.coroutines and kotlin.coroutines: a continuation.
package wi;

public interface Continuation<T> {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
