/*
 * Follows the app's session through activity lifecycle callbacks and a broadcast receiver, and
 * passes what it measures to a SessionListener. init must run first to store the listener and hook
 * the lifecycle; startTracking then registers the receiver, begins a session and sets running, and
 * the started, stopped, resumed and paused callbacks return early until it has. A resume records
 * the activity's start time in pausedTimes, and the matching pause removes it, reports the
 * activity's time and then the period since lastEventTime. Each period report reschedules a
 * main-thread timeout that reports again while the session stays active.
 */
package session;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import app.sdk.SdkInitializer;
import app.util.Logger;
import app.util.Prefs;
import analytics.AnalyticsTracker;
import strings.StringDecoder;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Tracks the app session through the activity lifecycle and reports
 * session, activity and period events to a {@link SessionListener}.
 */
public class SessionTracker {

    private final String logTag = StringDecoder.decode("", "");

    private SessionListener listener;
    private Activity currentActivity;

    /**
     * Set by init so that a second init only logs an error.
     */
    private boolean started = false;
    /**
     * Set at the end of startTracking; the timeout runnable, endSession and four of the lifecycle
     * callbacks do nothing while it is false.
     */
    private boolean running = false;
    private boolean debuggable = false;
    /**
     * Cleared by endSession and by the receiver, set again by newSessionState; while false,
     * activity reports are dropped, the timeout does not report, and the next resume starts a
     * session.
     */
    private boolean sessionActive = true;
    /**
     * Decides whether newSessionState makes a new id and stamp or keeps the current ones; set by
     * each resume before the session checks run.
     */
    private boolean newSession = true;
    private boolean isPaused = false;
    private boolean wasStarted = false;

    private long sessionStart = 0;

    /**
     * Paired with wallClockBase as one base point for currentTime, so changes to the system clock
     * after the base is taken do not move reported times.
     */
    private long elapsedBase = SystemClock.elapsedRealtime();
    private long wallClockBase = System.currentTimeMillis();


    private List<Activity> activities = null;

    /**
     * Started minus stopped activities; reaching zero ends the session, and a resume clamps a
     * negative count back to zero.
     */
    private int startedActivityCount = 0;
    private String sessionId = StringDecoder.decode("", "");
    /**
     * Start time of the session that sessionId belongs to, kept when a reset does not create a new
     * session.
     */
    private long sessionStamp = 0;

    private final Random random = new Random();

    // Last time of period report or session start
    private long lastEventTime = 0;
    /**
     * Delay between period reports; checkSessionExpired allows ten seconds more, 40 seconds with
     * this default.
     */
    private long timeoutSeconds = 30;
    /**
     * Class name to the currentTime of its latest resume; a second resume of the same class
     * overwrites the entry.
     */
    private final Map<String, Long> pausedTimes = new LinkedHashMap<>();

    /**
     * Reports a period only while active and running; reportPeriod reposts it, so it repeats every
     * timeoutSeconds until the session goes inactive.
     */
    private final Runnable timeoutRunnable = new Runnable() {

        @Override
        public void run() {
            if (!sessionActive) {
                return;
            }

            if (!running) {
                return;
            }

            SessionTracker.this.reportPeriod();
        }
    };

    /**
     * Created and registered at most once per tracker.
     */
    private ActionReceiver screenReceiver = null;

    /**
     * If the class was never resumed, remove returns null and unboxing it throws, which the catch
     * absorbs, so only the period gets reported.
     */
    private void endActivity(String cls) {
        try {
            if (!TextUtils.isEmpty(cls)) {
                long timeStart = pausedTimes.remove(cls);
                long timeEnd = currentTime();
                if (listener != null) {
                    // Example: resumed at 1000, paused at 4500, so timeStart is 1000 and the last
                    // argument is 3500.
                    reportActivity(sessionId, sessionStamp, cls, timeStart, timeEnd - timeStart);
                }
            }
        } catch (Exception e) {
        }
        // Runs even when the class name is empty, the listener is null or the activity report
        // failed.
        reportPeriod();
    }

    private void startSession() {
        debugLog(StringDecoder.decode("", "") + sessionStart);
        if (listener != null) {
            listener.onSessionStart();
        }
        newSessionState();
    }


