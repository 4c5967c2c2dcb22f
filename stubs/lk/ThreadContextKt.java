// Stand-in for the app's renamed copy of kotlinx.coroutines: ThreadContextKt: the thread's current context; updateThreadContext swaps one in and returns the old, restoreThreadContext restores it, NO_THREAD_ELEMENTS marks none.
package lk;

import kotlin.coroutines.CoroutineContext;

public final class ThreadContextKt {
    public static final Object NO_THREAD_ELEMENTS = new Object();
    private static final ThreadLocal<Object> current = new ThreadLocal<>();

    public static Object updateThreadContext(CoroutineContext context, Object countOrElement) {
        Object old = current.get();
        current.set(context);
        return old == null ? NO_THREAD_ELEMENTS : old;
    }

    public static void restoreThreadContext(CoroutineContext context, Object oldState) {
        current.set(oldState == NO_THREAD_ELEMENTS ? null : oldState);
    }
}
