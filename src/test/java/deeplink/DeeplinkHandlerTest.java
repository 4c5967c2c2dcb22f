/*
 * Checks that DeeplinkHandler passes deep links and attribution results to the engine as JSON
 * action strings, recorded by the RecordingSink handed to AppManager. It also checks that
 * AdjustSetup with an empty app token starts nothing and never calls back.
 */
package deeplink;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.sdk.AppManager;
import testing.RecordingSink;
import tracking.AdjustSetup;

// Deep links and attribution reach the engine; Adjust starts only with an app token.
@RunWith(RobolectricTestRunner.class)
public class DeeplinkHandlerTest {
    private final RecordingSink engine = new RecordingSink(true);

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppManager.getInstance().init(activity, engine);
        // init may report actions of its own, so the list is cleared to leave only what each test
        // causes.
        engine.actions.clear();
    }

    @Test
    public void deepLinkAndAttributionAreReportedToTheEngine() {
        new DeeplinkHandler().handleDeeplink(Uri.parse("game://shop"));
        new DeeplinkHandler().handleAttribution(true);
        // The link is JSON-escaped, with each slash written as \/, and the boolean arrives as the
        // text "true"; both sit under the empty key.
        assertEquals(asList("{\"\":\"game:\\/\\/shop\"}", "{\"\":\"true\"}"), engine.actions);
    }

    @Test
    public void launchWithoutALinkReportsNothing() {
        // Starting without an incoming link must report nothing.
        new DeeplinkHandler().start();
        assertTrue(engine.actions.isEmpty());
    }

    @Test
    public void adjustWithoutAnAppTokenIsNotStarted() {
        // The callback would report to the engine, so the empty actions list shows it never ran,
        // and the empty log shows nothing was started.
        new AdjustSetup().initialize("", null, isOrganic -> engine.report("", "attribution"));
        assertTrue(ShadowLog.getLogsForTag("Adjust").isEmpty());
        assertTrue(engine.actions.isEmpty());
    }
}
