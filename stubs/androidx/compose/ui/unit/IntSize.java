// Stand-in for Jetpack Compose (AARs, and renamed members that no served jar has): IntSize, packed in a long; its companion gives the zero size.
package androidx.compose.ui.unit;

public final class IntSize {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public long getZero_YbymL2g() {
            return 0L;
        }
    }
}
