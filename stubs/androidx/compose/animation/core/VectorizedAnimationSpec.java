// Stand-in for Jetpack Compose (AARs, and renamed members that no served jar has): a vectorized animation spec.
package androidx.compose.animation.core;

public interface VectorizedAnimationSpec<V extends AnimationVector> {
    long getDurationNanos(V initialValue, V targetValue, V initialVelocity);

    V getVelocityFromNanos(long playTimeNanos, V initialValue, V targetValue, V initialVelocity);
}
