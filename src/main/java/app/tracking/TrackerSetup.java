/*
 * Creates a SessionTracker for the application and attaches a listener whose callbacks write debug
 * logs built from their arguments. Only the screen-time callback also forwards data, to
 * AnalyticsTracker. The tracker sits in a static field, so forwardActivity has no effect until
 * initTracker has run.
 */
package app.tracking;

import android.app.Activity;
import android.app.Application;

import analytics.AnalyticsTracker;
import app.util.Logger;
import session.SessionListener;
import session.SessionTracker;
import strings.StringDecoder;

public class TrackerSetup {
    private static final String logTag = StringDecoder.decode("", "");
    private static SessionTracker tracker;

    public static void forwardActivity(Activity activity) {
        if (tracker != null) tracker.startTracking(activity);
    }

    /**
     * Each call creates a new SessionTracker and replaces the static reference, so forwardActivity
     * then reaches only the newest tracker.
     */
    public static void initTracker(Application application) {
        tracker = new SessionTracker();
        tracker.init(application, new SessionListener() {
            @Override
            public void onSessionStart() {
                // These callbacks only log, and their messages are built from decoded strings
                // alone.
                Logger.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            }

            @Override
            public void onActivityPaused(Activity activity) {
                Logger.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            }

            @Override
            public void onActivityResumed(Activity activity) {
                Logger.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            }

            @Override
            public void onActivityTime(String activity, long activityTime, String totalSessionDuration, long startTime, long endTime) {
                // Joins the activity name, its time, the total session duration (which arrives as
                // a string) and the start and end times into one message, with a decoded separator
                // before each value.
                Logger.logDebug(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") + activity + StringDecoder.decode("", "") +
                                activityTime + StringDecoder.decode("", "") +
                                totalSessionDuration + StringDecoder.decode("", "") +
                                startTime + StringDecoder.decode("", "") +
                                endTime
                );
            }

            @Override
            public void onPaused() {
                Logger.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            }

            @Override
            public void onScreenTime(String activity, long startTime, long endTime, long screenTime) {
                Logger.logDebug(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") + activity + StringDecoder.decode("", "") + startTime + StringDecoder.decode("", "") + endTime + StringDecoder.decode("", "") + screenTime
                );

                // The only callback with an effect beyond logging: the start, end and screen times
                // pass unchanged to trackTiming.
                AnalyticsTracker.getInstance().trackTiming(activity, startTime, endTime, screenTime);
            }

            @Override
            public void onBackground(String activity, long startTime, long endTime) {
                Logger.logDebug(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") + activity + StringDecoder.decode("", "") + startTime + StringDecoder.decode("", "") + endTime
                );
            }
        });
    }
}
