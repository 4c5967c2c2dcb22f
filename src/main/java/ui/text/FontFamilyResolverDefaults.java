/*
 * Applies default arguments before calling FontFamily.Resolver.resolve: each bit set in
 * defaultsMask makes its parameter take the default value instead of the value passed in.
 */
package ui.text;

import androidx.compose.runtime.State;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;

public final class FontFamilyResolverDefaults {
    public static State resolveWithDefaults$default(FontFamily.Resolver resolver, FontFamily fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis, int defaultsMask, Object superCall) {
        // A non-null superCall is rejected with an exception, because defaulted super calls are
        // not supported in this target.
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: resolve-DPcqOEQ");
        }
        // For example, mask 6 sets bits 2 and 4, so it keeps the given family and synthesis but
        // uses normal weight and normal style. Mask 0 passes every argument through unchanged.
        if ((defaultsMask & 1) != 0) {
            fontFamily = null;
        }
        if ((defaultsMask & 2) != 0) {
            fontWeight = FontWeight.Companion.getNormal();
        }
        if ((defaultsMask & 4) != 0) {
            fontStyle = FontStyle.Companion.getNormal___LCdwA();
        }
        if ((defaultsMask & 8) != 0) {
            fontSynthesis = FontSynthesis.Companion.getAll_GVVA2EU();
        }
        return resolver.resolve_DPcqOEQ(fontFamily, fontWeight, fontStyle, fontSynthesis);
    }
}
