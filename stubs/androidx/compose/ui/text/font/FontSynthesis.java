// Stand-in for Jetpack Compose (AARs, and renamed members that no served jar has): font synthesis flags as ints; all is 0xffff.
package androidx.compose.ui.text.font;

public final class FontSynthesis {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public int getAll_GVVA2EU() {
            return 0xffff;
        }
    }
}
