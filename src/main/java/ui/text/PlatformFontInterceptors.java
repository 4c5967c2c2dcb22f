/*
 * Provides pass-through interceptor steps for font resolution. Each method returns its weight,
 * style, synthesis or family argument unchanged and ignores the interceptor that is passed in.
 */
package ui.text;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.PlatformResolveInterceptor;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PlatformFontInterceptors {

    @NotNull
    public static FontWeight interceptFontWeight(PlatformResolveInterceptor platformResolveInterceptor, @NotNull FontWeight fontWeight) {
        // Only the weight is null-checked, and a null weight throws. A null family is allowed and
        // returned as it is.
        Intrinsics.checkNotNullParameter(fontWeight, "fontWeight");
        return fontWeight;
    }

    /**
     * Style and synthesis are carried as plain int values and come back unchanged.
     */
    public static int interceptFontStyle(PlatformResolveInterceptor platformResolveInterceptor, int fontStyle) {
        return fontStyle;
    }

    public static int interceptFontSynthesis(PlatformResolveInterceptor platformResolveInterceptor, int fontSynthesis) {
        return fontSynthesis;
    }

    @Nullable
    public static FontFamily interceptFontFamily(PlatformResolveInterceptor platformResolveInterceptor, @Nullable FontFamily fontFamily) {
        return fontFamily;
    }
}
