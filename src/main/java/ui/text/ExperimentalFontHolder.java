/*
 * Reads the Font companion when the class is initialised, and exposes an empty method that carries
 * the ExperimentalTextApi annotation.
 */
package ui.text;

import androidx.compose.ui.text.ExperimentalTextApi;
import androidx.compose.ui.text.font.Font;

public final class ExperimentalFontHolder {
    static {
        Font.Companion companion = Font.Companion_2;
    }

    @ExperimentalTextApi
    public static void enableExperimentalFont$annotations() {
    }
}
