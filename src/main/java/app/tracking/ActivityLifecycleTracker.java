/*
 * Responds to application activity lifecycle callbacks. Create, start, resume and pause go to the
 * AppManager singleton, and the ActivityStack is kept in step: an activity is pushed on start and
 * removed on stop. When a start leaves exactly one activity in the stack, a startup sequence runs.
 * It adjusts pending work in SessionManager and then uses SessionFlags to decide whether to log a
 * session event.
 */
package app.tracking;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bridge.SessionFlags;
import app.bridge.SessionManager;
import app.control.Controller;
import app.sdk.AppManager;
import strings.StringDecoder;

public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Order matters here. The flag is read before onSessionCheck may clear it, so resetPending is
     * skipped on the same start that reports a flagged session.
     */
    private void runStartupTasks() {
        if (!SessionFlags.isFlagged()) {
            SessionManager.getInstance().resetPending();
        }

        if (new Controller().isReady()) {
            SessionManager.getInstance().retryPending();
        }

        onSessionCheck();
    }

    /**
     * Exactly one branch runs. A flagged session is reported and unflagged. An enabled manager is
     * only disabled, with no report. Otherwise a pending flag is set and an unflagged session is
     * reported.
     */
    private void onSessionCheck() {
        if (SessionFlags.isFlagged()) {
            reportSession(true);
            SessionFlags.setFlagged(false);
        } else if (SessionManager.getInstance().isEnabled()) {
            SessionManager.getInstance().setEnabled(false);
        } else {
            SessionFlags.setPending(true);
            reportSession(false);
        }
    }

    private void reportSession(boolean flagged) {

        String key = flagged
                ? StringDecoder.decode("", "")
                : StringDecoder.decode("", "");


        AppManager.getInstance().getEventTracker().logSession(key);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        if (!ActivityStack.getInstance().hasActivities()) {
            AppManager.getInstance().onCreate(activity);
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        AppManager.getInstance().onStart(activity);
        ActivityStack.getInstance().pushActivity(activity);

        // The push happens before this size check, so the startup tasks run whenever the stack
        // goes from zero to one entry. That includes the first start after every activity has
        // stopped.
        if (ActivityStack.getInstance().hasSingleActivity()) {
            runStartupTasks();
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        AppManager.getInstance().onResume(activity);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        AppManager.getInstance().onPause(activity);
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        ActivityStack.getInstance().removeActivity(activity);
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }
}
