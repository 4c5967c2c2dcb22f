/*
 * Wraps the WindowInsetsAnimation.Bounds constructor, so callers build the lower and upper inset
 * bounds through one static call.
 */
package ui.insets;

import android.graphics.Insets;
import android.view.WindowInsetsAnimation;

public final class AnimationBoundsFactory {

    public static WindowInsetsAnimation.Bounds createAnimationBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }
}
