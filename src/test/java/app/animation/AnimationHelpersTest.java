/*
 * Plain JUnit tests of Compose animation helpers, using small hand-written implementations whose
 * return values make each helper's arithmetic visible. They cover when an animation counts as
 * finished, the total length of a delay-plus-duration spec, the time at which velocities are
 * sampled, and how transition segments compare states.
 */
package app.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.compose.animation.core.Animation;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.FloatAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedAnimationSpec;
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec;

import org.junit.Test;

// Compose animation helpers: finish time, durations, velocities and transition segments.
public class AnimationHelpersTest {
    /**
     * An empty vector used only as an identity that assertSame can compare by reference.
     */
    private final AnimationVector vector = new AnimationVector() {
    };

    /**
     * Delay 5 ms and duration 10 ms, while getDurationNanos answers 777. The velocity comes back
     * only at 777 ns, so a helper that samples at the spec's own duration returns the third
     * vector, and any other time gives null.
     */
    private final VectorizedDurationBasedAnimationSpec<AnimationVector> spec =
            new VectorizedDurationBasedAnimationSpec<AnimationVector>() {
                public int getDelayMillis() {
                    return 5;
                }

                public int getDurationMillis() {
                    return 10;
                }

                public long getDurationNanos(AnimationVector a, AnimationVector b, AnimationVector c) {
                    return 777;
                }

                public AnimationVector getVelocityFromNanos(long playTimeNanos, AnimationVector a, AnimationVector b,
                                                            AnimationVector c) {
                    return playTimeNanos == 777 ? c : null;
                }
            };

    @Test
    public void animationIsFinishedFromItsDurationOn() {
        // A lambda whose only value, 100, serves as the animation's duration in nanoseconds.
        Animation<Object, AnimationVector> animation = () -> 100L;
        // Example: with a duration of 100, time 99 is not finished and time 100 is, so the end
        // bound is inclusive.
        assertFalse(AnimationDurations.isFinished(animation, 99));
        assertTrue(AnimationDurations.isFinishedAt(animation, 100));
    }

    @Test
    public void durationBasedSpecLastsItsDelayAndDurationAndVelocityIsTakenAtTheEnd() {
        // (5 + 10) ms = 15,000,000 ns: delay and duration are added in milliseconds and then
        // converted, and getDurationNanos's 777 is not used.
        assertEquals(15_000_000L, DurationAnimations.totalDurationNanos(spec, vector, vector, vector));
        // Getting the same vector back shows the velocity was sampled at getDurationNanos, 777 ns,
        // the only time the stub returns c.
        assertSame(vector, DurationAnimations.velocityOfDurationSpec(spec, vector, vector, vector));
        // A duration-based spec is not reported as infinite.
        assertFalse(DurationAnimations.hasInfiniteDuration(spec));
        // A null start vector is refused with NullPointerException before the spec is consulted.
        assertThrows(NullPointerException.class, () -> VectorAnimations.velocityFromSpec(spec, null, vector, vector));
    }

    @Test
    public void floatSpecVelocityIsTakenAtItsDuration() {
        FloatAnimationSpec floatSpec = new FloatAnimationSpec() {
            public long getDurationNanos(float initialValue, float targetValue, float initialVelocity) {
                // Duration is target minus initial, truncated to long: 10 − 0 gives 10 ns.
                return (long) (targetValue - initialValue);
            }

            public float getVelocityFromNanos(long playTimeNanos, float initialValue, float targetValue,
                                              float initialVelocity) {
                // Velocity grows with play time, so the sample time can be read off the result.
                return playTimeNanos + initialVelocity;
            }

            public VectorizedAnimationSpec vectorize(TwoWayConverter converter) {
                return spec;
            }
        };
        // Example: the duration is 10 − 0 = 10, and the velocity at 10 ns is 10 + 2 = 12.
        assertEquals(12f, AnimationSpecs.velocityAt(floatSpec, 0f, 10f, 2f), 0f);
        // vectorize passes the converter through and returns exactly what the spec returns, even
        // for a null converter.
        assertSame(spec, AnimationSpecs.vectorize(floatSpec, null));
        // createVectorized, unlike vectorize, refuses a null converter.
        assertThrows(NullPointerException.class, () -> AnimationSpecs.createVectorized(floatSpec, null));
    }

    @Test
    public void segmentMatchesEqualStatesOnly() {
        Transition.Segment<String> segment = new Transition.Segment<String>() {
            public String getInitialState() {
                return "closed";
            }

            public String getTargetState() {
                return "open";
            }
        };
        // new String gives an equal but distinct object, so the states are compared with equals,
        // not identity.
        assertTrue(TransitionSegments.matchesStates(segment, new String("closed"), "open"));
        // Swapping the initial and target states does not match.
        assertFalse(TransitionSegments.matchesSegment(segment, "open", "closed"));
        // A null state gives false instead of throwing.
        assertFalse(TransitionSegments.matchesStates(segment, null, "open"));
    }
}
