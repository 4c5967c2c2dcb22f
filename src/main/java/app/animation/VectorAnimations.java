package app.animation;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedAnimationSpec;

import mj.l0_2;

import org.jetbrains.annotations.NotNull;

/**
 * Vector animation spec utilities.
 */
public final class VectorAnimations<V extends AnimationVector> {
    @NotNull
    public static AnimationVector velocityFromSpec(VectorizedAnimationSpec spec, @NotNull AnimationVector initialValue, 
                                                   @NotNull AnimationVector targetValue, @NotNull AnimationVector initialVelocity) {
        l0_2.p(initialValue, "initialValue");
        l0_2.p(targetValue, "targetValue");
        l0_2.p(initialVelocity, "initialVelocity");
        long durationNanos = spec.getDurationNanos(initialValue, targetValue, initialVelocity);
        return spec.getVelocityFromNanos(durationNanos, initialValue, targetValue, initialVelocity);
    }
    
    public static AnimationVector velocityOf(VectorizedAnimationSpec spec, AnimationVector initialValue, 
                                            AnimationVector targetValue, AnimationVector initialVelocity) {
        return velocityFromSpec(spec, initialValue, targetValue, initialVelocity);
    }
}
