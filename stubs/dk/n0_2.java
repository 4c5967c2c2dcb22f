// Stand-in for the app's renamed copy of kotlinx.coroutines and kotlin.coroutines: CoroutineDispatcher, an interceptor.
package dk;

import wi.CoroutineContext;
import wi.e_2;

public abstract class n0_2 implements e_2 {
    @Override
    public CoroutineContext.Key<?> getKey() {
        return v8;
    }
}
