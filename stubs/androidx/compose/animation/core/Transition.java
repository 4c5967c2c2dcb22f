// Stand-in for Jetpack Compose (AARs, and renamed members that no served jar has): a transition and its segments.
package androidx.compose.animation.core;

public class Transition<S> {
    public interface Segment<S> {
        S getInitialState();

        S getTargetState();
    }
}
