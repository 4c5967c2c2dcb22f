package dk;

import kotlin.jvm.internal.SourceDebugExtension;
import ni.Pair;
import ni.TuplesKt;
import ni.Unit;
import wi.Continuation;
import wi.CoroutineContext;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nCoroutineContext.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CoroutineContext.kt\nkotlinx/coroutines/UndispatchedCoroutine\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 CoroutineContext.kt\nkotlinx/coroutines/CoroutineContextKt\n*L\n1#1,314:1\n1#2:315\n107#3,13:316\n*S KotlinDebug\n*F\n+ 1 CoroutineContext.kt\nkotlinx/coroutines/UndispatchedCoroutine\n*L\n269#1:316,13\n*E\n")
public final class z3_2<T> extends lk.p0_2<T> {

    @NotNull
    private final ThreadLocal<Pair<CoroutineContext, Object>> g;
    private volatile boolean threadLocalIsSet;

    public z3_2(@NotNull CoroutineContext context, @NotNull Continuation<? super T> continuation) {
        super(context.get(a4_2.b) != null ? context : context.plus(a4_2.b), continuation);
        this.g = new ThreadLocal<>();
        CoroutineContext continuationContext = continuation.getContext();
        if (continuationContext.get(wi.e_2.v8) instanceof n0_2) {
            return;
        }
        Object state = lk.z0_2.c(context, null);
        lk.z0_2.a(context, state);
        T1(context, state);
    }

    @Override
    protected void N1(@Nullable Object obj) {
        // Restore the thread context that was saved before the undispatched start.
        if (this.threadLocalIsSet) {
            Pair<CoroutineContext, Object> saved = this.g.get();
            if (saved != null) {
                lk.z0_2.a(saved.a(), saved.b());
            }
            this.g.remove();
        }
        Object result = j0_2.a(obj, this.f);
        Continuation<T> continuation = this.f;
        CoroutineContext context = continuation.getContext();
        Object state = lk.z0_2.c(context, null);
        z3_2<?> undispatched = state != lk.z0_2.a_5 ? m0_2.g(continuation, context, state) : null;
        try {
            this.f.resumeWith(result);
            Unit unit = Unit.a;
        } finally {
            if (undispatched == null || undispatched.S1()) {
                lk.z0_2.a(context, state);
            }
        }
    }

    // Clears the saved context; returns true when the caller still has to restore it.
    public final boolean S1() {
        boolean z = this.threadLocalIsSet && this.g.get() == null;
        this.g.remove();
        return !z;
    }

    public final void T1(@NotNull CoroutineContext context, @Nullable Object state) {
        this.threadLocalIsSet = true;
        this.g.set(TuplesKt.a(context, state));
    }
}
