/*
 * Tests whether an animation's play time has reached its total duration, with both values measured
 * in nanoseconds.
 */
package app.animation;

import androidx.compose.animation.core.Animation;
import androidx.compose.animation.core.AnimationVector;

/**
 * Animation duration calculation helpers.
 */
public final class AnimationDurations<T, V extends AnimationVector> {
    /**
     * The check is inclusive: for a 300 ms animation, a play time of exactly 300,000,000 ns counts
     * as finished.
     */
    public static boolean isFinished(Animation animation, long playTimeNanos) {
        return playTimeNanos >= animation.getDurationNanos();
    }
    
    public static boolean isFinishedAt(Animation animation, long playTimeNanos) {
        return isFinished(animation, playTimeNanos);
    }
}
