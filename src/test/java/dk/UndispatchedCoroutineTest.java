/*
 * Tests UndispatchedCoroutine together with ThreadContextKt's thread-context helpers, using a
 * test-only context element as the thread's context. The first test installs one context, builds
 * the coroutine and resumes it. It then checks both what the caller saw inside resumeWith and what
 * the thread holds afterwards. The second test checks that a saved context can be cleared only
 * once.
 */
package dk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import lk.ThreadContextKt;

// An undispatched coroutine resumes its caller in the caller's context and then gives the thread
// back the context it had before.
public class UndispatchedCoroutineTest {

    /**
     * A minimal context element with its own key, so each instance is a distinct context that can
     * be compared by identity.
     */
    static final class Name extends AbstractCoroutineContextElement {
        static final CoroutineContext.Key<Name> KEY = new CoroutineContext.Key<Name>() {
        };

        Name() {
            super(KEY);
        }
    }

    /**
     * Reads what the thread holds through an update with null, then hands that value straight back
     * to restore, so the read itself is meant to leave the thread unchanged.
     */
    private static Object currentContext() {
        Object current = ThreadContextKt.updateThreadContext(null, null);
        ThreadContextKt.restoreThreadContext(null, current);
        return current;
    }

    @Test
    public void callerResumesInItsOwnContextAndTheThreadsContextIsRestored() {
        CoroutineContext before = new Name();
        CoroutineContext callerContext = new Name();
        Object[] seen = new Object[2];
        Continuation<String> caller = new Continuation<String>() {
            public CoroutineContext getContext() {
                return callerContext;
            }

            public void resumeWith(Object result) {
                seen[0] = result;
                // Captures the thread's context at the moment the caller is resumed.
                seen[1] = currentContext();
            }
        };

        // Puts before on the thread, so the test can see whether resuming changes it and then
        // restores it.
        ThreadContextKt.updateThreadContext(before, null);
        UndispatchedCoroutine<String> coroutine = new UndispatchedCoroutine<>(new Name(), caller);
        // Building the coroutine must add the undispatched marker to its context without changing
        // what the thread holds.
        assertTrue("the marker is added", coroutine.getContext().get(UndispatchedMarker.INSTANCE) != null);
        assertSame(before, currentContext());

        coroutine.resumeWith("done");
        assertEquals("done", seen[0]);
        // Inside resumeWith, the thread must hold the caller's own context, not before.
        assertSame(callerContext, seen[1]);
        assertSame(before, currentContext());
        // Resets the thread so later tests running on it start without a leftover context.
        ThreadContextKt.restoreThreadContext(null, ThreadContextKt.NO_THREAD_ELEMENTS);
    }

    @Test
    public void savedContextIsClearedOnce() {
        UndispatchedCoroutine<String> coroutine = new UndispatchedCoroutine<>(UndispatchedMarker.INSTANCE, new Continuation<String>() {
            public CoroutineContext getContext() {
                return new Name();
            }

            public void resumeWith(Object result) {
            }
        });
        // The first call returns true because a context was saved, and the second returns false
        // since nothing remains.
        assertTrue("saved: the caller restores", coroutine.clearThreadContext());
        assertFalse("cleared: nothing left to restore", coroutine.clearThreadContext());
    }
}
