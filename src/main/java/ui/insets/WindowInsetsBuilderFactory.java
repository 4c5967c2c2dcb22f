/*
 * Wraps the WindowInsets.Builder constructor that starts from an existing WindowInsets instance.
 */
package ui.insets;

import android.view.WindowInsets;

public final class WindowInsetsBuilderFactory {

    public static WindowInsets.Builder createWindowInsetsBuilderFrom(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }
}
