// Stand-in for the app's renamed copy of kotlinx.coroutines and kotlin.coroutines: ThreadContextKt: the thread's current context; c swaps one in and returns the old, a restores it, a_5 marks none.
package lk;

import wi.CoroutineContext;

public final class z0_2 {
    public static final Object a_5 = new Object();
    private static final ThreadLocal<Object> current = new ThreadLocal<>();

    public static Object c(CoroutineContext context, Object countOrElement) {
        Object old = current.get();
        current.set(context);
        return old == null ? a_5 : old;
    }

    public static void a(CoroutineContext context, Object oldState) {
        current.set(oldState == a_5 ? null : oldState);
    }
}
