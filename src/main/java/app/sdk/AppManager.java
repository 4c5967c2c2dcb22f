/*
 * Holds process-wide app state in one singleton created eagerly: the current activity, the
 * credentials, the debug flag, the report sink, the tracker objects and the install source last
 * given to trackInstall. init swaps in the caller's report sink and starts deeplink handling. Each
 * lifecycle method builds a new ActivityLifecycleHandler and delegates to it. isVerified compares
 * the stored source against a decoded constant, so it stays false until trackInstall records a
 * source that matches.
 */
package app.sdk;

import android.app.Activity;
import android.text.TextUtils;

import analytics.AnalyticsTracker;
import strings.StringDecoder;
import deeplink.DeeplinkHandler;
import tracking2.EventTracker;
import tracking2.NullTracker;
import tracking2.ReportSink;
import metrics.AnalyticsData;

public class AppManager {
    /**
     * The instance is built when the class loads, so getInstance never returns null and needs no
     * locking.
     */
    private static final AppManager INSTANCE = new AppManager();

    private ReportSink reportSink;
    private AnalyticsData analytics;
    private EventTracker eventTracker;

    private String appKey;
    private String appSecret;
    private boolean debugEnabled;
    private Activity activity;
    private String verifiedSource;

    private AppManager() {
        // Starts with a NullTracker, so getReportSink returns a usable sink even before init
        // replaces it.
        this.reportSink = new NullTracker();
        this.analytics = new AnalyticsData();
        this.eventTracker = new EventTracker();
        // Uses empty strings rather than null, so callers that read the key, secret or source
        // before setCredentials or trackInstall get empty values instead of null.
        appKey = "";
        appSecret = "";
        debugEnabled = false;
        verifiedSource = "";
    }

    public boolean isVerified() {
        return TextUtils.equals(
                StringDecoder.decode("", ""),
                verifiedSource
        );
    }

    public void init(Activity activity, ReportSink reportSink) {
        this.reportSink = reportSink;
        this.activity = activity;
        new DeeplinkHandler().start();

        AnalyticsTracker.getInstance().trackSimpleEvent();
    }

    public void setCredentials(String key, String secret) {
        this.appKey = key;
        this.appSecret = secret;
    }

    public void trackInstall(String source, String medium, String campaign, int flags) {
        // The source is stored before any matching, so isVerified reflects the latest source even
        // when neither branch below applies.
        verifiedSource = source;

        String sourceProp = "";
        String mediumProp = "";

        // Only the first matching branch picks the two property names. If neither matches, both
        // names stay empty and nothing is reported below.
        if (TextUtils.equals(StringDecoder.decode("", ""), source)) {
            sourceProp = StringDecoder.decode("", "");
            mediumProp = StringDecoder.decode("", "");
        }
        else if (TextUtils.equals(StringDecoder.decode("", ""), source)) {
            sourceProp = StringDecoder.decode("", "");
            mediumProp = StringDecoder.decode("", "");
        }

        // Each property is sent only when a name was chosen. The campaign value goes under the
        // source property and the medium value under the medium property.
        if (!TextUtils.isEmpty(sourceProp)) {
            AnalyticsTracker.getInstance().trackUserProperty(sourceProp, campaign);
        }
        if (!TextUtils.isEmpty(mediumProp)) {
            AnalyticsTracker.getInstance().trackUserProperty(mediumProp, medium);
        }
    }

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public boolean isDebug() {
        return debugEnabled;
    }

    public AnalyticsData getAnalytics() {
        return analytics;
    }

    public void onPause(Activity activity) {
        new ActivityLifecycleHandler().onPauseTasks(activity);
    }

    public String getAppSecret() {
        return appSecret;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    public void onCreate(Activity activity) {
        ActivityLifecycleHandler handler = new ActivityLifecycleHandler();
        handler.onCreateTasks(activity);
    }

    public void setDebug(boolean debug) {
        this.debugEnabled = debug;
    }

    public EventTracker getEventTracker() {
        return eventTracker;
    }

    public void onResume(Activity activity) {
        new ActivityLifecycleHandler().onResumeTasks(activity);
    }

    public ReportSink getReportSink() {
        return reportSink;
    }

    public void onStart(Activity activity) {
        ActivityLifecycleHandler handler = new ActivityLifecycleHandler();
        handler.onStartTasks(activity);
    }

    public String getAppKey() {
        return appKey;
    }
}
