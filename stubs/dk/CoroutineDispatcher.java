// Stand-in for the app's renamed copy of kotlinx.coroutines: CoroutineDispatcher, an interceptor.
package dk;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.ContinuationInterceptor;

public abstract class CoroutineDispatcher extends AbstractCoroutineContextElement implements ContinuationInterceptor {
    protected CoroutineDispatcher() {
        super(ContinuationInterceptor.Key);
    }
}
