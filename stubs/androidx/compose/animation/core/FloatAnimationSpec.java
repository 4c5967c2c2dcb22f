// Stand-in for Jetpack Compose (AARs, and renamed members that no served jar has): a float animation spec.
package androidx.compose.animation.core;

public interface FloatAnimationSpec {
    long getDurationNanos(float initialValue, float targetValue, float initialVelocity);

    float getVelocityFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    VectorizedAnimationSpec vectorize(TwoWayConverter converter);
}
