package app.animation;

import androidx.compose.animation.core.Transition;

import mj.l0_2;

/**
 * Transition segment utilities.
 */
public final class TransitionSegments<S> {
    public static boolean matchesStates(Transition.Segment segment, Object initialState, Object targetState) {
        return l0_2.g(initialState, segment.getInitialState()) && 
               l0_2.g(targetState, segment.getTargetState());
    }
    
    public static boolean matchesSegment(Transition.Segment segment, Object initialState, Object targetState) {
        return matchesStates(segment, initialState, targetState);
    }
}
