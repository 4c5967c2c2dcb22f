// Stand-in for the app's renamed copy of kotlinx.coroutines and kotlin.coroutines: the undispatched marker, an element that is its own key.
package dk;

import wi.CoroutineContext;

public final class a4_2 implements CoroutineContext.Element, CoroutineContext.Key<a4_2> {
    public static final a4_2 b = new a4_2();

    private a4_2() {
    }

    @Override
    public CoroutineContext.Key<?> getKey() {
        return this;
    }
}
