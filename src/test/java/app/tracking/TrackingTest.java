/*
 * Exercises the tracking helpers under Robolectric and reads their effects mostly from ShadowLog.
 * The lifecycle tracker is checked for forwarding resume and pause, and for removing a stopped
 * activity from the ActivityStack singleton. Remote config and the referrer fetcher are checked
 * only through the log lines they produce and the bridge's answer for an unknown key.
 */
package app.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import app.bridge.ServiceBridge;

// Activity lifecycle, remote config and install referrer.
@RunWith(RobolectricTestRunner.class)
public class TrackingTest {

    /**
     * A second Activity subclass, so the two pushed activities differ by class as well as by
     * instance.
     */
    static class OtherActivity extends Activity {
    }

    /**
     * Returns the newest line under that tag. It throws if nothing has been logged, so callers
     * must trigger a log first.
     */
    private static String lastAdjustLog() {
        java.util.List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Adjust");
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void resumedAndPausedActivitiesResumeAndPauseAdjust() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        ActivityLifecycleTracker tracker = new ActivityLifecycleTracker();
        tracker.onActivityResumed(activity);
        assertEquals("resume", lastAdjustLog());
        tracker.onActivityPaused(activity);
        assertEquals("pause", lastAdjustLog());
    }

    @Test
    public void activityStackKeepsStartedActivitiesAndDropsStoppedOnes() {
        ActivityStack stack = ActivityStack.getInstance();
        // The stack is a shared singleton, so it is emptied first to keep activities left by other
        // tests out of the checks.
        stack.finishAllActivities();
        Activity first = Robolectric.buildActivity(Activity.class).setup().get();
        Activity second = Robolectric.buildActivity(OtherActivity.class).setup().get();

        stack.pushActivity(first);
        assertTrue(stack.hasSingleActivity());
        stack.pushActivity(second);
        assertSame(second, stack.getTopActivity());
        assertFalse(stack.hasSingleActivity());

        // The stopped activity leaves the stack through the tracker's onActivityStopped, not
        // through a direct call on the stack.
        new ActivityLifecycleTracker().onActivityStopped(second);
        assertSame(first, stack.getTopActivity());

        stack.finishTopActivity();
        // Finishing the top activity must finish first and leave the stack empty.
        assertTrue(first.isFinishing());
        assertFalse(stack.hasActivities());
    }

    @Test
    public void remoteConfigStartsFirebaseAndAnswersEmptyForUnknownKeys() {
        RemoteConfigManager.getInstance().initialize();
        // The first line under that tag must be the initialization message.
        assertEquals("initialized", ShadowLog.getLogsForTag("FirebaseApp").get(0).msg);
        assertEquals("", ServiceBridge.getInfo("unknown"));
    }

    @Test
    public void referrerIsAskedForUnlessTheContextIsRestricted() {
        Context restricted = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public boolean isRestricted() {
                return true;
            }
        };
        new ReferrerFetcher().startReferrerFetch(restricted);
        // A restricted context must not lead to any referrer request.
        assertTrue(ShadowLog.getLogsForTag("InstallReferrer").isEmpty());

        new ReferrerFetcher().startReferrerFetch(RuntimeEnvironment.getApplication());
        // The ordinary application context leads to exactly one logged request.
        assertEquals(1, ShadowLog.getLogsForTag("InstallReferrer").size());
    }
}
