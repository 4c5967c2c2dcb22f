/*
 * Checks that EventTracker hands each action to the sink given to AppManager.init, that values the
 * sink refuses stay in AppManager's AnalyticsData and go out again on resend(true), and that an
 * engine config carrying a credential sets the app secret and later starts that resend. AppManager
 * is one shared instance, so setUp passes in this test's sink and clears its cached values before
 * every test.
 */
package tracking2;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Collections;

import app.bridge.ServiceBridge;
import app.sdk.AppManager;
import metrics.AnalyticsData;
import testing.RecordingSink;

// Reports to the engine: each goes to the engine's sink; values whose report fails are kept and
// sent again by resend, which the engine's config starts.
@RunWith(RobolectricTestRunner.class)
public class EventTrackerTest {
    /**
     * Refuses every report until a test sets accept, so cache calls fail and keep their values.
     */
    private final RecordingSink engine = new RecordingSink(false);
    private final EventTracker tracker = new EventTracker();
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppManager.getInstance().init(activity, engine);
        AnalyticsData cached = AppManager.getInstance().getAnalytics();
        // Without this, values cached by an earlier test would be resent and show up in
        // engine.actions.
        cached.adId = cached.sessionId = cached.userId = cached.token = null;
    }

    @Test
    public void eachReportReachesTheEngine() {
        tracker.logInit("a");
        tracker.logSession("b");
        // With the sink refusing, checkReady gives false, yet its action is still recorded.
        assertFalse(tracker.checkReady("c"));
        assertEquals(asList("a", "b", "c"), engine.actions);
    }

    @Test
    public void refusedValuesAreCachedAndSentAgainOnResend() {
        assertFalse(tracker.cacheSessionId("session"));
        assertFalse(tracker.cacheAdId("ad"));
        assertFalse(tracker.cacheToken("token"));
        assertFalse(tracker.cacheUserId("user"));
        assertEquals("session", AppManager.getInstance().getAnalytics().sessionId);

        engine.actions.clear();
        engine.accept = true;
        // With false, nothing is sent even though four values are cached and the sink now accepts.
        tracker.resend(false);
        assertTrue(engine.actions.isEmpty());

        tracker.resend(true);
        // A leading empty action comes first, then the cached values in the order session, ad,
        // token, user.
        assertEquals(asList("", "session", "ad", "token", "user"), engine.actions);
    }

    @Test
    public void acceptedValuesAreNotCached() {
        engine.accept = true;
        assertTrue(tracker.cacheToken("token"));
        assertEquals(null, AppManager.getInstance().getAnalytics().token);
    }

    @Test
    public void engineConfigWithCredentialsResendsAfterADelayAndWithoutThemNothing() {
        tracker.cacheUserId("user");
        engine.accept = true;
        engine.actions.clear();

        ServiceBridge.applyConfig("{}");
        // Runs main-looper tasks due within 20 ms, so any delayed resend would have run by here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        assertEquals(Collections.emptyList(), engine.actions);

        ServiceBridge.applyConfig("{\"\":\"credential\"}");
        assertEquals("credential", AppManager.getInstance().getAppSecret());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        // Only the user id is cached, since the sink still refused when cacheUserId ran.
        assertEquals(asList("", "user"), engine.actions);
    }
}
