/*
 * Drives ServiceBridge's static entry points after setUp registers a Robolectric activity and a
 * RecordingSink with the AppManager singleton. Each test then checks the effects through
 * Robolectric shadows: the next started intent, the captured log lines, or plain return values.
 * The debug flag is static and outlives a single test, so tearDown turns it off again.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.sdk.AppManager;
import testing.RecordingSink;

// The engine's events, queries, settings and links through ServiceBridge.
@RunWith(RobolectricTestRunner.class)
public class EngineCallsTest {
    private Activity activity;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so it can start other
        // activities and its shadow records the intents it starts.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppManager.getInstance().init(activity, new RecordingSink(true));
    }

    @After
    public void tearDown() {
        ServiceBridge.setDebug(false);
    }

    @Test
    public void broadcastOpensTheUrlFromTheGameActivity() {
        ServiceBridge.broadcast("https://example.org/news");
        // Idling the main looper runs any work queued on it, so the intent is in place before the
        // shadow is asked for it.
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse("https://example.org/news"), opened.getData());
    }

    @Test
    public void debugSettingTurnsTheBridgeLogOnAndOff() {
        ServiceBridge.setDebug(true);
        assertEquals("", ServiceBridge.resolveKey(""));
        assertEquals(1, ShadowLog.getLogsForTag("").size());

        ServiceBridge.setDebug(false);
        ServiceBridge.resolveKey("");
        ServiceBridge.open("level_start");
        // The count is still one: with debug off, neither resolveKey nor open adds a line under
        // that tag.
        assertEquals(1, ShadowLog.getLogsForTag("").size());
    }

    @Test
    public void eventWithoutANameIsDroppedWithAnError() {
        ServiceBridge.setDebug(true);
        ServiceBridge.dispatchByType(1, "", "{}");
        assertTrue(ShadowLog.getLogsForTag("Adjust").isEmpty());
        // The nameless event must produce no tracking log, and the first bridge line must be
        // logged at ERROR level.
        assertEquals(android.util.Log.ERROR, ShadowLog.getLogsForTag("").get(0).type);
    }

    @Test
    public void queriesAnswerFromThisDevice() {
        assertFalse(ServiceBridge.isInstalled("com.example.missing"));
        // An unknown key gives an empty string, not null.
        assertEquals("", ServiceBridge.getInfo("no-such-key"));
    }
}
