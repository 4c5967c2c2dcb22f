// Stand-in for the app's renamed copy of kotlin-stdlib: Result: a(value) boxes, b(value) is the constructor, which keeps the value.
package ni;

public final class d1_2 {
    private final Object value;

    private d1_2(Object value) {
        this.value = value;
    }

    public static d1_2 a(Object value) {
        return new d1_2(value);
    }

    public static Object b(Object value) {
        return value;
    }
}
