// Stand-in for AndroidX core (an AAR, not on Maven's class path): Predicate, whose combinators d2.k_2 holds.
package androidx.core.util;

public interface Predicate<T> {
    boolean test(T t);

    Predicate<T> and(Predicate<? super T> other);

    Predicate<T> negate();

    Predicate<T> or(Predicate<? super T> other);
}
