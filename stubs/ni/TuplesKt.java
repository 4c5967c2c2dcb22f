// Stand-in for the app's renamed copy of kotlin-stdlib: TuplesKt.to, renamed a.
package ni;

public final class TuplesKt {
    public static <A, B> Pair<A, B> a(A first, B second) {
        return new Pair<>(first, second);
    }
}
