/*
 * Adapts a java.util.function.Predicate to the androidx Predicate interface, and routes and,
 * negate and or through d2.k_2.
 */
package ui.insets;

import android.content.ClipData;

import androidx.core.util.Predicate;

public final class ClipItemPredicate implements Predicate {
    public final java.util.function.Predicate delegate;

    public ClipItemPredicate(java.util.function.Predicate predicate) {
        this.delegate = predicate;
    }

    @Override
    public Predicate and(Predicate predicate) {
        return d2.k_2.a(this, predicate);
    }

    @Override
    public Predicate negate() {
        return d2.k_2.b(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return d2.k_2.c(this, predicate);
    }

    @Override
    public final boolean test(Object item) {
        // Each item is cast to ClipData.Item before testing, so an argument of any other type
        // throws ClassCastException.
        return this.delegate.test((ClipData.Item) item);
    }
}
