/*
 * Helpers over a FloatAnimationSpec that either compute its end velocity for a given start value,
 * target and initial velocity, or turn it into a vectorized spec. The remaining methods are plain
 * aliases for these.
 */
package app.animation;

import androidx.compose.animation.core.FloatAnimationSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedAnimationSpec;
import androidx.compose.animation.core.VectorizedFloatAnimationSpec;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Float animation spec utility functions.
 */
public final class AnimationSpecs {
    /**
     * Asks the spec for its duration for these inputs, then samples velocity at that time, so the
     * result is the velocity at the end rather than at the start.
     */
    public static float velocityAt(FloatAnimationSpec spec, float initialValue, float targetValue, float initialVelocity) {
        long durationNanos = spec.getDurationNanos(initialValue, targetValue, initialVelocity);
        return spec.getVelocityFromNanos(durationNanos, initialValue, targetValue, initialVelocity);
    }
    
    /**
     * Throws for a null converter, then wraps the spec in a new VectorizedFloatAnimationSpec.
     */
    @NotNull
    public static VectorizedFloatAnimationSpec createVectorized(FloatAnimationSpec spec, @NotNull TwoWayConverter converter) {
        Intrinsics.checkNotNullParameter(converter, "converter");
        return new VectorizedFloatAnimationSpec(spec);
    }
    
    public static VectorizedAnimationSpec vectorize(FloatAnimationSpec spec, TwoWayConverter converter) {
        return spec.vectorize(converter);
    }
    
    public static float velocityAtFrame(FloatAnimationSpec spec, float initialValue, float targetValue, float initialVelocity) {
        return velocityAt(spec, initialValue, targetValue, initialVelocity);
    }
    
    public static VectorizedFloatAnimationSpec toVectorizedFloatSpec(FloatAnimationSpec spec, TwoWayConverter converter) {
        return createVectorized(spec, converter);
    }
}
