// Stand-in for AndroidX core (an AAR, not on Maven's class path): the renamed helper with Predicate's and (a), negate (b) and or (c).
package d2;

import androidx.core.util.Predicate;

public final class k_2 {
    public static Predicate a(Predicate first, Predicate second) {
        return of(t -> first.test(t) && second.test(t));
    }

    public static Predicate b(Predicate predicate) {
        return of(t -> !predicate.test(t));
    }

    public static Predicate c(Predicate first, Predicate second) {
        return of(t -> first.test(t) || second.test(t));
    }

    private static Predicate of(java.util.function.Predicate<Object> test) {
        return new Predicate() {
            @Override
            public boolean test(Object t) {
                return test.test(t);
            }

            @Override
            public Predicate and(Predicate other) {
                return a(this, other);
            }

            @Override
            public Predicate negate() {
                return b(this);
            }

            @Override
            public Predicate or(Predicate other) {
                return c(this, other);
            }
        };
    }
}
