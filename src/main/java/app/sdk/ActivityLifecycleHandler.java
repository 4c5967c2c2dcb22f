/*
 * Runs the work tied to each stage of an activity's lifecycle, with each method sending one stage
 * to the tracking and ad singletons. AppManager builds a new instance for every call, so the class
 * keeps no state between stages.
 */
package app.sdk;

import android.app.Activity;

import analytics.ResumeReporter;
import app.items.AdManager;
import app.tracking.RetentionTracker;
import app.tracking.TrackerSetup;
import tracking.AdjustTracker;

public class ActivityLifecycleHandler {

    public void onPauseTasks(Activity activity) {
        AdjustTracker.pauseTracking();
    }

    public void onCreateTasks(Activity activity) {
        AdManager.getInstance().notifyActivityStarted(activity);
        TrackerSetup.forwardActivity(activity);
        new ResumeReporter().report();
        new RetentionTracker().runRetentionChecks();
    }

    public void onResumeTasks(Activity activity) {
        AdjustTracker.resumeTracking();
    }

    public void onStartTasks(Activity activity) {
        AdManager.getInstance().startRewardedAds();
    }
}
