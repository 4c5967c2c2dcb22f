/*
 * Duration and velocity helpers for a vectorized duration-based spec. The total duration comes
 * from the spec's own delay and duration in milliseconds. Velocity is delegated to
 * VectorAnimations, and the infinite check goes to FiniteAnimations.
 */
package app.animation;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Duration-based animation utilities.
 */
public final class DurationAnimations<V extends AnimationVector> {
    /**
     * The three vectors are only null-checked, so the result depends on the spec alone.
     */
    public static long totalDurationNanos(VectorizedDurationBasedAnimationSpec spec, @NotNull AnimationVector initialValue, 
                                         @NotNull AnimationVector targetValue, @NotNull AnimationVector initialVelocity) {
        Intrinsics.checkNotNullParameter(initialValue, "initialValue");
        Intrinsics.checkNotNullParameter(targetValue, "targetValue");
        Intrinsics.checkNotNullParameter(initialVelocity, "initialVelocity");
        // The delay counts toward the total: a 100 ms delay plus a 300 ms duration gives 400 ms,
        // or 400,000,000 ns.
        return (spec.getDelayMillis() + spec.getDurationMillis()) * 1000000L;
    }
    
    public static long durationNanosOf(VectorizedDurationBasedAnimationSpec spec, AnimationVector initialValue, 
                                      AnimationVector targetValue, AnimationVector initialVelocity) {
        return totalDurationNanos(spec, initialValue, targetValue, initialVelocity);
    }
    
    public static AnimationVector velocityOfDurationSpec(VectorizedDurationBasedAnimationSpec spec, AnimationVector initialValue, 
                                                         AnimationVector targetValue, AnimationVector initialVelocity) {
        return VectorAnimations.velocityFromSpec(spec, initialValue, targetValue, initialVelocity);
    }
    
    /**
     * Always false, since FiniteAnimations reports every spec as not infinite.
     */
    public static boolean hasInfiniteDuration(VectorizedDurationBasedAnimationSpec spec) {
        return FiniteAnimations.isInfinite(spec);
    }
}
