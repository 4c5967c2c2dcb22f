// Stand-in for the app's renamed copy of kotlin-stdlib: Unit, whose single instance is a.
package ni;

public final class Unit {
    public static final Unit a = new Unit();

    private Unit() {
    }
}
