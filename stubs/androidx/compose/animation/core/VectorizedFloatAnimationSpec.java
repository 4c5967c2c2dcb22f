// Stand-in for Jetpack Compose (AARs, and renamed members that no served jar has): the vectorized form of a float spec.
package androidx.compose.animation.core;

public class VectorizedFloatAnimationSpec {
    private final FloatAnimationSpec spec;

    public VectorizedFloatAnimationSpec(FloatAnimationSpec spec) {
        this.spec = spec;
    }
}
