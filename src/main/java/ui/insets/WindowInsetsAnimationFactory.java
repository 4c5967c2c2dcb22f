/*
 * Wraps the WindowInsetsAnimation constructor, passing the inset type mask, the interpolator and
 * the duration in milliseconds straight through.
 */
package ui.insets;

import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public final class WindowInsetsAnimationFactory {

    public static WindowInsetsAnimation createWindowInsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }
}
