/*
 * Computes the velocity a vectorized animation spec reaches at the end of its duration, with an
 * alias that forwards to the same calculation.
 */
package app.animation;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedAnimationSpec;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Vector animation spec utilities.
 */
public final class VectorAnimations<V extends AnimationVector> {
    /**
     * Kotlin null checks throw for a null vector before the spec is consulted.
     */
    @NotNull
    public static AnimationVector velocityFromSpec(VectorizedAnimationSpec spec, @NotNull AnimationVector initialValue, 
                                                   @NotNull AnimationVector targetValue, @NotNull AnimationVector initialVelocity) {
        Intrinsics.checkNotNullParameter(initialValue, "initialValue");
        Intrinsics.checkNotNullParameter(targetValue, "targetValue");
        Intrinsics.checkNotNullParameter(initialVelocity, "initialVelocity");
        // The duration depends on all three inputs, so the same values must go to both calls to
        // sample the true end point.
        long durationNanos = spec.getDurationNanos(initialValue, targetValue, initialVelocity);
        return spec.getVelocityFromNanos(durationNanos, initialValue, targetValue, initialVelocity);
    }
    
    public static AnimationVector velocityOf(VectorizedAnimationSpec spec, AnimationVector initialValue, 
                                            AnimationVector targetValue, AnimationVector initialVelocity) {
        return velocityFromSpec(spec, initialValue, targetValue, initialVelocity);
    }
}
