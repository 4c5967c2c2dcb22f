// Stand-in for the app's renamed copy of kotlinx.coroutines and kotlin.coroutines: ContinuationInterceptor, whose key is v8.
package wi;

public interface e_2 extends CoroutineContext.Element {
    CoroutineContext.Key<e_2> v8 = new CoroutineContext.Key<e_2>() {
    };
}
