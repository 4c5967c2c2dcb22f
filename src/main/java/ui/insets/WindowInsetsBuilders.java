/*
 * Wraps the no-argument WindowInsets.Builder constructor, which starts with no insets set.
 */
package ui.insets;

import android.view.WindowInsets;

public final class WindowInsetsBuilders {

    public static WindowInsets.Builder createWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }
}
