/*
 * Helpers for finite vectorized specs: an infinite check and a velocity lookup forwarded to
 * VectorAnimations.
 */
package app.animation;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec;

/**
 * Finite animation spec utilities.
 */
public final class FiniteAnimations<V extends AnimationVector> {
    /**
     * Returns false whatever spec is passed, including null, since the argument is never read.
     */
    public static boolean isInfinite(VectorizedFiniteAnimationSpec spec) {
        return false;
    }
    
    /**
     * Gives the end velocity as VectorAnimations computes it.
     */
    public static AnimationVector velocityOfFinite(VectorizedFiniteAnimationSpec spec, AnimationVector initialValue, 
                                                  AnimationVector targetValue, AnimationVector initialVelocity) {
        return VectorAnimations.velocityFromSpec(spec, initialValue, targetValue, initialVelocity);
    }
    
    public static boolean isInfiniteSpec(VectorizedFiniteAnimationSpec spec) {
        return isInfinite(spec);
    }
}
