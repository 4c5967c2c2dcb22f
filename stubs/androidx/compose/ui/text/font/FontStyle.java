// Stand-in for Jetpack Compose (AARs, and renamed members that no served jar has): font styles as ints; normal is 0.
package androidx.compose.ui.text.font;

public final class FontStyle {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public int getNormal___LCdwA() {
            return 0;
        }
    }
}
