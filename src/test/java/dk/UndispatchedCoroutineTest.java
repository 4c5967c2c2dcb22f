package dk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import lk.z0_2;
import wi.Continuation;
import wi.CoroutineContext;

// An undispatched coroutine resumes its caller in the caller's context and then gives the thread
// back the context it had before.
public class UndispatchedCoroutineTest {

    static final class Name implements CoroutineContext.Element {
        static final CoroutineContext.Key<Name> KEY = new CoroutineContext.Key<Name>() {
        };

        @Override
        public CoroutineContext.Key<?> getKey() {
            return KEY;
        }
    }

    private static Object currentContext() {
        Object current = z0_2.c(null, null);
        z0_2.a(null, current);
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
                seen[1] = currentContext();
            }
        };

        z0_2.c(before, null);
        z3_2<String> coroutine = new z3_2<>(new Name(), caller);
        assertTrue("the marker is added", coroutine.getContext().get(a4_2.b) != null);
        assertSame(before, currentContext());

        coroutine.resumeWith("done");
        assertEquals("done", seen[0]);
        assertSame(callerContext, seen[1]);
        assertSame(before, currentContext());
        z0_2.a(null, z0_2.a_5);
    }

    @Test
    public void savedContextIsClearedOnce() {
        z3_2<String> coroutine = new z3_2<>(a4_2.b, new Continuation<String>() {
            public CoroutineContext getContext() {
                return new Name();
            }

            public void resumeWith(Object result) {
            }
        });
        assertTrue("saved: the caller restores", coroutine.S1());
        assertFalse("cleared: nothing left to restore", coroutine.S1());
    }
}
