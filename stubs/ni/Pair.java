// Stand-in for the app's renamed copy of kotlin-stdlib: Pair, with its renamed getters a() and b().
package ni;

public final class Pair<A, B> {
    private final A first;
    private final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public A a() {
        return first;
    }

    public B b() {
        return second;
    }
}
