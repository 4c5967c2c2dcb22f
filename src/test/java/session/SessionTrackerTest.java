/*
 * Drives SessionTracker through real Robolectric activity lifecycles. The recorder stores each
 * listener callback as a short event name, in order, along with the session ids passed with
 * background and activity-time reports. setUp registers the tracker on the test application before
 * each test, so every activity built afterwards reports to the recorder. Timed behaviour is
 * checked by idling the main looper for a set duration.
 */
package session;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.util.Log;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.tracking.TrackerSetup;
import app.util.Logger;

// Sessions, activity time and period reports through the activity lifecycle.
@RunWith(RobolectricTestRunner.class)
public class SessionTrackerTest {
    /**
     * One entry per callback, so the tests compare the whole sequence.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Ids from background and activity-time reports, kept so the first session can be compared
     * with a later one.
     */
    private final List<String> sessionIds = new ArrayList<>();
    private final Application app = RuntimeEnvironment.getApplication();
    private final SessionTracker tracker = new SessionTracker();

    private final SessionListener recorder = new SessionListener() {
        @Override
        public void onPaused() {
            events.add("paused");
        }

        @Override
        public void onBackground(String sessionId, long timestamp, long seconds) {
            events.add("background");
            sessionIds.add(sessionId);
        }

        @Override
        public void onScreenTime(String sessionId, long timestamp, long screenOnTime, long screenOffTime) {
            events.add("screen");
        }

        @Override
        public void onActivityTime(String sessionId, long timestamp, String activityClass, long start, long shown) {
            // Keeps only the simple class name, so a plain Activity records as "time Activity".
            events.add("time " + activityClass.substring(activityClass.lastIndexOf('.') + 1));
            sessionIds.add(sessionId);
        }

        @Override
        public void onSessionStart() {
            events.add("start");
        }

        @Override
        public void onActivityPaused(Activity activity) {
            events.add("activity paused");
        }

        @Override
        public void onActivityResumed(Activity activity) {
            events.add("activity resumed");
        }
    };

    @Before
    public void setUp() {
        // init comes before startTracking, and the second test shows that repeating either
        // afterwards has no effect.
        tracker.init(app, recorder);
        tracker.startTracking(app);
    }

    @Test
    public void activityShownThenLeftReportsItsTimeAndTheBackground() {
        Robolectric.buildActivity(Activity.class).setup().pause().stop();
        // Leaving the single activity reports its shown time, then screen time, then the pause and
        // background of the whole app.
        assertEquals(asList("start", "activity resumed", "activity paused", "time Activity", "screen", "paused",
                "background"), events);
    }

    @Test
    public void secondStartOrInitIsIgnored() {
        // A second startTracking and an init with a null listener must change nothing, and events
        // still reach the original recorder once each.
        tracker.startTracking(app);
        tracker.init(app, null);
        Robolectric.buildActivity(Activity.class).setup().pause();
        assertEquals(asList("start", "activity resumed", "activity paused", "time Activity", "screen", "paused"),
                events);
    }

    @Test
    public void periodIsReportedAfterThirtyQuietSeconds() {
        // The activity stays resumed, so no lifecycle step ends the period.
        Robolectric.buildActivity(Activity.class).setup();
        events.clear();
        // Thirty seconds with no lifecycle change must produce exactly one screen-time report.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(asList("screen"), events);
    }

    @Test
    public void returningFromTheBackgroundStartsANewSession() {
        ActivityController<Activity> game = Robolectric.buildActivity(Activity.class).setup().pause().stop();
        // Spending 45 seconds in the background before returning must lead to a second session
        // start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(45));
        game.start().resume().pause();
        assertEquals(2, events.stream().filter("start"::equals).count());
        // The first recorded id belongs to the first session and the last id to the new one.
        assertNotEquals(sessionIds.get(0), sessionIds.get(sessionIds.size() - 1));
    }

    @Test
    public void trackerSetupStartsASessionOnTheForwardedActivity() {
        // Logger's flag is global, so it is switched off in finally even when the check fails.
        Logger.setEnabled(true);
        try {
            TrackerSetup.initTracker(app);
            TrackerSetup.forwardActivity(Robolectric.buildActivity(Activity.class).get());
            // Setup plus the forwarded activity must log exactly one debug line under the empty
            // tag.
            assertEquals(1, ShadowLog.getLogsForTag("").stream().filter(log -> log.type == Log.DEBUG).count());
        } finally {
            Logger.setEnabled(false);
        }
    }
}
