// Stand-in for Jetpack Compose (AARs, and renamed members that no served jar has): a duration-based vectorized spec.
package androidx.compose.animation.core;

public interface VectorizedDurationBasedAnimationSpec<V extends AnimationVector> extends VectorizedFiniteAnimationSpec<V> {
    int getDelayMillis();

    int getDurationMillis();
}
