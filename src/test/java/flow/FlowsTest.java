/*
 * Checks four ad-unit flows against one recording ItemListener. The recorder turns each callback
 * into a line made of an event name, label, category and score. Each assertion therefore lists, in
 * order, the callbacks a flow made and the ad info they carried. JUnit builds a new instance for
 * every test, so each test gets a fresh calls list and activity.
 */
package flow;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.items.ItemListener;
import app.items.ItemRecord;

// Each flow owns one ad unit: its states and the listener calls its callbacks become.
@RunWith(RobolectricTestRunner.class)
public class FlowsTest {
    private final List<String> calls = new ArrayList<>();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Each callback is recorded under the event name the assertions use, so the expected lists
     * read as ad events rather than method names.
     */
    private final ItemListener recorder = new ItemListener() {
        private void add(String name, ItemRecord item) {
            calls.add(name + " " + item.getLabel() + " " + item.getCategory() + " " + item.getScore());
        }

        public void onLabelSet(ItemRecord item) {
            add("loaded", item);
        }

        public void onSummarySet(ItemRecord item) {
            add("clicked", item);
        }

        public void onAuthorSet(ItemRecord item) {
            add("displayed", item);
        }

        public void onSourceSet(ItemRecord item) {
            add("rewarded", item);
        }

        public void onCategorySet(ItemRecord item) {
            add("closed", item);
        }

        // A failed load records only its status code, with no item.
        public void onStatusChanged(int newStatus, String text) {
            calls.add("load failed " + newStatus);
        }

        public void onRegionSet(ItemRecord item) {
            add("region", item);
        }

        public void onLanguageSet(ItemRecord item) {
            add("display failed", item);
        }
    };

    @Test
    public void rewardedFlowLoadsWhenCreatedShowsAtThePlacementAndLoadsAgain() {
        SessionFlow flow = new SessionFlow(recorder);
        // A new rewarded flow loads at once, so it is ready before start.
        assertTrue(flow.isReady());
        flow.start(activity, "bonus");
        // Only the shown ad carries the placement "bonus" as its label; both loads carry none, and
        // closing is followed by a fresh load.
        assertEquals(asList("loaded null REWARDED 0.0", "displayed bonus REWARDED 0.0", "rewarded bonus REWARDED 0.0",
                "closed bonus REWARDED 0.0", "loaded null REWARDED 0.0"), calls);
        assertTrue(flow.isReady());
    }

    @Test
    public void interstitialFlowKeepsItsEnabledFlag() {
        PauseFlow flow = new PauseFlow(recorder);
        assertFalse(flow.isEnabled());
        flow.setEnabled(true);
        assertTrue(flow.isEnabled());
        // Enabling the flow also makes it active.
        assertTrue(flow.isActive());
    }

    @Test
    public void aFailedDisplayIsReportedAsSuchAndLoadsNoNewAd() {
        PauseFlow flow = new PauseFlow(recorder);
        // Constructing the flow may record callbacks, so the list is cleared before the failure is
        // sent.
        calls.clear();
        flow.onAdDisplayFailed(new LevelPlayAdError(509, "No ads to show"), new LevelPlayAdInfo("unit", "INTERSTITIAL", "menu"));
        // The display failure is recorded once, with the placement "menu" from the ad info, and no
        // load follows.
        assertEquals(asList("display failed menu INTERSTITIAL 0.0"), calls);
    }

    @Test
    public void appOpenFlowStaysPendingAndResetLoadsANewAd() {
        RetryFlow flow = new RetryFlow(recorder);
        flow.reset();
        // Construction and reset together record two calls, and the flow is still pending
        // afterwards.
        assertEquals(2, calls.size());
        assertTrue(flow.isPending());
    }

    @Test
    public void bannerFlowLoadsOnlyWhileItHasABanner() {
        LoginFlow flow = new LoginFlow(recorder);
        flow.handleCode(1);
        // Before handleResult there is no banner, so code 1 records nothing.
        assertTrue(calls.isEmpty());
        flow.handleResult(activity, 0, 0, 0);
        // handleResult brings a banner, which loads and is displayed.
        assertEquals(asList("loaded null BANNER 0.0", "displayed null BANNER 0.0"), calls);
        flow.handleCode(0);
        flow.handleCode(1);
        // Code 0 followed by code 1 adds no calls, so the count stays at two.
        assertEquals(2, calls.size());
    }
}
