/*
 * Fires a one-time retention event in both Firebase Analytics and AdjustTracker when the app is
 * used more than 24 and at most 48 hours after its first recorded run. Each event has its own
 * Prefs boolean, so each fires at most once. Both share the first-run time stored by
 * hoursSinceFirstRun.
 */
package app.tracking;

import com.google.firebase.analytics.FirebaseAnalytics;

import analytics.AnalyticsTracker;
import app.util.AppContext;
import app.util.Logger;
import app.util.Prefs;
import tracking.AdjustTracker;
import strings.StringDecoder;

public class RetentionTracker {
    private static final String logTag = StringDecoder.decode("", "");
    private FirebaseAnalytics analytics = null;

    public RetentionTracker() {
        this.analytics = FirebaseAnalytics.getInstance(AppContext.getInstance().getContext());
    }

    public void runRetentionChecks() {
        logRetentionEvent();
        checkRetentionEvent();
    }

    private void logRetentionEvent() {
        if (analytics == null) return;

        // On the very first call of all, hoursSinceFirstRun records the current time and returns
        // 0, so the window check fails and short-circuits on that run.
        if (hoursSinceFirstRun() > 24 && hoursSinceFirstRun() <= 48) {


            String key = StringDecoder.decode("", "");

            if (!Prefs.getBoolean(key, Boolean.FALSE)) {
                String retentionName = StringDecoder.decode("", "");

                analytics.logEvent(retentionName, null);

                Prefs.putBoolean(key, true);
            }
        }
    }

    public void checkRetentionEvent() {
        if (hoursSinceFirstRun() > 24 && hoursSinceFirstRun() <= 48) {
            String key = StringDecoder.decode("", "");

            if (!Prefs.getBoolean(key, Boolean.FALSE)) {
                String retentionName = StringDecoder.decode("", "");

                AdjustTracker.trackNamedEvent(retentionName);

                Prefs.putBoolean(key, true);
                AnalyticsTracker.getInstance().trackFlaggedEvent(StringDecoder.decode("", ""), true, true, false);
            }
        }
    }

    // Stores the first-run time on the first call and returns 0 then
    private int hoursSinceFirstRun() {
        String key = StringDecoder.decode("", "");

        long firstRunTime = Prefs.getLong(key, 0L);
        long currentTime = System.currentTimeMillis();
        long millisInHour = 3600000;

        // Hours are whole epoch hours, so the result counts hour boundaries crossed. A first run
        // at 10:59 checked at 11:00 gives 1. A first run at 10:00 checked at 11:00 the next day
        // gives 25, which falls inside the window.
        int currentHour = (int) (currentTime / millisInHour);
        int firstRunHour = (int) (firstRunTime / millisInHour);

        if (firstRunTime == 0L) {
            Logger.logVerbose(logTag, StringDecoder.decode("", ""));

            Prefs.putLong(key, currentTime);
            return 0;
        }

        return currentHour - firstRunHour;
    }
}
