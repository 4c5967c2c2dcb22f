/*
 * Checks whether a transition segment runs between a given pair of states.
 */
package app.animation;

import androidx.compose.animation.core.Transition;

import kotlin.jvm.internal.Intrinsics;

/**
 * Transition segment utilities.
 */
public final class TransitionSegments<S> {
    /**
     * Equality is null-safe: a null state matches only a null segment state, and both the initial
     * and the target state must match.
     */
    public static boolean matchesStates(Transition.Segment segment, Object initialState, Object targetState) {
        return Intrinsics.areEqual(initialState, segment.getInitialState()) && 
               Intrinsics.areEqual(targetState, segment.getTargetState());
    }
    
    public static boolean matchesSegment(Transition.Segment segment, Object initialState, Object targetState) {
        return matchesStates(segment, initialState, targetState);
    }
}
