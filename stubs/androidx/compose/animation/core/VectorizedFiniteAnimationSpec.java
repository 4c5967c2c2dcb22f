// Stand-in for Jetpack Compose (AARs, and renamed members that no served jar has): a finite vectorized spec.
package androidx.compose.animation.core;

public interface VectorizedFiniteAnimationSpec<V extends AnimationVector> extends VectorizedAnimationSpec<V> {
}
