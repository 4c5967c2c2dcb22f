/*
 * Coroutine whose context always carries UndispatchedMarker. It keeps, per thread, the old
 * thread-context state that must be put back after the block completes. afterResume restores that
 * state before passing the result to uCont. saveThreadContext and clearThreadContext are called
 * from outside to record and drop the state. threadLocalIsSet tells whether anything was ever
 * saved.
 */
package dk;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.SourceDebugExtension;

import lk.ScopeCoroutine;
import lk.ThreadContextKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nCoroutineContext.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CoroutineContext.kt\nkotlinx/coroutines/UndispatchedCoroutine\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 CoroutineContext.kt\nkotlinx/coroutines/CoroutineContextKt\n*L\n1#1,314:1\n1#2:315\n107#3,13:316\n*S KotlinDebug\n*F\n+ 1 CoroutineContext.kt\nkotlinx/coroutines/UndispatchedCoroutine\n*L\n269#1:316,13\n*E\n")
public final class UndispatchedCoroutine<T> extends ScopeCoroutine<T> {

    /**
     * Context paired with the old thread state to restore; a ThreadLocal, so each thread sees only
     * its own entry.
     */
    @NotNull
    private final ThreadLocal<Pair<CoroutineContext, Object>> threadStateToRecover;
    /**
     * Set true by the first saveThreadContext and never reset; volatile, so a resume on another
     * thread sees the write.
     */
    private volatile boolean threadLocalIsSet;

    public UndispatchedCoroutine(@NotNull CoroutineContext context, @NotNull Continuation<? super T> continuation) {
        // Adds the marker only when it is missing, so an already marked context is passed on as
        // is.
        super(context.get(UndispatchedMarker.INSTANCE) != null ? context : context.plus(UndispatchedMarker.INSTANCE), continuation);
        this.threadStateToRecover = new ThreadLocal<>();
        CoroutineContext continuationContext = continuation.getContext();
        // When the caller's continuation has a CoroutineDispatcher as its interceptor, the
        // constructor returns with nothing saved.
        if (continuationContext.get(ContinuationInterceptor.Key) instanceof CoroutineDispatcher) {
            return;
        }
        // updateThreadContext returns the state it replaced; restoring right away leaves the
        // thread unchanged, and that state is kept for afterResume.
        Object state = ThreadContextKt.updateThreadContext(context, null);
        ThreadContextKt.restoreThreadContext(context, state);
        saveThreadContext(context, state);
    }

    @Override
    protected void afterResume(@Nullable Object obj) {
        // Restore the thread context that was saved before the undispatched start.
        if (this.threadLocalIsSet) {
            // ThreadLocal lookup: on a thread that never saved, get returns null and nothing is
            // restored.
            Pair<CoroutineContext, Object> saved = this.threadStateToRecover.get();
            if (saved != null) {
                ThreadContextKt.restoreThreadContext(saved.getFirst(), saved.getSecond());
            }
            // Removed whether or not an entry was found, so a later clearThreadContext on this
            // thread counts it as already cleared.
            this.threadStateToRecover.remove();
        }
        // Converts the completion state into the Result that uCont is resumed with.
        Object result = CompletionStateKt.recoverResult(obj, this.uCont);
        Continuation<T> continuation = this.uCont;
        CoroutineContext context = continuation.getContext();
        // Installs uCont's thread elements before resuming it; the returned state is what has to
        // be put back afterwards.
        Object state = ThreadContextKt.updateThreadContext(context, null);
        // The search for an undispatched coroutine is skipped when the context installed no thread
        // elements.
        UndispatchedCoroutine<?> undispatched = state != ThreadContextKt.NO_THREAD_ELEMENTS ? CoroutineContextKt.updateUndispatchedCompletion(continuation, context, state) : null;
        try {
            this.uCont.resumeWith(result);
        } finally {
            // Restores unless the found coroutine had already dropped its state. Example: flag set
            // and no entry on this thread makes clearThreadContext return false, so the restore is
            // skipped.
            if (undispatched == null || undispatched.clearThreadContext()) {
                ThreadContextKt.restoreThreadContext(context, state);
            }
        }
    }

    // Clears the saved context; returns true when the caller still has to restore it.
    public final boolean clearThreadContext() {
        // Already cleared means something was saved at some point but this thread holds no entry
        // now, as after afterResume removed it.
        boolean alreadyCleared = this.threadLocalIsSet && this.threadStateToRecover.get() == null;
        this.threadStateToRecover.remove();
        return !alreadyCleared;
    }

    public final void saveThreadContext(@NotNull CoroutineContext context, @Nullable Object state) {
        // The flag is set before the entry, so by the time a reader finds an entry the flag is
        // already true.
        this.threadLocalIsSet = true;
        this.threadStateToRecover.set(TuplesKt.to(context, state));
    }
}
