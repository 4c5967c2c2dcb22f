package session;

import android.app.Activity;

public interface SessionListener {

    /**
     * Issued after an activity has been paused and its time reported
     */
	void onPaused();

    /**
     * Issued when the last started activity stops and the app goes to the background
     */
    void onBackground(String sessionId, long timestamp, long seconds);


    /**
     * Issued with the start of the current period and the time elapsed since then
     */
    void onScreenTime(String sessionId, long timestamp, long screenOnTime, long screenOffTime);


    /**
     * Issued when an activity is paused, with its resume time and the time it was shown
     */
    void onActivityTime(
            String sessionId,
            long timestamp,
            String activityClass,
            long activityStart,
            long activityEnd
    );

    /**
     * Issued when a session starts
     */
    void onSessionStart();

    /**
     * Issued when an activity is paused
     */
    void onActivityPaused(Activity activity);

    /**
     * Issued when an activity is resumed
     */
    void onActivityResumed(Activity activity);
}
