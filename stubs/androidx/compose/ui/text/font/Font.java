// Stand-in for Jetpack Compose (AARs, and renamed members that no served jar has): a font and its companion.
package androidx.compose.ui.text.font;

public interface Font {
    Companion Companion_2 = new Companion();

    final class Companion {
    }
}
