// Stand-in for Jetpack Compose (AARs, and renamed members that no served jar has): an animation.
package androidx.compose.animation.core;

public interface Animation<T, V extends AnimationVector> {
    long getDurationNanos();
}
