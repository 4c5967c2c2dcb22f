/*
 * Each test sets up a Robolectric activity and hands it, with a RecordingSink, to AppManager. It
 * then drives ServiceBridge or SessionManager and runs the main looper. Finally it compares the
 * sink's recorded calls and actions, the banners in the content view and the LevelPlay log.
 */
package app.bridge;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import com.unity3d.mediation.banner.LevelPlayBannerAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;

import app.items.AdManager;
import app.sdk.AppManager;
import testing.RecordingSink;

// The engine's ad calls through ServiceBridge, SessionManager and the flows to the ad stand-in, and
// the reports that come back to the engine.
@RunWith(RobolectricTestRunner.class)
public class AdJobsTest {
    /**
     * calls holds the names of the reports received and actions their JSON payloads, each in
     * arrival order, as the assertions read them.
     */
    private final RecordingSink engine = new RecordingSink(true);
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Runs before every test so that reports go to this test's sink and activity.
        AppManager.getInstance().init(activity, engine);
    }

    private static void idle() {
        // Runs everything queued on the main looper, so posted work is done before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Counts banner views among the direct children of the content view, where LoginFlow adds
     * them.
     */
    private int bannersShown() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        int banners = 0;
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof LevelPlayBannerAdView) {
                banners++;
            }
        }
        return banners;
    }

    @Test
    public void rewardedAdShowsAtTheGivenPlacementAndReportsShownRewardedAndClosed() {
        assertTrue(ServiceBridge.isActive("reward"));
        // Shows the rewarded ad at placement level_end; true means it was shown.
        assertTrue(ServiceBridge.startIfReady("level_end"));
        idle();

        String placement = "{\"\":\"level_end\"}";
        // Three reports, for shown, rewarded and closed, each carrying the placement as JSON.
        assertEquals(asList(placement, placement, placement), engine.actions);
        assertEquals(asList("logShow", "logStart", "logEnd"), engine.calls);
        // Ready again because onAdClosed requests a new ad.
        assertTrue("loaded again after it closed", ServiceBridge.isActive("reward"));
    }

    @Test
    public void interstitialShowsThroughStartTaskAndReportsFilledAndPaused() {
        assertTrue(ServiceBridge.isRunning("menu"));
        assertTrue(ServiceBridge.startTask("menu"));
        idle();

        String placement = "{\"\":\"menu\"}";
        assertEquals(asList(placement, placement), engine.actions);
        // Fill and then pause: two reports, each carrying the menu placement.
        assertEquals(asList("logFill", "logPause"), engine.calls);
        assertTrue(ServiceBridge.isRunning("menu"));
    }

    @Test
    public void appOpenAdShowsInTheGameActivityAndStaysPendingAfterReset() {
        assertTrue(ServiceBridge.isEnabled());
        SessionManager.getInstance().retryPending();
        // Showing the app-open ad reports a request and then an error, in that order.
        assertEquals(asList("logRequest", "logError"), engine.calls);

        SessionManager.getInstance().resetPending();
        // Still enabled after reset, which requests a fresh ad.
        assertTrue(ServiceBridge.isEnabled());
    }

    @Test
    public void bannerIsPlacedLoadedAgainAndRemovedByLevelZero() {
        ServiceBridge.setLevel(0);
        idle();
        // Level 0 first removes any existing banner, and the actions it caused are dropped so that
        // the counts start from zero.
        engine.actions.clear();

        // Creates and attaches the banner: one banner on screen and one load report.
        ServiceBridge.setBounds(0, 0, 0);
        idle();
        assertEquals(1, bannersShown());
        assertEquals(asList("{}"), engine.actions);

        ServiceBridge.setLevel(2);
        idle();
        // A nonzero level loads the existing banner again, giving a second report.
        assertEquals(asList("{}", "{}"), engine.actions);

        ServiceBridge.setLevel(0);
        idle();
        // Level 0 destroys the banner, and no banner view remains.
        assertEquals(0, bannersShown());
        ServiceBridge.setLevel(2);
        idle();
        // With the banner gone, level 2 loads nothing and the count stays at two.
        assertEquals("no banner left to load", 2, engine.actions.size());
    }

    @Test
    public void adsSdkStartsWithTheGivenParamsAndOpensTheTestSuiteInTheStartedActivity() {
        SessionManager.getInstance().reportSession(Collections.singletonMap("mediation", "on"));
        // The params map reaches LevelPlay.init unchanged and ends its log line.
        assertTrue(ShadowLog.getLogsForTag("LevelPlay").get(0).msg.endsWith("{mediation=on}"));

        AdManager.getInstance().notifyActivityStarted(activity);
        // release opens the test suite in the activity given to notifyActivityStarted.
        ServiceBridge.release();
        assertEquals("test suite in " + activity, lastLevelPlayLog());
    }

    private static String lastLevelPlayLog() {
        // The last entry is the most recent LevelPlay log message.
        java.util.List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("LevelPlay");
        return logs.get(logs.size() - 1).msg;
    }
}
