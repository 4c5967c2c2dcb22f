// Stand-in for Jetpack Compose (AARs, and renamed members that no served jar has): an animation vector.
package androidx.compose.animation.core;

public abstract class AnimationVector {
}
