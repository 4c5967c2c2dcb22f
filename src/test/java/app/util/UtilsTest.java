/*
 * Unit checks for the static helpers in AppUtils, JsonUtils, StringTable, Logger and LogRouter.
 * Logger's enabled flag and LogRouter's delegate are process-wide, so the tests that change them
 * set them back before asserting.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.log.LogRouter;

// The helpers the jobs rest on.
@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void jsonStringWrapsANonEmptyValueOnly() {
        // A non-empty value becomes a one-entry object under the empty key, and an empty value
        // gives an empty object.
        assertEquals("{\"\":\"level\"}", AppUtils.toJsonString("level"));
        assertEquals("{}", AppUtils.toJsonString(""));
    }

    @Test
    public void jsonMapTakesEveryNamedValueAsTextAndRejectsBadInput() {
        Map<String, String> expected = new HashMap<>();
        expected.put("a", "1");
        expected.put("b", "x");
        // The number 1 comes back as the text "1", so values of other JSON types are turned into
        // strings.
        assertEquals(expected, AppUtils.parseJsonToMap("{\"a\":1,\"b\":\"x\"}"));
        // Empty input and non-JSON input both give null, not an empty map.
        assertNull(AppUtils.parseJsonToMap(""));
        assertNull(AppUtils.parseJsonToMap("not json"));
    }

    @Test
    public void hostComesFromTheFirstUrl() {
        // Only the first URL's host is used and the second URL is ignored.
        assertEquals("ads.example.org", AppUtils.getHostFromUrls(new String[]{"https://ads.example.org/v1", "https://b.org"}));
        // A string without a parsable host gives an empty string, and so does a null array.
        assertEquals("", AppUtils.getHostFromUrls(new String[]{"no host"}));
        assertEquals("", AppUtils.getHostFromUrls(null));
    }

    @Test
    public void installedMeansTheAppCanBeLaunched() {
        // One package name is expected to resolve to a launchable app in this environment, and an
        // unknown name must not.
        assertTrue(AppUtils.isAppInstalled(RuntimeEnvironment.getApplication(), "app.game"));
        assertFalse(AppUtils.isAppInstalled(RuntimeEnvironment.getApplication(), "com.example.missing"));
    }

    @Test
    public void jsonValuesSkipNaN() throws Exception {
        JSONObject json = new JSONObject();
        // NaN is skipped, so the key is left out instead of written, while the integer count is
        // kept.
        JsonUtils.putValue(json, "cost", Double.NaN);
        JsonUtils.putValue(json, "count", 3);
        assertEquals("{\"count\":3}", json.toString());
    }

    @Test
    public void translationFallsBackToTheKeyAsGiven() {
        StringTable.populate();
        // A key with no translation comes back unchanged, letter case included.
        assertEquals("MixedCase", StringTable.translate("MixedCase"));
    }

    @Test
    public void loggerWritesOnlyWhileEnabled() {
        // This call is made while logging is disabled, so only the later "shown" line may reach
        // ShadowLog.
        Logger.logInfo("tag", "hidden");
        Logger.setEnabled(true);
        Logger.logInfo("tag", "shown");
        Logger.setEnabled(false);
        assertEquals(1, ShadowLog.getLogsForTag("tag").size());
        assertEquals("shown", ShadowLog.getLogsForTag("tag").get(0).msg);
    }

    @Test
    public void logRouterHandsDebugAndWarningsToItsDelegate() {
        List<String> lines = new ArrayList<>();
        // With no delegate, debug output is dropped, so "lost" must never reach the list.
        LogRouter.setDelegate(null);
        LogRouter.debug("t", "lost");
        LogRouter.setDelegate(new app.log.Logger() {
            public void v(String tag, Object... message) {
            }

            public void d(String tag, Object... message) {
                lines.add("d " + tag + " " + message[0]);
            }

            public void i(String tag, Object... message) {
            }

            public void w(String tag, Object... message) {
                lines.add("w " + tag + " " + message[0]);
            }

            public void e(String tag, Object... message) {
            }
        });
        LogRouter.debug("t", "one");
        LogRouter.warn("t", "two");
        LogRouter.setDelegate(null);
        // Only the test's d and w record lines, and the list shows that debug and warn each
        // reached the delegate once, in call order.
        assertEquals(List.of("d t one", "w t two"), lines);
    }
}
