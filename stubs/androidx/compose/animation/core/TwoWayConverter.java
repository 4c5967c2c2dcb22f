// Stand-in for Jetpack Compose (AARs, and renamed members that no served jar has): a value to vector converter.
package androidx.compose.animation.core;

public interface TwoWayConverter<T, V extends AnimationVector> {
}
