// Stand-in for Jetpack Compose (AARs, and renamed members that no served jar has): a font family and its resolver.
package androidx.compose.ui.text.font;

import androidx.compose.runtime.State;

public abstract class FontFamily {
    public interface Resolver {
        State resolve_DPcqOEQ(FontFamily fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis);
    }
}
