// Stand-in for Jetpack Compose (AARs, and renamed members that no served jar has): a font weight; its companion's normal weight is 400.
package androidx.compose.ui.text.font;

public final class FontWeight {
    public static final Companion Companion = new Companion();
    private static final FontWeight NORMAL = new FontWeight(400);

    private final int weight;

    public FontWeight(int weight) {
        this.weight = weight;
    }

    public static final class Companion {
        public FontWeight getNormal() {
            return NORMAL;
        }
    }
}