    /**
     * Reports the time since lastEventTime and advances it; example: last event at 10000, now
     * 40000, so 30000 is reported and lastEventTime becomes 40000. Without a listener
     * lastEventTime stays put.
     */
    private void reportPeriod() {
        Logger.logVerbose(logTag, StringDecoder.decode("", ""));
        try {

            long eventTime = currentTime();

            if (listener != null) {
                long screenOnTime = eventTime - lastEventTime;
                listener.onScreenTime(sessionId, sessionStamp, lastEventTime, screenOnTime);
                lastEventTime = eventTime;
                Logger.logVerbose(logTag, StringDecoder.decode("", "") + screenOnTime);
            }
        } catch (Exception e) {
            // Ignore
        }

        // Reached even after an exception, so the timeout chain keeps going.
        scheduleTimeout();
    }

    /**
     * Reports once per active session while running, with the time since sessionStart, then marks
     * the session inactive so the next resume starts another.
     */
    private void endSession(String why) {
        if (!sessionActive) {
            return;
        }

        if (!running) {
            return;
        }

        long timestamp = currentTime();
        if (listener != null) {
            long sessionTime = timestamp - sessionStart;
            debugLog(StringDecoder.decode("", "") + why + StringDecoder.decode("", "") + sessionTime);
            listener.onBackground(sessionId, sessionStamp, sessionTime);
        }

        sessionActive = false;
    }

    /**
     * Removing first keeps this runnable from being pending twice through this path; each step
     * swallows anything getMainHandler or the handler throws.
     */
    private void scheduleTimeout() {
        try {
            SdkInitializer.getMainHandler().removeCallbacks(timeoutRunnable);
        } catch (Exception ignored) {
        }

        try {
            SdkInitializer.getMainHandler().postDelayed(timeoutRunnable, timeoutSeconds * 1000);
        } catch (Exception ignored) {
        }
    }

    /**
     * Example id: sessionStart 5000 and a random 42 give "500042"; the random part runs from 0 to
     * 999.
     */
    private void newSessionState() {
        sessionStart = currentTime();
        random.setSeed(System.currentTimeMillis() + SystemClock.elapsedRealtime());

        if (newSession) {
            sessionId = "" + sessionStart + random.nextInt(1000);
            sessionStamp = sessionStart;
        }

        // Period reports and the expiry check measure from here.
        lastEventTime = sessionStart;
        sessionActive = true;
        scheduleTimeout();
    }

    /**
     * While active, reportPeriod moves lastEventTime every timeoutSeconds, so a gap over 40000 ms
     * means no report ran for that long.
     */
    private void checkSessionExpired() {
        long timeNow = currentTime();

        if (timeNow - lastEventTime > (timeoutSeconds + 10) * 1000) {
            newSession = true;
            newSessionState();
        }
    }

    private void debugLog(String message) {
        if (!debuggable) {
            return;
        }

        Logger.logVerbose(logTag, message);
    }

    private void reportActivity(
            String sessionId,
            long sessionStamp,
            String className,
            long timeStart,
            long timeEnd
    ) {
        if (!sessionActive) {
            return;
        }

        listener.onActivityTime(sessionId, sessionStamp, className, timeStart, timeEnd);
    }

    private void resetClocks() {
        elapsedBase = SystemClock.elapsedRealtime();
        wallClockBase = System.currentTimeMillis();
    }

