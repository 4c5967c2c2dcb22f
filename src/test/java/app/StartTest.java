/*
 * Launches GameActivity through Robolectric, which also creates the manifest's application class,
 * and checks what reaches the GameEngine log: the launch URI as an escaped JSON object, or nothing
 * when the intent carries no data.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import app.sdk.AppManager;

// The start: the manifest's application and launcher activity, created, started and resumed, with
// the app's log printed.
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startsTheGameAndReportsItsLaunchLinkToTheEngine() {
        // Copies all log output to standard output while the test runs.
        ShadowLog.stream = System.out;
        Intent launch = new Intent(Intent.ACTION_VIEW, Uri.parse("game://level/3"));
        ActivityController<GameActivity> game = Robolectric.buildActivity(GameActivity.class, launch)
                .create().start().resume();

        assertTrue(RuntimeEnvironment.getApplication() instanceof GameApplication);
        // AppManager must hold the very instance that GameActivity.onCreate passed to it.
        assertSame(game.get(), AppManager.getInstance().getActivity());
        assertEquals(" {\"\":\"game:\\/\\/level\\/3\"}", ShadowLog.getLogsForTag("GameEngine").get(0).msg);
    }

    @Test
    public void startWithoutALaunchLinkReportsNothingToTheEngine() {
        Robolectric.buildActivity(GameActivity.class).create().start().resume();
        // Without a data URI, nothing is logged under the GameEngine tag.
        assertTrue(ShadowLog.getLogsForTag("GameEngine").isEmpty());
    }
}