    /**
     * Calling again while running only logs an error.
     */
    public void startTracking(Context context) {
        if (running) {
            Logger.logError(logTag, StringDecoder.decode("", ""));
            return;
        }

        resetClocks();

        if (screenReceiver == null) {
            screenReceiver = new ActionReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(StringDecoder.decode("", ""));
            filter.addAction(StringDecoder.decode("", ""));
            filter.addAction(StringDecoder.decode("", ""));

            // API 33 and later take an explicit exported flag; earlier versions use the
            // two-argument call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.getApplicationContext().registerReceiver(
                        screenReceiver,
                        filter,
                        Context.RECEIVER_EXPORTED);
            } else {
                context.getApplicationContext().registerReceiver(screenReceiver, filter);
            }
        }

        startSession();
        SdkInitializer.getMainHandler().postDelayed(timeoutRunnable, timeoutSeconds * 1000);
        running = true;
    }

    /**
     * The context's application context must be an Application, or the cast throws.
     */
    public void init(Context context, SessionListener listener) {
        if (started) {
            Logger.logError(logTag, StringDecoder.decode("", ""));
            return;
        }

        resetClocks();
        Application application = (Application) context.getApplicationContext();
        debuggable = isDebuggable(context);
        if (activities != null) {
            activities.clear();
        }

        activities = new LinkedList<Activity>();

        this.listener = listener;

        registerLifecycle(application);

        started = true;
    }

    // Wall clock time derived from the monotonic clock
    private long currentTime() {
        // Example: wall base 1000000, elapsed base 500, elapsed now 2500 gives 1002000.
        return wallClockBase + (SystemClock.elapsedRealtime() - elapsedBase);
    }

    private boolean isDebuggable(Context context) {
        // Controls whether debugLog writes anything.
        return (0 != (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
    }

    private void registerLifecycle(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStopped(Activity activity) {
                if (!running) {
                    return;
                }
                debugLog(StringDecoder.decode("", "") + activity.getComponentName().getClassName());
                startedActivityCount--;
                // The last started activity stopping ends the session.
                if (startedActivityCount == 0) {
                    endSession(StringDecoder.decode("", ""));
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                if (!running) {
                    return;
                }
                debugLog(StringDecoder.decode("", "") + activity.getComponentName().getClassName());
                startedActivityCount++;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                if (!running) {
                    return;
                }

                try {
                    if (listener != null) {
                        listener.onActivityResumed(activity);
                    }

                    Logger.logVerbose(StringDecoder.decode("", ""),
                            StringDecoder.decode("", ""));

                    // Reads the wall time stored by the last pause; with nothing stored it is 0,
                    // so the interval exceeds 30000 and counts as new.
                    long prevOpenTime = Prefs.getLong(StringDecoder.decode("", ""), 0);
                    long curOpenTime = System.currentTimeMillis();
                    long interval = curOpenTime - prevOpenTime;
                    Logger.logVerbose(StringDecoder.decode("", ""),
                            StringDecoder.decode("", "") + interval);
                    newSession = false;

                    // Example: paused at 100000, resumed at 145000, interval 45000, so an
                    // analytics event is sent, the stored time is refreshed and the session is
                    // new.
                    if (interval > 30000) {
                        AnalyticsTracker.getInstance().sendTrackedEvent(StringDecoder.decode("", ""), null);
                        Prefs.putLong(StringDecoder.decode("", ""), System.currentTimeMillis());
                        newSession = true;
                    }
                } catch (Exception e) {
                    // Ignore
                }

                String className = activity.getComponentName().getClassName();

                debugLog(StringDecoder.decode("", "") + className);

                // endActivity removes this entry when the activity pauses.
                pausedTimes.put(className, currentTime());

                // An inactive session restarts here, with a new id only if newSession was just
                // set.
                if (!sessionActive) {
                    startSession();
                }

                // Runs after a possible restart, whose fresh lastEventTime keeps this from
                // resetting again.
                checkSessionExpired();

                if (startedActivityCount < 0) {
                    startedActivityCount = 0;
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (!running) {
                    return;
                }

                try {
                    if (listener != null) {
                        listener.onActivityPaused(activity);
                    }

                    Logger.logVerbose(StringDecoder.decode("", ""),
                            StringDecoder.decode("", ""));

                    // Read back by the next resume to measure how long the app was away.
                    Prefs.putLong(StringDecoder.decode("", ""), System.currentTimeMillis());
                } catch (Exception e) {
                    // Ignore
                }

                String className = activity.getComponentName().getClassName();

                debugLog(StringDecoder.decode("", "") + className);

                // The activity and period are reported before onPaused, matching the listener's
                // contract.
                endActivity(className);

                if (listener != null) {
                    listener.onPaused();
                }
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                debugLog(StringDecoder.decode("", "") + activity.getComponentName().getClassName());
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                debugLog(StringDecoder.decode("", "") + activity.getComponentName().getClassName());
            }
        });
    }


    /**
     * The first matched action only logs; the second sends a final period report if active and
     * marks the session inactive without calling onBackground.
     */
    private class ActionReceiver extends BroadcastReceiver {

        /**
         * Holds the action of the latest broadcast.
         */
        private String lastAction = null;

        @Override
        public void onReceive(Context context, Intent intent) {
            lastAction = intent.getAction();

            if (StringDecoder.decode("", "").equals(lastAction)) {
                Logger.logVerbose(StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""));
            } else if (StringDecoder.decode("", "").equals(lastAction)) {

                Logger.logVerbose(StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""));

                if (sessionActive) {
                    reportPeriod();
                }

                sessionActive = false;

            } else {
                StringDecoder.decode("", "").equals(lastAction);
            }
        }
    }
}
